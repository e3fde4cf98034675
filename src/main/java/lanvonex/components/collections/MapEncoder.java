/*
 * Converts a map to a text form and back again.
 */
package lanvonex.components.collections;

import java.util.Map;

public interface MapEncoder {
    String encode(Map map);
    Map decode(String text);
}
