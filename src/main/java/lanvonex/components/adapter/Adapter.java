package lanvonex.components.adapter;

/**
 * Converts one value into another form; implementations may throw any checked exception.
 */
public interface Adapter {
    Object adapt(Object source) throws Exception;

    /**
     * Releases what the adapted object holds; the default holds nothing to release.
     */
    default void dispose(Object adapted) {
    }
}
