/*
 * Forwards every SAX ContentHandler event unchanged to one delegate handler. It serves as a
 * pass-through pipeline stage and as a base for stages that attach a transforming handler.
 * Subclasses set the delegate, for example from setContentHandler. Each forwarding method reads
 * the delegate through getDelegate, so it must be set before the first event arrives.
 */
package lanvonex.components.processor.pipeline.sax.transformer;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * Transformer that delegates SAX events to an underlying content handler set with {@link #setDelegate(ContentHandler)}.
 * Override <code>setContentHandler()</code> to set a different delegate. <code>toString()</code> returns the delegate's string form when a delegate is set.
 */
public class DelegatingSAXTransformer extends SAXTransformer
{
	/**
	 * Single receiver of forwarded events; null until the constructor or setDelegate sets it.
	 */
	private ContentHandler delegate;

	/**
	 * Leaves the delegate null, so setDelegate or an overriding setContentHandler must run before
	 * events are sent.
	 */
	public DelegatingSAXTransformer()
	{
	}
	
	public DelegatingSAXTransformer(ContentHandler delegate)
	{
		setDelegate(delegate);
	}
	
    @Override
    public String toString()
    {
        // Going through getDelegate means an unset delegate also prints the warning here before
        // falling back to the default Object form.
        if(getDelegate() != null)
        {
       		return getDelegate().toString();
        }
        return super.toString();
    }

	// org.xml.sax.ContentHandler

	public void setDocumentLocator(Locator locator)
	{
		getDelegate().setDocumentLocator(locator);
	}

	public void startDocument() throws SAXException
	{
		getDelegate().startDocument();
	}

	public void endDocument() throws SAXException
	{
		getDelegate().endDocument();
	}

	public void startPrefixMapping(String prefix, String namespaceURI) throws SAXException
	{
		getDelegate().startPrefixMapping(prefix,namespaceURI);
	}

	public void endPrefixMapping(String prefix) throws SAXException
	{
		getDelegate().endPrefixMapping(prefix);
	}

	public void startElement(String namespaceURI, String localName, String qName, Attributes attrs) throws SAXException
	{
		getDelegate().startElement(namespaceURI,localName,qName,attrs);
	}

	public void endElement(String namespaceURI, String localName, String qName) throws SAXException
	{
		getDelegate().endElement(namespaceURI,localName,qName);
	}

	/**
	 * Arguments pass through untouched, so the delegate reads the caller's own buffer within start
	 * and length.
	 */
	public void characters(char ch[], int start, int length) throws SAXException
	{
		getDelegate().characters(ch,start,length);
	}

	public void ignorableWhitespace(char ch[], int start, int length) throws SAXException
	{
		getDelegate().ignorableWhitespace(ch,start,length);
	}

	public void processingInstruction(String target, String data) throws SAXException
	{
		getDelegate().processingInstruction(target,data);
	}

	public void skippedEntity(String name) throws SAXException
	{
		getDelegate().skippedEntity(name);
	}
	
	public void setDelegate(ContentHandler delegate)
	{
		this.delegate = delegate;
	}
	
	public ContentHandler getDelegate()
	{
        // An unset delegate prints the warning on every call and returns null, which each
        // forwarding method then dereferences.
        if(delegate == null)
        {
             System.err.println("*** Delegate not set!! ***");
        }
		return delegate;
	}
}
