package lanvonex.components.processor.pipeline.sax.generator;

import java.io.IOException;
import java.io.Reader;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

import lanvonex.components.processor.pipeline.Generator;

/**
 * Generator that parses markup read from a <code>java.io.Reader</code> and sends SAX events to a content handler.
 * @see SAXParserGeneratorFactory
 */
public class SAXParserGenerator extends SAXGenerator implements Generator
{
	public void generateFrom(Object clientSource) throws IOException, SAXException
    {
        // A new reader is created on every call, so one generator can parse several sources in
        // turn without sharing parser state.
        XMLReader reader =  XMLReaderFactory.createXMLReader();
        // don't resolve external entities in parsed markup
        disableFeature(reader, "http://xml.org/sax/features/external-general-entities");
        // Both entity features are turned off before parsing starts; setting them after parse
        // begins would not affect the running parse.
        disableFeature(reader, "http://xml.org/sax/features/external-parameter-entities");
        reader.setContentHandler(getContentHandler());
        // The source must be a java.io.Reader; any other object fails with a ClassCastException
        // before parsing.
        reader.parse(new InputSource((Reader)clientSource));
    }

    /**
     * Best effort: an unsupported feature is skipped so parsing still runs with the parser's
     * default for it.
     */
    private static void disableFeature(XMLReader reader, String feature)
    {
        try
        {
            reader.setFeature(feature, false);
        }
        catch(SAXException e)
        {
            // parser doesn't support the feature; parse with its defaults
        }
    }
}
