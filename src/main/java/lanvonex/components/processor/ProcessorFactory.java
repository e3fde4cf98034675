package lanvonex.components.processor;

/**
 * A processor factory.
 */
public interface ProcessorFactory {

    /**
	 * Creates new processor.
	 * @return the processor instance.
	 */	
	Processor newProcessor()
		throws Exception;
		
}
