package lanvonex.components.processor.pipeline.sax.serializer;

import lanvonex.components.processor.pipeline.Serializer;
import lanvonex.components.processor.pipeline.SerializerFactory;

/**
 * Factory for creating an {@link ApacheHTMLSerializer} object
 * @see ApacheHTMLSerializer
 */
public class ApacheHTMLSerializerFactory implements SerializerFactory
{
    public Serializer newSerializer() throws Exception
    {
        // Each call returns a fresh serializer with default indent settings of true and 4.
        return new ApacheHTMLSerializer();
    }
}
