package lanvonex.components.processor.pipeline;

/**
 * Generates generators.
 */
public interface GeneratorFactory {

    /**
	 * Creates a new generator.
	 * @return the new generator instance.
	 */	
	Generator newGenerator()
		throws Exception;

}
