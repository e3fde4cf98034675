package lanvonex.components.adapter;

import java.io.File;
import java.net.URL;

/**
 * Adapts a {@link File} to a {@link URL}.
 */
public class File2URLAdapter extends AbstractAdapter {

    /**
     * Adapts the source object to a different object.
     * 
     * @param source the source object.
     * @return the adapted actual target object.
     */
    protected Object doAdapt(Object source) 
        throws Exception {
        // The file's URI escapes characters such as spaces and converts the separators.
        return ((File) source).toURI().toURL();
    }

}
