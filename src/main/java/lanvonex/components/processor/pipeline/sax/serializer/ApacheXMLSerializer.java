package lanvonex.components.processor.pipeline.sax.serializer;

import org.apache.xml.serializer.ToStream;
import org.apache.xml.serializer.ToXMLStream;

/**
 * Serializes SAX events to an XML document. Wraps Apache's <code>ToXMLStream</code>.
 */
public class ApacheXMLSerializer extends ApacheSAXSerializer
{
    @Override
    protected ToStream createToStream() throws Exception
    {
        // A new ToXMLStream per call keeps output state from leaking between serializations.
        return new ToXMLStream();
    }
}
