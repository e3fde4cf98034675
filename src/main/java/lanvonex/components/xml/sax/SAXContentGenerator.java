/*
 * Writes XML as SAX events to a configured ContentHandler, giving every element one shared
 * namespace URI and prefix. Attributes collect in a single shared buffer through addAttribute and
 * are used by the next startElement, element or textElement call, which then clears the buffer. So
 * attributes must be added before opening their element. Handler SAXExceptions are rethrown as
 * unchecked RuntimeExceptions.
 */
package lanvonex.components.xml.sax;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Provides a convenience mechanism for writing XML Markup using SAX as the
 * serialization API.
 */
public class SAXContentGenerator {
	private String namespaceUri = "";
	private String namespacePrefix = "";
	private ContentHandler contentHandler;
	/**
	 * The buffer is cleared only after a successful handler call, so if the handler throws,
	 * earlier attributes stay pending for the next element.
	 */
	private AttributesImpl attributes = new AttributesImpl();

	protected void startElement(String elementName) {
		try {
			getContentHandler().startElement(getNamespaceUri(), elementName,
					qName(elementName), attributes);
			attributes.clear();
		} catch (SAXException e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	protected void endElement(String elementName) {
		try {
			getContentHandler().endElement(getNamespaceUri(), elementName,
					qName(elementName));
		} catch (SAXException e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	protected void element(String elementName) {
		try {
			String qName = qName(elementName);
			getContentHandler().startElement(getNamespaceUri(), elementName,
					qName, attributes);
			getContentHandler().endElement(getNamespaceUri(), elementName,
					qName);
			attributes.clear();
		} catch (SAXException e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	protected void textElement(String elementName, String text) {
		try {
			String qName = qName(elementName);
			getContentHandler().startElement(getNamespaceUri(), elementName,
					qName, attributes);
			// A null text is skipped, so the element gets only start and end events.
			text(text);
			getContentHandler().endElement(getNamespaceUri(), elementName,
					qName);
			attributes.clear();
		} catch (SAXException e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	protected void text(String text) {
		try {
			if (text != null) {
				getContentHandler().characters(text.toCharArray(), 0,
						text.length());
			}
		} catch (SAXException e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	protected void addAttribute(String name, String value) {
		if (value == null) {
			value = "";
		}
		// The attribute's qualified name goes through qName, so a set prefix is added to it while
		// its URI stays empty.
		attributes.addAttribute("", name, qName(name), "", value);
	}

	protected void addAttribute(String uri, String name, String qName,
			String value) {
		if (value == null) {
			value = "";
		}
		attributes.addAttribute(uri, name, qName, "", value);
	}

	/**
	 * For example, prefix "ns" and name "item" give "ns:item". The default empty prefix returns
	 * "item" unchanged.
	 */
	protected String qName(String elementName) {
		if ("".equals(getNamespacePrefix())) {
			return elementName;
		} else {
			return new StringBuffer().append(getNamespacePrefix()).append(":")
					.append(elementName).toString();
		}
	}

	public void setContentHandler(ContentHandler contentHandler) {
		this.contentHandler = contentHandler;
	}

	public ContentHandler getContentHandler() {
		return contentHandler;
	}

	public void setNamespacePrefix(String namespacePrefix) {
		this.namespacePrefix = namespacePrefix;
	}

	public String getNamespacePrefix() {
		return namespacePrefix;
	}

	public void setNamespaceUri(String namespaceUri) {
		this.namespaceUri = namespaceUri;
	}

	public String getNamespaceUri() {
		return namespaceUri;
	}
}
