/*
 * Lets an object be handed a map of named context values.
 */
package lanvonex.components.context;

import java.util.Map;

public interface Contextualizable {
    void setContext(Map context);
}
