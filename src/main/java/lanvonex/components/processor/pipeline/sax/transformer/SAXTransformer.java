package lanvonex.components.processor.pipeline.sax.transformer;

import java.util.Map;

import org.xml.sax.ContentHandler;

import lanvonex.components.context.Contextualizable;
import lanvonex.components.processor.pipeline.Transformer;
import lanvonex.components.processor.pipeline.sax.SAXProducer;

/**
 * Abstract transformer that receives SAX events and sends SAX events to a content handler. Subclass to implement custom transformers.
 * Keeps the context handed in with {@link #setContext(Map)}.
 * @see DelegatingSAXTransformer
 */
public abstract class SAXTransformer extends SAXProducer implements Transformer, ContentHandler, Contextualizable
{
    /**
     * Holds the caller's map itself, not a copy, so later changes by the caller show through.
     */
    private Map context;

    public void setContext(Map context)
    {
        this.context = context;
    }

    /**
     * Null until setContext has been called.
     */
    public Map getContext()
    {
        return context;
    }
}
