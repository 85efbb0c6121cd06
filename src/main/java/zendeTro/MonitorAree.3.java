package zendeTro;

import java.util.Collection;
import java.util.LinkedHashMap;
import javax.swing.JPanel;

import obrenia.ConfigurazioneCentrale;

/**
 * Panel that keeps, for each alarm kind, the set of inputs currently flagged. Whenever an input
 * enters or leaves a set, the row of every area that input belongs to is refreshed.
 */
public class MonitorAree extends JPanel{

    /**
     * Each map is keyed by the input ID as a decimal string and keeps insertion order. The area
     * association maps are looked up with Integer keys, so IDs are parsed with Integer.parseInt
     * before each of those lookups.
     */
    private LinkedHashMap<String, String> ingressiAllarme_sensore = new LinkedHashMap<>();
    private LinkedHashMap<String, String> ingressiAllarme_tamper = new LinkedHashMap<>();
    private LinkedHashMap<String, String> ingressiAllarme_mask = new LinkedHashMap<>();
    private LinkedHashMap<String, String> ingressiAllarme_mancataRisposta = new LinkedHashMap<>();
    private LinkedHashMap<String, String> ingressiMemAllarme_mancataRisposta = new LinkedHashMap<>();

    /**
     * This field has the same name as its type, so every ConfigurazioneCentrale.x() call in this
     * class goes through this instance rather than a static member.
     */
    private ConfigurazioneCentrale ConfigurazioneCentrale;

    /**
     * Replaces only the sensor entries of one group. Inputs of group numGruppo are dropped first,
     * then every ID in IngressiAllarme is added. Entries from other groups stay, and an ID already
     * present is neither re-added nor refreshed. numGruppo must be a valid index of
     * getHashMapNomiIngressiInGruppi(), or an ArrayIndexOutOfBoundsException is thrown.
     */
    public void SetIngressiAllarme_Sensore_AssegnatoIlGruppo(int numGruppo, String IngressiAllarme){

        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        // Only the first numeroAree keys of getNomiAree(), in its iteration order, are visited by
        // the area loops. If numeroAree exceeds the number of keys, indexing key[j] throws
        // ArrayIndexOutOfBoundsException.
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
        Object[] keySet = IngressiDelGruppo.keySet().toArray();

        // Controllo se ci sono equivalenti e li tolgo
        for(int ii = 0; ii < (keySet.length); ii++)
        {
            if(ingressiAllarme_sensore.containsKey(keySet[ii].toString()))
            {
                // The entry is removed before its areas are refreshed, so each refresh happens
                // after the input has left the map.
                ingressiAllarme_sensore.remove(keySet[ii].toString());
                for (int j = 0; j < numeroAree; j++)
                {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                    // Controllo a quante aree è associato l'ingresso
                    try
                    {
                        // Group keys are turned into strings for the local map and parsed back to
                        // int for the area map. An area with no association map raises a
                        // NullPointerException, and the empty catch makes that mean "skip this
                        // area". An input linked to several areas refreshes each of them.
                        if( IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(keySet[ii].toString()))  ){
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    }
                    catch (NullPointerException ex)
                    {
                    }

                }
            }
        }

        // Continuo ad aggiungere i nuovi che sono
        String[] NuoviIngressiAperti = IngressiAllarme.split("!&&!");

        // split takes a regex, but "!&&!" has no special characters, so it splits on the literal
        // text. For example, "3!&&!7!&&!" gives ["3","7"] because trailing empties are dropped,
        // and "" gives [""], which the empty check below skips. A non-numeric piece throws
        // NumberFormatException, which is not caught, so pieces before it stay added.
        for( int i = 0; i < NuoviIngressiAperti.length; i++)
        {
            String ID = NuoviIngressiAperti[i];
            // An ID repeated in the string is handled once, because after the first copy
            // containsKey is true.
            if( !ingressiAllarme_sensore.containsKey(ID) && ! (ID.equalsIgnoreCase(""))  )
            {
                String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiAllarme_sensore.put(ID, nome);
                for (int j = 0; j < numeroAree; j++)
                {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                    // Controllo a quante aree è associato l'ingresso
                    try
                    {
                        if( IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID) ) ) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    }
                    catch (NullPointerException ex)
                    {
                    }

                }
            }
        }
    }

    /**
     * Replaces the whole tamper set. Every previous entry is removed and the areas of those inputs
     * are refreshed; then the IDs in IngressiAllarme are added and their areas refreshed. An area
     * holding both an old and a new input is refreshed twice.
     */
    public void SetIngressiAllarme_Tamper(String IngressiAllarme)
    {
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        Collection coll = ingressiAllarme_tamper.values();
        // The keys are copied before the map is emptied, because the refresh loop below still
        // needs the IDs that were removed.
        Object keysIng[] = ingressiAllarme_tamper.keySet().toArray();

        // coll is the live values view of this same map, so every value is found in it and the
        // call empties the map, nulls and duplicate values included.
        ingressiAllarme_tamper.values().removeAll(coll);

        for(int i = 0; i < keysIng.length; i++)
        {
            String id = keysIng[i].toString();

            for (int j = 0; j < numeroAree; j++)
            {
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                //controllo a quante aree è associato l'ingresso
                try {
                    if( IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(id)) )
                    {
                        aggiorna_customRowAree(nomeArea.toString());

                    }
                }
                catch (NullPointerException ex)
                {}
            }
        }

        // Continuo ad aggiungere i nuovi che sono
        String[] NuoviIngressiAperti = IngressiAllarme.split("!&&!");

        for( int i = 0; i < NuoviIngressiAperti.length; i++)
        {
            String ID = NuoviIngressiAperti[i];
            // After the map was emptied above, every distinct non-empty ID in the string is added
            // again, even if it was flagged before.
            if( !ingressiAllarme_tamper.containsKey(ID) && ! (NuoviIngressiAperti[i].equalsIgnoreCase(""))  )
            {
                String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiAllarme_tamper.put(ID, nome);
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                    //controllo a quante aree è associato l'ingresso
                    try {
                        if( IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID) ) )
                        {
                            aggiorna_customRowAree(nomeArea.toString());

                        }
                    }
                    catch (NullPointerException ex)
                    {}
                }
            }
        }
    }

    /**
     * Same group replacement as SetIngressiAllarme_Sensore_AssegnatoIlGruppo, applied to the
     * tamper map.
     */
    public void SetIngressiAllarme_Tamper_AssegnatoIlGruppo(int numGruppo, String IngressiAllarme)
    {
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
        Object[] keySet = IngressiDelGruppo.keySet().toArray();

        // Controllo se ci sono equivalenti e li tolgo
        for(int ii = 0; ii < (keySet.length); ii++)
        {
            if(ingressiAllarme_tamper.containsKey(keySet[ii].toString()))
            {
                ingressiAllarme_tamper.remove(keySet[ii].toString());
                for (int j = 0; j < numeroAree; j++)
                {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                    //controllo a quante aree è associato l'ingresso
                    try {
                        if( IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(keySet[ii].toString())) ){
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    }
                    catch (NullPointerException ex)
                    {
                    }

                }
            }
        }

        // Continuo ad aggiungere i nuovi che sono
        String[] NuoviIngressiAperti = IngressiAllarme.split("!&&!");

        for( int i = 0; i < NuoviIngressiAperti.length; i++)
        {
            String ID = NuoviIngressiAperti[i];
            if( !ingressiAllarme_tamper.containsKey(ID) && ! (ID.equalsIgnoreCase(""))  )
            {
                String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiAllarme_tamper.put(ID, nome);
                for (int j = 0; j < numeroAree; j++)
                {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                    //controllo a quante aree è associato l'ingresso
                    try
                    {
                        if( IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID) ) )
                        {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    }
                    catch (NullPointerException ex)
                    {
                    }

                }
            }
        }
    }

    /**
     * Same full replacement as SetIngressiAllarme_Tamper, applied to the mask map.
     */
    public void SetIngressiAllarme_Mask(String IngressiAllarme)
    {
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        Collection coll = ingressiAllarme_mask.values();
        // Copied before emptying, so the areas of the removed inputs can still be refreshed.
        Object keysIng[] = ingressiAllarme_mask.keySet().toArray();

        ingressiAllarme_mask.values().removeAll(coll);

        for(int i=0;i<keysIng.length;i++)
        {
            String id = keysIng[i].toString();

            for (int j = 0; j < numeroAree; j++)
            {
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                //controllo a quante aree è associato l'ingresso
                try
                {
                    if( IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(id) ) )
                    {
                        aggiorna_customRowAree(nomeArea.toString());

                    }
                }
                catch (NullPointerException ex)
                {}
            }
        }

        // Continuo ad aggiungere i nuovi che sono
        String[] NuoviIngressiAperti = IngressiAllarme.split("!&&!");

        for( int i = 0; i < NuoviIngressiAperti.length; i++)
        {
            String ID = NuoviIngressiAperti[i];
            if( !ingressiAllarme_mask.containsKey(ID) && !(NuoviIngressiAperti[i].equalsIgnoreCase(""))  )
            {
                String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiAllarme_mask.put(ID, nome);
                for (int j = 0; j < numeroAree; j++)
                {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                    //controllo a quante aree è associato l'ingresso
                    try
                    {
                        if( IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID) ) )
                        {
                            aggiorna_customRowAree(nomeArea.toString());

                        }
                    }
                    catch (NullPointerException ex)
                    {
                    }

                }
            }
        }
    }


    /**
     * Same group replacement as the sensor version, applied to the mask map. Inputs of other
     * groups keep their mask entries.
     */
    public void SetIngressiAllarme_Mask_AssegnatoIlGruppo(int numGruppo, String IngressiAllarme)
    {
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
        Object[] keySet = IngressiDelGruppo.keySet().toArray();

        // Controllo se ci sono equivalenti e li tolgo
        for(int ii = 0; ii < (keySet.length); ii++)
        {
            if(ingressiAllarme_mask.containsKey(keySet[ii].toString()))
            {
                ingressiAllarme_mask.remove(keySet[ii].toString());
                for (int j = 0; j < numeroAree; j++)
                {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                    //controllo a quante aree è associato l'ingresso
                    try {
                        if( IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(keySet[ii].toString())) ){
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    }
                    catch (NullPointerException ex)
                    {
                    }

                }
            }
        }

        // Continuo ad aggiungere i nuovi che sono
        String[] NuoviIngressiAperti = IngressiAllarme.split("!&&!");

        for( int i = 0; i < NuoviIngressiAperti.length; i++)
        {
            String ID = NuoviIngressiAperti[i];
            if( !ingressiAllarme_mask.containsKey(ID) && ! (ID.equalsIgnoreCase(""))  )
            {
                String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiAllarme_mask.put(ID, nome);
                for (int j = 0; j < numeroAree; j++)
                {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                    //controllo a quante aree è associato l'ingresso
                    try
                    {
                        if( IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID) ) )
                        {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    }
                    catch (NullPointerException ex)
                    {
                    }
                }
            }
        }
    }

    /**
     * Same full replacement as SetIngressiAllarme_Tamper, applied to the missed-response map.
     */
    public void SetIngressiAllarme_MancataRisposta(String IngressiAllarme)
    {
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        Collection coll = ingressiAllarme_mancataRisposta.values();
        // Copied before emptying, so the areas of the removed inputs can still be refreshed.
        Object keysIng[] = ingressiAllarme_mancataRisposta.keySet().toArray();

        ingressiAllarme_mancataRisposta.values().removeAll(coll);

        for(int i = 0; i < keysIng.length; i++)
        {
            String id = keysIng[i].toString();
            for (int j = 0; j < numeroAree; j++)
            {
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                // controllo a quante aree è associato l'ingresso
                try
                {
                    if( IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(id))  )
                    {
                        aggiorna_customRowAree(nomeArea.toString());

                    }
                }
                catch (NullPointerException ex)
                {}
            }
        }

        // Continuo ad aggiungere i nuovi che sono
        String[] NuoviIngressiAperti = IngressiAllarme.split("!&&!");

        for(int i=0;i<NuoviIngressiAperti.length;i++)
        {
            String ID =NuoviIngressiAperti[i];
            if(!ingressiAllarme_mancataRisposta.containsKey(ID) && !(NuoviIngressiAperti[i].equalsIgnoreCase(""))  )
            {
                String nome = (String)ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiAllarme_mancataRisposta.put(ID, nome);
                for (int j = 0; j < numeroAree; j++)
                {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                    //controllo a quante aree è associato l'ingresso
                    try {
                        if( IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID) ))
                        {
                            aggiorna_customRowAree(nomeArea.toString());

                        }
                    }
                    catch (NullPointerException ex)
                    {}
                }
            }
        }
    }


    /**
     * Same group replacement, applied to the missed-response map. numGruppo is first shifted to
     * another slot of getHashMapNomiIngressiInGruppi(), so callers pass the unshifted group
     * number.
     */
    public void SetIngressiAllarme_MancataRisposta_AssegnatoIlGruppo(int numGruppo, String IngressiAllarme)
    {
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        // Examples: 0 gives 10, 5 gives 15, 6 gives 24, 7 gives 25. Any negative value also takes
        // the +10 branch, so -1 gives 9. The shifted value must still be a valid array index.
        if(numGruppo<6)
        {
            numGruppo = numGruppo + 10;
        }
        else
        {
            numGruppo = numGruppo + 18;
        }

        LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
        Object[] keySet = IngressiDelGruppo.keySet().toArray();

        // Controllo se ci sono equivalenti e li tolgo
        for(int ii = 0; ii < (keySet.length); ii++)
        {
            if(ingressiAllarme_mancataRisposta.containsKey(keySet[ii].toString()))
            {
                ingressiAllarme_mancataRisposta.remove(keySet[ii].toString());
                for (int j = 0; j < numeroAree; j++)
                {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                    //controllo a quante aree è associato l'ingresso
                    try {
                        if( IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(keySet[ii].toString())) ){
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    }
                    catch (NullPointerException ex)
                    {
                    }

                }
            }
        }

        // Continuo ad aggiungere i nuovi che sono
        String[] NuoviIngressiAllarme = IngressiAllarme.split("!&&!");

        for(int i=0;i<NuoviIngressiAllarme.length;i++)
        {
            String ID =NuoviIngressiAllarme[i];
            if(!ingressiAllarme_mancataRisposta.containsKey(ID) && ! (ID.equalsIgnoreCase(""))  )
            {
                String nome = (String)ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiAllarme_mancataRisposta.put(ID, nome);
                for (int j = 0; j < numeroAree; j++)
                {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                    //controllo a quante aree è associato l'ingresso
                    try
                    {
                        if( IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID) ))
                        {
                            aggiorna_customRowAree(nomeArea.toString());

                        }
                    }
                    catch (NullPointerException ex)
                    {}
                }
            }
        }
    }

    /**
     * Full replacement of the memory set for missed responses, with the same steps as
     * SetIngressiAllarme_MancataRisposta. It works on its own map, so the live missed-response set
     * is not touched.
     */
    public void SetIngressiMemAllarme_MancataRisposta(String IngressiMemAllarme){

        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        Collection coll = ingressiMemAllarme_mancataRisposta.values();
        // Copied before emptying, so the areas of the removed inputs can still be refreshed.
        Object keysIng[] = ingressiMemAllarme_mancataRisposta.keySet().toArray();

        ingressiMemAllarme_mancataRisposta.values().removeAll(coll);

        for(int i=0;i<keysIng.length;i++){
            String id = keysIng[i].toString();
            for (int j = 0; j < numeroAree; j++) {
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                //controllo a quante aree è associato l'ingresso
                try {
                    if( IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(id))  ){

                        aggiorna_customRowAree(nomeArea.toString());

                    }
                }
                catch (NullPointerException ex)
                {}
            }
        }

        // Continuo ad aggiungere i nuovi che sono
        String[] NuoviIngressiAperti = IngressiMemAllarme.split("!&&!");

        for(int i=0;i<NuoviIngressiAperti.length;i++)
        {
            String ID =NuoviIngressiAperti[i];
            if(!ingressiMemAllarme_mancataRisposta.containsKey(ID) && !(NuoviIngressiAperti[i].equalsIgnoreCase(""))  )
            {
                String nome = (String)ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiMemAllarme_mancataRisposta.put(ID, nome);
                for (int j = 0; j < numeroAree; j++)
                {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                    //controllo a quante aree è associato l'ingresso
                    try {
                        if( IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID) ))
                        {
                            aggiorna_customRowAree(nomeArea.toString());

                        }
                    }
                    catch (NullPointerException ex)
                    {}
                }
            }
        }
    }
}
