/*
 * Builds pipeline transformers that run a TrAX transformation compiled from one Source. The first
 * newTransformer call compiles the source into Templates, which are cached here and shared by
 * every transformer created later. Each transformer gets its own TransformerHandler when it is
 * created and connects it to a downstream handler when setContentHandler is called. When no
 * SAXTransformerFactory is set, the platform default is created on first use.
 */
package lanvonex.components.processor.pipeline.sax.transformer;

import java.util.Iterator;
import java.util.Map;

import javax.xml.transform.Source;
import javax.xml.transform.Templates;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

import lanvonex.components.processor.pipeline.Transformer;
import lanvonex.components.processor.pipeline.TransformerFactory;

/**
 * Factory for creating {@link lanvonex.components.processor.pipeline.Transformer} objects backed by TrAX transformation engines.
 */
public class TraxTransformerFactory implements TransformerFactory
{
    private Source source;
    private SAXTransformerFactory factory;
    /**
     * Compiled once per factory, so the source and any custom factory must be set before the first
     * newTransformer; later changes are not picked up.
     */
    private Templates templates;

    /**
     * A source must be set before newTransformer; the factory may stay unset and is created on
     * demand.
     */
    public TraxTransformerFactory() { }

    public TraxTransformerFactory(Source source) throws Exception
    {
        setSource(source);
    }

    public TraxTransformerFactory(Source source, SAXTransformerFactory factory) throws Exception
    {
        setSource(source);
        setFactory(factory);
    }

    public Transformer newTransformer() throws Exception
    {
        try
        {
            if(templates == null)
            {
                // create javax.xml.transform.Templates object
                templates = getFactory().newTemplates(getSource());
            }
            // create a new TransformerHandler for each transformer
            final TransformerHandler transformerHandler = getFactory().newTransformerHandler(templates);
            // create ContentHandler that delegates events to transformerHandler
            DelegatingSAXTransformer delegatingTransformer = new DelegatingSAXTransformer()
            {
                @Override
                public void setContentHandler(ContentHandler contentHandler)
                {
                    // Every call reuses the one handler captured at creation and only redirects
                    // its output. One transformer instance therefore carries a single
                    // transformation, unlike TraxTransformer, which builds a new handler per
                    // attach.
                    super.setDelegate(transformerHandler);
                    transformerHandler.setResult(new SAXResult(contentHandler));
                    Map context = getContext();
                    if(context != null)
                    {
                        javax.xml.transform.Transformer transformer = transformerHandler.getTransformer();
                        for(Iterator keys = context.keySet().iterator();keys.hasNext();)
                        {
                            Object key = keys.next();
                            Object val = context.get(key);
                            // As in TraxTransformer, entries with a null key or value are skipped
                            // and keys are passed in their toString form.
                            if(key != null && val != null)
                            {
                                transformer.setParameter(key.toString(),val);
                            }
                        }
                    }
                }
            };
            // The anonymous subclass overrides only setContentHandler; all SAX events travel
            // through the inherited forwarding methods to the captured handler.
            return delegatingTransformer;
        }
        // wrap any exceptions with SAXException
        catch(Exception e)
        {
            // Failures in compiling the templates or creating the handler come back as a
            // SAXException that keeps the original cause.
            throw new SAXException("Error creating new transformer" + e.getMessage(),e);
        }
    }

    public void setSource(Source source)
    {
        this.source = source;
    }

    public Source getSource()
    {
        return source;
    }

    public void setFactory(SAXTransformerFactory factory)
    {
        this.factory = factory;
    }

    public SAXTransformerFactory getFactory()
    {
        // Created once and kept for later calls; the cast throws ClassCastException if the
        // platform default is not a SAXTransformerFactory.
        if(factory == null)
        {
            // create a new SAXTransformerFactory instance on first use
            factory = (SAXTransformerFactory)javax.xml.transform.TransformerFactory.newInstance();
        }
        return factory;
    }
}
