package lanvonex.components.processor;

/**
 * A processor.
 */
public interface Processor {
    
    /**
     * Processors source to the sink, using the context.
     * @param source the source, cannot be null.
     * @param sink the actual sink ressource, cannot be null.
     * @param context the context, can be null.
     */
	void process(Object source, Object sink, Object context) 
        throws Exception;

}
