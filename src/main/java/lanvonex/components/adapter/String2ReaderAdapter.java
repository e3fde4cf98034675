package lanvonex.components.adapter;

import java.io.StringReader;

/**
 * Adapts a  {@link String} to a {@link java.io.Reader}.
 */
public class String2ReaderAdapter 
    extends ToReaderAdapter {

    /**
     * Adapts the source object to a different object.
     * 
     * @param source the source object.
     * @return the adapted actual target object.
     */
    protected Object doAdapt(Object source) 
        throws Exception {
        // A null source makes the StringReader constructor throw, which adapt wraps as an
        // adaptation error.
        return new StringReader((String) source);
    }

}
