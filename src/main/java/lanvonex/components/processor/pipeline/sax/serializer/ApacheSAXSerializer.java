package lanvonex.components.processor.pipeline.sax.serializer;

import java.io.Writer;

import org.apache.xml.serializer.ToStream;
import org.xml.sax.ContentHandler;

/**
 * Creates an Apache <code>ToStream</code> instance on every call to {@link #serializeTo(Object)}. Override {@link #createToStream()} to create a <code>ToStream</code> object.
 * @see ApacheHTMLSerializer
 * @see ApacheTextSerializer
 * @see ApacheXMLSerializer
 */
public abstract class ApacheSAXSerializer extends SAXSerializer
{
    private boolean indent = true;
    private int indentAmount = 4;

    @Override
    protected ContentHandler createContentHandler(Object sink) throws Exception
    {
        // Indent settings are read at creation time, so changes made after serializeTo do not
        // affect a serialization already started.
        ToStream toStream = createToStream();
        toStream.setIndent(isIndent());
        toStream.setIndentAmount(getIndentAmount());
        // The sink must be a java.io.Writer; any other object fails with a ClassCastException.
        toStream.setWriter((Writer)sink);
        return toStream;
    }

    protected abstract ToStream createToStream() throws Exception;

    public void setIndent(boolean indent)
    {
        this.indent = indent;
    }

    public boolean isIndent()
    {
        return indent;
    }

    public void setIndentAmount(int indentAmount)
    {
        this.indentAmount = indentAmount;
    }

    public int getIndentAmount()
    {
        return indentAmount;
    }
}
