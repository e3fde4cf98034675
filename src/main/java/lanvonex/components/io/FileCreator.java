package lanvonex.components.io;

import java.io.File;
import java.io.IOException;

/**
 * To create files.
 */
public interface FileCreator {

    /**
     * Creates a file.
     *
     * @return the newly created file.
     */
    File createFile()
        throws IOException;
    
}
