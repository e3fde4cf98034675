/*
 * Checks that AbstractMapEncoder returns null for null input in both directions without reaching
 * the subclass, and hands other values to doEncode and doDecode.
 */
package lanvonex.components.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class AbstractMapEncoderTest {
    @Test
    public void passesNullThroughAndHandsOtherValuesToTheSubclass() {
        MapEncoder encoder = new AbstractMapEncoder() {
            // This subclass handles one-entry maps only: {a=1} becomes "a=1" and back.
            protected String doEncode(Map map) {
                return map.keySet().iterator().next() + "=" + map.values().iterator().next();
            }

            protected Map doDecode(String string) {
                String[] pair = string.split("=");
                return Collections.singletonMap(pair[0], pair[1]);
            }
        };
        assertEquals("a=1", encoder.encode(Collections.singletonMap("a", "1")));
        assertEquals(Collections.singletonMap("a", "1"), encoder.decode("a=1"));
        assertNull(encoder.encode(null));
        assertNull(encoder.decode(null));
    }
}
