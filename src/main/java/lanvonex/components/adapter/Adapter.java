package lanvonex.components.adapter;

/**
 * Converts one value into another form; implementations may throw any checked exception.
 */
public interface Adapter {
    Object adapt(Object source) throws Exception;
}
