package lanvonex.components.processor.pipeline.sax;

import org.xml.sax.ContentHandler;

import lanvonex.components.processor.pipeline.Producer;
import lanvonex.components.xml.sax.SAXContentGenerator;

/**
 * Abstract pipeline event producer that sends events to a content handler.
 * @see SAXContentGenerator
 */
public abstract class SAXProducer extends SAXContentGenerator implements Producer
{
    @Override
    public void setConsumer(Object consumer) throws Exception
    {
        // The consumer must be a ContentHandler; any other object fails here with a
        // ClassCastException before any event is sent.
        setContentHandler((ContentHandler) consumer);
    }
}
