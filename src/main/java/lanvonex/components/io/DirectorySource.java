/*
 * Supplies a directory as a File to code that needs one.
 */
package lanvonex.components.io;

import java.io.File;

public interface DirectorySource {
    File getDirectory();
}
