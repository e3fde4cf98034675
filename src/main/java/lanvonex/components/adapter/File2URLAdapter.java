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
        // The absolute path is appended as is, so on a path like C:\a\b the separators are not
        // converted and characters such as spaces are not escaped.
        return new URL("file:///" + ((File) source).getAbsolutePath());
    }

}
