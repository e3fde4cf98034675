package lanvonex.components.adapter;

/**
 * Common functionals for an adapter.
 *
 * @see Adapter
 */
public abstract class AbstractAdapter
    implements Adapter {
    
    /**
     * Adapts the source object to a different object.
     * 
     * @param source the source object.
     * @return the adapted actual target object.
     */
    public Object adapt(Object source) {
        try {
            // Any checked or unchecked exception from the subclass is wrapped, so callers of adapt
            // only ever see a RuntimeException carrying the original as its cause.
            return doAdapt(source);
        } catch (Exception e) {
            throw new RuntimeException("Adaptation error: " + e.getMessage(), e);
        }
    }
    
    /**
     * Adapts the source object to a different object.
     * 
     * @param source the source object.
     * @return the adapted actual target object.
     */
    protected abstract Object doAdapt(Object source)
        throws Exception;
    
    /**
     * Releases all resources conserned with the specified adapted object.
     * 
     * @param adapted the adapted target object.
     */
    public void dispose(Object adapted) {
        try {
            // Same wrapping as adapt: a failure from doDispose reaches the caller as a
            // RuntimeException with the original cause kept.
            doDispose(adapted);
        } catch (Exception e) {
            throw new RuntimeException("Disposal error: " + e.getMessage(), e);
        }
    }

    /**
     * Releases all resources concerned with the specified adapted object.
     * The default implementation does nothing.
     * 
     * @param adapted the adapted target object.
     */
    protected void doDispose(Object adapted)
        throws Exception {
    }
    
}
