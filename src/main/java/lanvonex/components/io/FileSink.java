package lanvonex.components.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A sink to a file.
 */
public class FileSink
    implements Sink {
    
    /** The file, cannot be null. */
    private File file;
    
    /**
     * Creates an empty sink.
     */
    public FileSink() {
    }

    /**
     * Creates a sink to the specified file.
     * 
     * @param file the file, cannot be null.
     */
    public FileSink(File file) {
        // No null check is made here; a null file only fails later when an output stream is
        // opened.
        setFile(file);
    }

    /**
     * Returns the file.
     *
     * @return the file.
     */
    public Object getContent() {
        return getFile();
    }

    /**
     * Returns the file output stream of the file.
     * 
     * @return the file output stream of the file.
     */
    public OutputStream getOutputStream()
        throws IOException {
        // Each call opens a new stream that truncates the file; the caller owns and must close it.
        return new FileOutputStream(getFile());
    }
    
    /**
     * Configures the file.
     *
     * @param file the file, cannot be null.
     */
    public void setFile(File file) {
        this.file = file;
    }
    
    /**
     * Returns the file.
     * 
     * @return the file.
     */
    public File getFile() {
        return file;
    }

}
