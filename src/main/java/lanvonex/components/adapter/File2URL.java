package lanvonex.components.adapter;

import java.io.File;
import java.net.URL;

public class File2URL implements Adapter {
    public Object adapt(Object source) throws Exception {
        return new URL("file:///" + ((File) source).getAbsolutePath());
    }
}
