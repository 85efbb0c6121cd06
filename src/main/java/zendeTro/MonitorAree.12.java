package zendeTro;
import java.util.Collection;
import java.util.LinkedHashMap;
import javax.swing.JPanel;

/**
 * Panel that tracks area names by category. Each LinkedHashMap serves as an insertion-ordered set,
 * with every name mapped to itself. Fields with an AH or IP prefix hold the last list given to
 * their setter. The fields without a prefix are combined maps that those setters add to and remove
 * from.
 */
public class MonitorAree extends JPanel{

    /**
     * Each per-source map is emptied and refilled on every call of its setter, so it holds only
     * the most recent list.
     */
    private LinkedHashMap<String, String> areeAperteAH_contatto = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAperteAH_tamper = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAperteAH_mask = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAperteAH_tamperServ = new LinkedHashMap<String, String>();
    /**
     * This map has no AH counterpart, and areeAperte is filled only by SetAreeAperteIP.
     */
    private LinkedHashMap<String, String> areeAperteIP = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAperteIP_contatto = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAperteIP_tamper = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAperteIP_mask = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAperteIP_tamperServ = new LinkedHashMap<String, String>();

    /**
     * Of the combined maps, only _contatto, _tamper, _mask and _tamperServ are written by both an
     * AH setter and an IP setter.
     */
    private LinkedHashMap<String, String> areeAperte = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAperte_contatto = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAperte_tamper = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAperte_mask = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAperte_tamperServ = new LinkedHashMap<String, String>();

    /**
     * Alarm maps exist only for the AH source, so each areeAllarme* map below is written by
     * exactly one setter.
     */
    private LinkedHashMap<String, String> areeAllarmeAH = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAllarmeAH_contatto = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAllarmeAH_tamper = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAllarmeAH_mask = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAllarmeAH_tamperServ = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAllarmeAH_tamperSW = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAllarmeAH_p_com = new LinkedHashMap<String, String>();

    private LinkedHashMap<String, String> areeAllarme = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAllarme_contatto = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAllarme_tamper = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAllarme_mask = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAllarme_tamperServ = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAllarme_tamperSW = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAllarme_p_com = new LinkedHashMap<String, String>();

    /**
     * Replaces the AH contact list with the names in AreeAperte, which are separated by "!&&!".
     * Every name in the previous AH list is first dropped from areeAperte_contatto. Then every new
     * name is added to both maps, with aggiorna_customRowAree called for each removal and each
     * addition. Example: with a previous list "A!&&!B" and the argument "B!&&!C!&&!C", A and B are
     * removed (two calls), then B and C are added (two calls). B stays present but gets two calls,
     * and C gets one.
     */
    public void SetAreeAperteAH_contatto(String AreeAperte) {
        // The keys are copied to an array so the loop still sees the previous list, which is
        // emptied right after.
        Object[] key = areeAperteAH_contatto.keySet().toArray();
        for (int i=0;i<areeAperteAH_contatto.size();i++)
        {
            // A name is removed from the combined map here even if SetAreeAperteIP_contatto also
            // listed it.
            if(areeAperte_contatto.containsKey((String)key[i])==true)
            {
                areeAperte_contatto.remove((String)key[i]);
                aggiorna_customRowAree((String)key[i]);
            }

        }

        // Removing all of a map's values from its own values view empties the map, just as clear()
        // would. This must come after the loop above, which needs the old keys.
        Collection<String> coll = areeAperteAH_contatto.values();
        areeAperteAH_contatto.values().removeAll(coll);

        // "!&&!" contains no regex metacharacters, so String.split matches it literally. Trailing
        // empty pieces are dropped ("A!&&!" gives one name), while leading and inner ones are
        // kept. An empty argument yields one "" name, which is stored like any other. A null
        // argument throws NullPointerException here, after the old names have already left both
        // maps.
        String[] NuoveAreeAperte = AreeAperte.split("!&&!");

        for (int i=0;i<NuoveAreeAperte.length;i++)
        {
            // Repeated names in one argument are skipped, so each distinct name is stored and
            // passed to aggiorna_customRowAree once, in order of first occurrence.
            if(areeAperteAH_contatto.containsKey(NuoveAreeAperte[i])==false)
            {
                areeAperteAH_contatto.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                areeAperte_contatto.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                aggiorna_customRowAree(NuoveAreeAperte[i]);
            }
        }

        
    }

    /**
     * Same steps as SetAreeAperteAH_contatto. The previous list is areeAperteAH_tamper, and the
     * combined map is areeAperte_tamper, shared with SetAreeAperteIP_tamper.
     */
    public void SetAreeAperteAH_tamper(String AreeAperte) {
        Object[] key = areeAperteAH_tamper.keySet().toArray();
        for (int i=0;i<areeAperteAH_tamper.size();i++)
        {
            if(areeAperte_tamper.containsKey((String)key[i])==true)
            {
                areeAperte_tamper.remove((String)key[i]);
                aggiorna_customRowAree((String)key[i]);
            }

        }

        Collection<String> coll = areeAperteAH_tamper.values();
        areeAperteAH_tamper.values().removeAll(coll);

        String[] NuoveAreeAperte = AreeAperte.split("!&&!");

        for (int i=0;i<NuoveAreeAperte.length;i++)
        {
            if(areeAperteAH_tamper.containsKey(NuoveAreeAperte[i])==false)
            {
                areeAperteAH_tamper.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                areeAperte_tamper.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                aggiorna_customRowAree(NuoveAreeAperte[i]);
            }
        }

        
    }

    /**
     * Same steps as SetAreeAperteAH_contatto. The previous list is areeAperteAH_mask, and the
     * combined map is areeAperte_mask, shared with SetAreeAperteIP_mask.
     */
    public void SetAreeAperteAH_mask(String AreeAperte) {
        Object[] key = areeAperteAH_mask.keySet().toArray();
        for (int i=0;i<areeAperteAH_mask.size();i++)
        {
            if(areeAperte_mask.containsKey((String)key[i])==true)
            {
                areeAperte_mask.remove((String)key[i]);
                aggiorna_customRowAree((String)key[i]);
            }

        }

        Collection<String> coll = areeAperteAH_mask.values();
        areeAperteAH_mask.values().removeAll(coll);

        String[] NuoveAreeAperte = AreeAperte.split("!&&!");

        for (int i=0;i<NuoveAreeAperte.length;i++)
        {
            if(areeAperteAH_mask.containsKey(NuoveAreeAperte[i])==false)
            {
                areeAperteAH_mask.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                areeAperte_mask.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                aggiorna_customRowAree(NuoveAreeAperte[i]);
            }
        }


    }

    /**
     * Same steps as SetAreeAperteAH_contatto. The previous list is areeAperteAH_tamperServ, and
     * the combined map is areeAperte_tamperServ, shared with SetAreeAperteIP_tamperServ.
     */
    public void SetAreeAperteAH_tamperServ(String AreeAperte) {
        Object[] key = areeAperteAH_tamperServ.keySet().toArray();
        for (int i=0;i<areeAperteAH_tamperServ.size();i++)
        {
            if(areeAperte_tamperServ.containsKey((String)key[i])==true)
            {
                areeAperte_tamperServ.remove((String)key[i]);
                aggiorna_customRowAree((String)key[i]);
            }

        }

        Collection<String> coll = areeAperteAH_tamperServ.values();
        areeAperteAH_tamperServ.values().removeAll(coll);

        String[] NuoveAreeAperte = AreeAperte.split("!&&!");

        for (int i=0;i<NuoveAreeAperte.length;i++)
        {
            if(areeAperteAH_tamperServ.containsKey(NuoveAreeAperte[i])==false)
            {
                areeAperteAH_tamperServ.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                areeAperte_tamperServ.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                aggiorna_customRowAree(NuoveAreeAperte[i]);
            }
        }

    }

    /**
     * Same steps as SetAreeAperteAH_contatto for the IP list. Its combined map areeAperte has no
     * other writer in this class.
     */
    public void SetAreeAperteIP(String AreeAperte) {
        Object[] key = areeAperteIP.keySet().toArray();
        for (int i=0;i<areeAperteIP.size();i++)
        {
            if(areeAperte.containsKey((String)key[i])==true)
            {
                areeAperte.remove((String)key[i]);
                aggiorna_customRowAree((String)key[i]);
            }

        }

        Collection<String> coll = areeAperteIP.values();
        areeAperteIP.values().removeAll(coll);

        String[] NuoveAreeAperte = AreeAperte.split("!&&!");

        for (int i=0;i<NuoveAreeAperte.length;i++)
        {
            if(areeAperteIP.containsKey(NuoveAreeAperte[i])==false)
            {
                areeAperteIP.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                areeAperte.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                aggiorna_customRowAree(NuoveAreeAperte[i]);
            }
        }

    }

    /**
     * Same steps as SetAreeAperteAH_contatto for the IP contact list. It shares
     * areeAperte_contatto with SetAreeAperteAH_contatto, and each setter removes only the names
     * from its own previous list.
     */
    public void SetAreeAperteIP_contatto(String AreeAperte) {
        Object[] key = areeAperteIP_contatto.keySet().toArray();
        for (int i=0;i<areeAperteIP_contatto.size();i++)
        {
            if(areeAperte_contatto.containsKey((String)key[i])==true)
            {
                areeAperte_contatto.remove((String)key[i]);
                aggiorna_customRowAree((String) key[i]);
            }

        }

        Collection<String> coll = areeAperteIP_contatto.values();
        areeAperteIP_contatto.values().removeAll(coll);

        String[] NuoveAreeAperte = AreeAperte.split("!&&!");

        for (int i=0;i<NuoveAreeAperte.length;i++)
        {
            if(areeAperteIP_contatto.containsKey(NuoveAreeAperte[i])==false)
            {
                areeAperteIP_contatto.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                areeAperte_contatto.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                aggiorna_customRowAree(NuoveAreeAperte[i]);
            }
        }

    }

    /**
     * Same steps for the IP tamper list. It shares areeAperte_tamper with SetAreeAperteAH_tamper.
     */
    public void SetAreeAperteIP_tamper(String AreeAperte) {
        Object[] key = areeAperteIP_tamper.keySet().toArray();
        for (int i=0;i<areeAperteIP_tamper.size();i++)
        {
            if(areeAperte_tamper.containsKey((String)key[i])==true)
            {
                areeAperte_tamper.remove((String)key[i]);
                aggiorna_customRowAree((String) key[i]);
            }

        }

        Collection<String> coll = areeAperteIP_tamper.values();
        areeAperteIP_tamper.values().removeAll(coll);

        String[] NuoveAreeAperte = AreeAperte.split("!&&!");

        for (int i=0;i<NuoveAreeAperte.length;i++)
        {
            if(areeAperteIP_tamper.containsKey(NuoveAreeAperte[i])==false)
            {
                areeAperteIP_tamper.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                areeAperte_tamper.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                aggiorna_customRowAree(NuoveAreeAperte[i]);
            }
        }

    }

    /**
     * Same steps for the IP mask list. It shares areeAperte_mask with SetAreeAperteAH_mask.
     */
    public void SetAreeAperteIP_mask(String AreeAperte) {
        Object[] key = areeAperteIP_mask.keySet().toArray();
        for (int i=0;i<areeAperteIP_mask.size();i++)
        {
            if(areeAperte_mask.containsKey((String)key[i])==true)
            {
                areeAperte_mask.remove((String)key[i]);
                aggiorna_customRowAree((String) key[i]);
            }

        }

        Collection<String> coll = areeAperteIP_mask.values();
        areeAperteIP_mask.values().removeAll(coll);

        String[] NuoveAreeAperte = AreeAperte.split("!&&!");

        for (int i=0;i<NuoveAreeAperte.length;i++)
        {
            if(areeAperteIP_mask.containsKey(NuoveAreeAperte[i])==false)
            {
                areeAperteIP_mask.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                areeAperte_mask.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                aggiorna_customRowAree(NuoveAreeAperte[i]);
            }
        }

    }

    /**
     * Same steps for the IP tamperServ list. It shares areeAperte_tamperServ with
     * SetAreeAperteAH_tamperServ.
     */
    public void SetAreeAperteIP_tamperServ(String AreeAperte) {
        Object[] key = areeAperteIP_tamperServ.keySet().toArray();
        for (int i=0;i<areeAperteIP_tamperServ.size();i++)
        {
            if(areeAperte_tamperServ.containsKey((String)key[i])==true)
            {
                areeAperte_tamperServ.remove((String)key[i]);
                aggiorna_customRowAree((String) key[i]);
            }

        }

        Collection<String> coll = areeAperteIP_tamperServ.values();
        areeAperteIP_tamperServ.values().removeAll(coll);

        String[] NuoveAreeAperte = AreeAperte.split("!&&!");

        for (int i=0;i<NuoveAreeAperte.length;i++)
        {
            if(areeAperteIP_tamperServ.containsKey(NuoveAreeAperte[i])==false)
            {
                areeAperteIP_tamperServ.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                areeAperte_tamperServ.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                aggiorna_customRowAree(NuoveAreeAperte[i]);
            }
        }

    }

    /**
     * Same steps as SetAreeAperteAH_contatto for the AH alarm list. areeAllarme is written only
     * here.
     */
    public void SetAreeAllarmeAH(String AreeAllarme) {
        Object[] key = areeAllarmeAH.keySet().toArray();
        for (int i=0;i<areeAllarmeAH.size();i++)
        {
            if(areeAllarme.containsKey((String)key[i])==true)
            {
                areeAllarme.remove((String)key[i]);
                aggiorna_customRowAree((String) key[i]);
            }

        }

        Collection<String> coll = areeAllarmeAH.values();
        areeAllarmeAH.values().removeAll(coll);

        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");

        for (int i=0;i<NuoveAreeAllarme.length;i++)
        {
            if(areeAllarmeAH.containsKey(NuoveAreeAllarme[i])==false)
            {
                areeAllarmeAH.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                areeAllarme.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }

    }

    /**
     * Same steps for the AH contact alarm list. areeAllarme_contatto is written only here.
     */
    public void SetAreeAllarmeAH_contatto(String AreeAllarme) {
        Object[] key = areeAllarmeAH_contatto.keySet().toArray();
        for (int i=0;i<areeAllarmeAH_contatto.size();i++)
        {
            if(areeAllarme_contatto.containsKey((String)key[i])==true)
            {
                areeAllarme_contatto.remove((String)key[i]);
                aggiorna_customRowAree((String) key[i]);
            }

        }

        Collection<String> coll = areeAllarmeAH_contatto.values();
        areeAllarmeAH_contatto.values().removeAll(coll);

        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");

        for (int i=0;i<NuoveAreeAllarme.length;i++)
        {
            if(areeAllarmeAH_contatto.containsKey(NuoveAreeAllarme[i])==false)
            {
                areeAllarmeAH_contatto.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                areeAllarme_contatto.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }

    }

    /**
     * Same steps for the AH tamper alarm list. areeAllarme_tamper is written only here.
     */
    public void SetAreeAllarmeAH_tamper(String AreeAllarme) {
        Object[] key = areeAllarmeAH_tamper.keySet().toArray();
        for (int i=0;i<areeAllarmeAH_tamper.size();i++)
        {
            if(areeAllarme_tamper.containsKey((String)key[i])==true)
            {
                areeAllarme_tamper.remove((String)key[i]);
                aggiorna_customRowAree((String) key[i]);
            }

        }

        Collection<String> coll = areeAllarmeAH_tamper.values();
        areeAllarmeAH_tamper.values().removeAll(coll);

        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");

        for (int i=0;i<NuoveAreeAllarme.length;i++)
        {
            if(areeAllarmeAH_tamper.containsKey(NuoveAreeAllarme[i])==false)
            {
                areeAllarmeAH_tamper.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                areeAllarme_tamper.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }

    }

    /**
     * Same steps for the AH mask alarm list. areeAllarme_mask is written only here.
     */
    public void SetAreeAllarmeAH_mask(String AreeAllarme) {
        Object[] key = areeAllarmeAH_mask.keySet().toArray();
        for (int i=0;i<areeAllarmeAH_mask.size();i++)
        {
            if(areeAllarme_mask.containsKey((String)key[i])==true)
            {
                areeAllarme_mask.remove((String)key[i]);
                aggiorna_customRowAree((String) key[i]);
            }

        }

        Collection<String> coll = areeAllarmeAH_mask.values();
        areeAllarmeAH_mask.values().removeAll(coll);

        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");

        for (int i=0;i<NuoveAreeAllarme.length;i++)
        {
            if(areeAllarmeAH_mask.containsKey(NuoveAreeAllarme[i])==false)
            {
                areeAllarmeAH_mask.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                areeAllarme_mask.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }

    }

    /**
     * Same steps for the AH tamperServ alarm list. areeAllarme_tamperServ is written only here.
     */
    public void SetAreeAllarmeAH_tamperServ(String AreeAllarme) {
        Object[] key = areeAllarmeAH_tamperServ.keySet().toArray();
        for (int i=0;i<areeAllarmeAH_tamperServ.size();i++)
        {
            if(areeAllarme_tamperServ.containsKey((String)key[i])==true)
            {
                areeAllarme_tamperServ.remove((String)key[i]);
                aggiorna_customRowAree((String) key[i]);
            }

        }

        Collection<String> coll = areeAllarmeAH_tamperServ.values();
        areeAllarmeAH_tamperServ.values().removeAll(coll);

        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");

        for (int i=0;i<NuoveAreeAllarme.length;i++)
        {
            if(areeAllarmeAH_tamperServ.containsKey(NuoveAreeAllarme[i])==false)
            {
                areeAllarmeAH_tamperServ.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                areeAllarme_tamperServ.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }

    }

    /**
     * Same steps for the AH tamperSW alarm list. areeAllarme_tamperSW is written only here.
     */
    public void SetAreeAllarmeAH_tamperSW(String AreeAllarme) {
        Object[] key = areeAllarmeAH_tamperSW.keySet().toArray();
        for (int i=0;i<areeAllarmeAH_tamperSW.size();i++)
        {
            if(areeAllarme_tamperSW.containsKey((String)key[i])==true)
            {
                areeAllarme_tamperSW.remove((String)key[i]);
                aggiorna_customRowAree((String) key[i]);
            }

        }

        Collection<String> coll = areeAllarmeAH_tamperSW.values();
        areeAllarmeAH_tamperSW.values().removeAll(coll);

        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");

        for (int i=0;i<NuoveAreeAllarme.length;i++)
        {
            if(areeAllarmeAH_tamperSW.containsKey(NuoveAreeAllarme[i])==false)
            {
                areeAllarmeAH_tamperSW.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                areeAllarme_tamperSW.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }

    }

    /**
     * Same steps for the AH p_com alarm list. areeAllarme_p_com is written only here.
     */
    public void SetAreeAllarmeAH_p_com(String AreeAllarme) {
        Object[] key = areeAllarmeAH_p_com.keySet().toArray();
        for (int i=0;i<areeAllarmeAH_p_com.size();i++)
        {
            if(areeAllarme_p_com.containsKey((String)key[i])==true)
            {
                areeAllarme_p_com.remove((String)key[i]);
                aggiorna_customRowAree((String)key[i]);
            }

        }

        Collection<String> coll = areeAllarmeAH_p_com.values();
        areeAllarmeAH_p_com.values().removeAll(coll);

        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");

        for (int i=0;i<NuoveAreeAllarme.length;i++)
        {
            if(areeAllarmeAH_p_com.containsKey(NuoveAreeAllarme[i])==false)
            {
                areeAllarmeAH_p_com.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                areeAllarme_p_com.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }

    }
}
