/*
 * Converts a File argument to a URL through its URI form.
 */
package lanvonex.components.adapter;

import java.io.File;

public class File2URL implements Adapter {
    public Object adapt(Object source) throws Exception {
        return ((File) source).toURI().toURL();
    }
}
