/*
 * Wraps a String argument in a StringReader over its characters.
 */
package lanvonex.components.adapter;

import java.io.StringReader;

public class String2SourceAdapter implements Adapter {
    public Object adapt(Object source) throws Exception {
        return new StringReader((String) source);
    }
}
