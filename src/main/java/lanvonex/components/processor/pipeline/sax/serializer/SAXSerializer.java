package lanvonex.components.processor.pipeline.sax.serializer;

import org.xml.sax.ContentHandler;

import lanvonex.components.processor.pipeline.Serializer;
import lanvonex.components.xml.sax.DelegatingContentHandler;

/**
 * Abstract serializer for turning SAX events into objects that are not content handlers.<br/><br/>
 * Subclass to implement custom serializers. Override {@link #createContentHandler(Object)} to create a <code>ContentHandler</code> object.<br/>
 * The base class creates a new <code>ContentHandler</code> instance on every call to {@link #serializeTo(Object)} and delegates SAX events to it.
 * @see ApacheHTMLSerializer
 * @see ApacheTextSerializer
 * @see ApacheXMLSerializer
 */
public abstract class SAXSerializer extends DelegatingContentHandler implements Serializer
{
    public void serializeTo(Object sink) throws Exception
    {
        // Replaces any earlier handler, so events go only to the most recent sink; serializeTo
        // must be called before events arrive.
        super.setContentHandler(createContentHandler(sink));
    }

    /**
     * Subclasses return a new handler bound to the given sink for each call.
     */
    protected abstract ContentHandler createContentHandler(Object sink) throws Exception;
}
