package lanvonex.components.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * A source used to provide the input stream of a file ressources.
 */
public interface Source
    extends Resource {
    
    /** 
     * Returns the input stream of the ressource.
     *
     * @return the input stream of the ressource.
     */
    InputStream getInputStream()
        throws IOException;

}
