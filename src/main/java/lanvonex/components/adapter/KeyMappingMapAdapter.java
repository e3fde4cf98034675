/*
 * Copies a source map under new keys: each entry in mappings pairs a source key with its result
 * key. A missing or null source value is replaced by that source key's entry in defaults, when
 * defaults is set. Only mapped keys are copied, and unlike ContextAdapter, a key whose final value
 * is null is still put in the result.
 */
package lanvonex.components.adapter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class KeyMappingMapAdapter implements Adapter {
    /**
     * Source key to result key; must be set before adapt, which iterates it.
     */
    private Map mappings;
    private Map defaults;
    
    public Object adapt(Object source) {
        Map sourceMap = (Map) source;
        Map resultMap = new HashMap();
        
        Iterator i = getMappings().keySet().iterator();
        
        while (i.hasNext()) {
            Object oldKey = i.next();
            Object newKey = getMappings().get(oldKey);
            Object value = sourceMap.get(oldKey);
            
            if (value == null)
                value = defaultFor(oldKey);
                
            // If two source keys map to one result key, the one iterated later wins, and HashMap
            // iteration order is unspecified.
            resultMap.put(newKey, value);
        }
        
        return resultMap;
    }
    
    
    /**
     * Returns null when no defaults map is set or it has no entry for the key.
     */
    private Object defaultFor(Object key) {
        Object value = null;
        
        if (getDefaults() != null)
            value = getDefaults().get(key);
            
        return value;
    }
    
    
    public void setMappings(Map mappings) {
        this.mappings = mappings;
    }
    
    public Map getMappings() {
        return mappings;
    }
    
    
    public void setDefaults(Map defaults) {
        this.defaults = defaults;
    }
    
    public Map getDefaults() {
        return defaults;
    }
}
