package lanvonex.components.io;

import lanvonex.components.factory.ObjectFactory;

/**
 * The basic functionals for an {@link FileCreator}.
 *
 * @see FileCreator
 */
public abstract class AbstractFileCreator
    implements ObjectFactory, FileCreator {

    /**
     * Creates an instance of the type created by this object factory.
     * 
     * @return an instance of the type created by this object factory.
     */
    public Object newInstance()
        throws Exception {
        // Lets any file creator serve as an object factory: each call creates a new file.
        return createFile();
    }

}
