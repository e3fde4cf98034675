package lanvonex.components.io;

import java.io.File;
import java.io.IOException;

/**
 * A scratch file is a temporary file and will be deleted on VM exit.
 */
public class ScratchFileCreator 
    extends AbstractFileCreator {

    /** The delegate file creator, cannot be null. */
    private FileCreator delegate;

    /**
     * Creates an empty scrach file creator.
     */
    public ScratchFileCreator() {
    }

    /**
     * Creates a scratch file creator with the specified delegate.
     * 
     * @param delegate the delegate temporary file creator, cannot be null.
     */
    public ScratchFileCreator(FileCreator delegate) {
        // Delegation lets any creator, such as one making temp files, gain delete-on-exit
        // behaviour.
        setDelegate(delegate);
    }

    /**
     * Returns a temporary scratch file.
     * 
     * @return the scratch file.
     */
    public File createFile()
        throws IOException {
        // A null delegate fails here with a NullPointerException.
        File file = getDelegate().createFile();
        // The file is only removed on normal JVM termination, so scratch files accumulate while
        // the VM stays up.
        file.deleteOnExit();
        return file;
    }

    /**
     * Configures the delegate temporary file creator.    
     *
     * @param delegate the delegate temporary file creator, cannot be null.
     */
    public void setDelegate(FileCreator delegate) {
        this.delegate = delegate;
    }
    
    /**
     * Returns the delegate temporary file creator.
     * 
     * @return the delegate temporary file creator.
     */
    public FileCreator getDelegate() {
        return delegate;
    }

}
