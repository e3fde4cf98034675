/*
 * Builds a new map from a source context map, using a table of specs keyed by the result key. Each
 * spec names the source key, or reuses the result key when its name is null, and gives an optional
 * adapter for present values and a default for absent ones. Only keys listed in mappings appear in
 * the result, and a key whose final value is null is left out.
 */
package lanvonex.components.adapter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ContextAdapter implements Adapter {
    /**
     * Maps each result key to its ContextAdapterSpec; it starts empty, so adapt returns an empty
     * map until mappings are added.
     */
    private Map mappings = new HashMap();

    public Object adapt(Object source) throws Exception {
        Map context = (Map) source;
        Map result = new HashMap();
        Iterator k = getMappings().keySet().iterator();
        
        while (k.hasNext()) {
            String newName = (String) k.next();
            ContextAdapterSpec spec = (ContextAdapterSpec) getMappings().get(newName);
            String oldName = spec.getName();
            // Example: the entry "out" with an unnamed spec reads context.get("out").
            if (oldName == null) oldName = newName;
            
            Object value = context.get(oldName);
            
            // A missing key and a null value are treated alike. The default is used as is, without
            // the adapter: the spec ("in", adapter, "x") with no "in" yields "x".
            if (value == null) {
                value = spec.getDefaultValue();
            } else {        
                Adapter adapter = spec.getAdapter();
                if (adapter != null) value = adapter.adapt(value);
            }
            
            // The key is omitted when the adapter returned null or there is no default.
            if (value != null) result.put(newName, value);
        }
        
        return result;
    }
    
    
    public void setMappings(Map mappings) {
        this.mappings = mappings;
    }
        
    public Map getMappings() {
        return mappings;
    }
    

    
    
    /**
     * Describes one result entry: source key, adapter and default, each optional.
     */
    public static class ContextAdapterSpec {
        private String name;
        private Adapter adapter;
        private Object defaultValue;
        
        public ContextAdapterSpec() {
        }
        
        public ContextAdapterSpec(String name) {
            setName(name);
        }
        
        public ContextAdapterSpec(String name, Adapter adapter) {
            setName(name);
            setAdapter(adapter);
        }

        public ContextAdapterSpec(String name, Object defaultValue) {
            setName(name);
            setDefaultValue(defaultValue);
        }
        
        public ContextAdapterSpec(String name, Adapter adapter, Object defaultValue) {
            setName(name);
            setAdapter(adapter);
            setDefaultValue(defaultValue);
        }
        
        public void setName(String name) {
            this.name = name;
        }
        
        public String getName() {
            return name;
        }
        
        public void setAdapter(Adapter adapter) {
            this.adapter = adapter;
        }
        
        public Adapter getAdapter() {
            return adapter;
        }
        
        public void setDefaultValue(Object defaultValue) {
            this.defaultValue = defaultValue;
        }
        
        public Object getDefaultValue() {
            return defaultValue;
        }
    }
}
