package lanvonex.components.adapter;

import java.io.IOException;
import java.io.Reader;

/**
 * Closes the specified {@link Reader}.
 */
public abstract class ToReaderAdapter 
    extends AbstractAdapter {

    /**
     * Closes the specified {@link Reader}.
     */
    protected void doDispose(Object adapted) 
        throws IOException {
        // The adapted object must be a Reader, otherwise the cast fails before close is attempted.
        Reader reader = (Reader) adapted;
        try {
            // A failure while closing is swallowed, so disposal never reports an IOException.
            reader.close();
        } catch (IOException ignored) {              
        }
    }

}
