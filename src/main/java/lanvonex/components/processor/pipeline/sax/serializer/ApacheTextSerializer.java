package lanvonex.components.processor.pipeline.sax.serializer;

import org.apache.xml.serializer.ToStream;
import org.apache.xml.serializer.ToTextStream;

/**
 * Serializes SAX events to a plain text document. Wraps Apache's <code>ToTextStream</code>.
 */
public class ApacheTextSerializer extends ApacheSAXSerializer
{
    @Override
    protected ToStream createToStream() throws Exception
    {
        // A new ToTextStream per call keeps output state from leaking between serializations.
        return new ToTextStream();
    }
}
