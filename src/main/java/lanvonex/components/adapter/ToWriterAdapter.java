package lanvonex.components.adapter;

import java.io.IOException;
import java.io.Writer;

/**
 * Flushes and closes the specified {@link Writer}.
 */
public abstract class ToWriterAdapter 
    extends AbstractAdapter {

    /**
     * Flushes and closes the specified {@link Writer}.
     */
    protected void doDispose(Object adapted) 
        throws IOException {
        Writer writer = (Writer) adapted;
        try {
            // Flushing first pushes buffered characters out before close; an IOException from
            // either step is swallowed, and a failed flush still closes.
            try {
                writer.flush();
            } finally {
                writer.close();
            }
        } catch (IOException ignored) {              
        }
    }

}
