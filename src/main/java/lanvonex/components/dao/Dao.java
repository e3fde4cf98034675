/*
 * Stores and removes objects, and retrieves them by class, by class and identifier, or by named
 * query with parallel name and value arrays.
 */
package lanvonex.components.dao;

import java.io.Serializable;
import java.util.List;

public interface Dao {
    void store(Object instance);
    void remove(Object instance);
    List retrieve(Class objectClass);
    Object retrieve(Class objectClass, Serializable id);
    List retrieve(String queryName, String[] parameterNames, Object[] parameterValues);
}
