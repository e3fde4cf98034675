package lanvonex.components.processor.pipeline;

/**
 * Generates transformers.
 */
public interface TransformerFactory {

    /**
	 * Creates a new transformer.
	 * @return the new transformer instance.
	 */	
	Transformer newTransformer()
		throws Exception;

}
