package lanvonex.components.processor.pipeline;

/**
 * A pipeline component that produces data, e.g. XML event.
 */
public interface Producer {

    /**
     * Configures the consumer of this producer.
     *
     * @param consumer the consumer, cannot be null.
     */
    void setConsumer(Object consumer)
        throws Exception;

}
