/*
 * Opens a new FileWriter on the given File; this adapter never closes it.
 */
package lanvonex.components.adapter;

import java.io.File;
import java.io.FileWriter;

public class File2WriterAdapter implements Adapter {
    public Object adapt(Object source) throws Exception {
        return new FileWriter((File) source);
    }
}
