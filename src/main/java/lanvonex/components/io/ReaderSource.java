/*
 * Supplies a character Reader for code that reads text input.
 */
package lanvonex.components.io;

import java.io.Reader;

public interface ReaderSource {
    Reader getReader();
}
