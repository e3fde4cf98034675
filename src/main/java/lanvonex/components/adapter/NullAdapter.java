/*
 * Returns its input unchanged; getInstance gives one shared instance.
 */
package lanvonex.components.adapter;

public class NullAdapter implements Adapter {
    private static final NullAdapter instance = new NullAdapter();
    
    public static NullAdapter getInstance() {
        return instance;
    }        
    
    public Object adapt(Object source) {
        return source;
    }
}
