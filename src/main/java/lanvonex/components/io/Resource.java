package lanvonex.components.io;

/**
 * A resource that provides content.
 */
public interface Resource {

    /**
     * Returns the content of this resource.
     *
     * @return the content of this resource.
     */
    Object getContent();

}
