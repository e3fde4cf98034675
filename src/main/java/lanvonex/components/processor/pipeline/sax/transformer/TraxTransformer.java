/*
 * Runs a TrAX transformation as a pipeline stage. A transformation Source is compiled once into
 * Templates. Each time a downstream handler is attached, a new TransformerHandler is built from
 * those Templates and made the delegate for upstream events, and its output is pointed at the
 * downstream handler through a SAXResult. Entries from the context map are copied onto the
 * transformer as parameters at attach time.
 */
package lanvonex.components.processor.pipeline.sax.transformer;

import java.util.Iterator;
import java.util.Map;

import javax.xml.transform.Source;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;

import org.xml.sax.ContentHandler;

/**
 * Base transformer used to implement TRAX transformers.
 */
public class TraxTransformer extends DelegatingSAXTransformer
{
    private Source source;
    private SAXTransformerFactory factory;
    /**
     * Compiled form of source, built on the first setContentHandler and reused afterwards, so
     * later setSource or setFactory calls do not recompile it.
     */
    private Templates templates;

    /**
     * Leaves source and factory null; both must be set before setContentHandler, since getFactory
     * here creates no default.
     */
    public TraxTransformer() { }

    public TraxTransformer(Source source) throws TransformerConfigurationException
    {
        // Uses the platform default TransformerFactory; the cast throws ClassCastException if it
        // is not a SAXTransformerFactory.
        this(source,(SAXTransformerFactory)TransformerFactory.newInstance());
    }

    public TraxTransformer(Source source, SAXTransformerFactory factory) throws TransformerConfigurationException
    {
        setSource(source);
        setFactory(factory);
    }

    public void setContentHandler(ContentHandler contentHandler)
    {
        try
        {
            if(templates == null)
            {
                // create javax.xml.transform.Templates object
                templates = getFactory().newTemplates(getSource());
            }
            // create a new TransformerHandler for each handler we get
            TransformerHandler transformerHandler = getFactory().newTransformerHandler(templates);
            // The new handler becomes the delegate so upstream events reach it. Because every call
            // builds a fresh handler, re-attaching starts a clean transformation.
            super.setDelegate(transformerHandler);
            transformerHandler.setResult(new SAXResult(contentHandler));
            Map context = getContext();
            if(context != null)
            {
                Transformer transformer = transformerHandler.getTransformer();
                for(Iterator params = context.keySet().iterator();params.hasNext();)
                {
                    Object key = params.next();
                    Object val = context.get(key);
                    // Null keys or values are skipped; keys are passed in their toString form, so
                    // an Integer key 2 sets the parameter named "2".
                    if(key != null && val != null)
                    {
                          transformer.setParameter(key.toString(),val);
                    }
                }
            }
        }
        // wrap any exceptions with RuntimeException
        catch(Exception e)
        {
            // This method declares no checked exceptions, so compile and configuration errors are
            // rethrown unchecked with the cause kept.
            throw new RuntimeException("Error setting transformer content handler: " + e.getMessage(),e);
        }
    }

    public void setFactory(SAXTransformerFactory factory)
    {
        this.factory = factory;
    }

    public SAXTransformerFactory getFactory()
    {
        return factory;
    }

    public void setSource(Source source)
    {
        this.source = source;
    }

    public Source getSource()
    {
        return source;
    }
}
