/*
 * Creates a temporary file, reporting I/O failure as an IOException.
 */
package lanvonex.components.io;

import java.io.File;
import java.io.IOException;

public interface TemporaryFileCreator {
    File createTemporaryFile() throws IOException;
}
