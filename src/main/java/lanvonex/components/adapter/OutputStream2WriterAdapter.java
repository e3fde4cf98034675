package lanvonex.components.adapter;

import java.io.OutputStream;
import java.io.OutputStreamWriter;

/**
 * Adapts a {@link OutputStream} to a {@link java.io.Writer}.
 */
public class OutputStream2WriterAdapter 
    extends ToWriterAdapter {

    /**
     * Adapts the source object to a different object.
     * 
     * @param source the source object.
     * @return the adapted actual target object.
     */
    protected Object doAdapt(Object source) 
        throws Exception {
        // The writer uses the platform default charset; disposing it through ToWriterAdapter also
        // closes the wrapped stream.
        return new OutputStreamWriter((OutputStream) source);
    }

}
