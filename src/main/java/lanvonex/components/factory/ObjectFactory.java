/*
 * Produces an object on demand; creation may throw any exception.
 */
package lanvonex.components.factory;

public interface ObjectFactory {
    Object newInstance() throws Exception;
}
