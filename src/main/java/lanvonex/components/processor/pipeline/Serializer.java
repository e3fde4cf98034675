package lanvonex.components.processor.pipeline;

/**
 * Consumes XML events and serializes them to a destination.
 */
public interface Serializer {

    /**
     * Serializes processed XML events to the specified sink resource..
     *
     * @param resource the sink, cannot be null.
     */
    void serializeTo(Object resource)
        throws Exception;

}
