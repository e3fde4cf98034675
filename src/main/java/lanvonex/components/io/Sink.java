package lanvonex.components.io;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A sink used to provide the output stream of a file ressources.
 */
public interface Sink
    extends Resource {

    /** 
     * Returns the output stream of the ressource.
     *
     * @return the output stream of the ressource.
     */
    OutputStream getOutputStream()
        throws IOException;

}
