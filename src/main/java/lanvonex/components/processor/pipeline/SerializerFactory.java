package lanvonex.components.processor.pipeline;

/**
 * Cretaes serializer.
 */
public interface SerializerFactory {

    /**
	 * Creates a new serializer..
	 * @return the new serializer instance.
	 */	
	Serializer newSerializer()
		throws Exception;

}
