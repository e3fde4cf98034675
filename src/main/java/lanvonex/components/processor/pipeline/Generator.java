package lanvonex.components.processor.pipeline;

/**
 * A generator.
 */
public interface Generator
    extends Producer {

    /**
     * Generates XML from the specified source, directly or indirectly forwards
     * it to the next pipeline object.
     *
     * @param source the source, cannot be null.
     */
    void generateFrom(Object source)
        throws Exception;

}
