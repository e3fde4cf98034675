package lanvonex.components.xml.sax;

import org.xml.sax.helpers.XMLFilterImpl;

/**
 * A content handler that forwards every SAX event to the content handler set
 * with setContentHandler.
 */
public class DelegatingContentHandler extends XMLFilterImpl {
}
