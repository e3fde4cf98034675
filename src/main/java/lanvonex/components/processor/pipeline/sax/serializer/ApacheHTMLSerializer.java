package lanvonex.components.processor.pipeline.sax.serializer;

import org.apache.xml.serializer.ToHTMLStream;
import org.apache.xml.serializer.ToStream;

/**
 * Serializes SAX events to an HTML document. Wraps Apache's <code>ToHTMLStream</code>.
 */
public class ApacheHTMLSerializer extends ApacheSAXSerializer
{
    @Override
    protected ToStream createToStream() throws Exception
    {
        // A new ToHTMLStream per call keeps output state from leaking between serializations.
        return new ToHTMLStream();
    }
}
