/*
 * Template for temporary files: subclasses make the file in createFile, and createTemporaryFile
 * marks it for deletion when the JVM exits.
 */
package lanvonex.components.io;

import java.io.File;
import java.io.IOException;

public abstract class AbstractTemporaryFileCreator implements TemporaryFileCreator {
    public File createTemporaryFile() throws IOException {
        File file = createFile();
        file.deleteOnExit();
        return file;
    }
    
    protected abstract File createFile() throws IOException;
}
