/*
 * Tests the SAX XML pipeline, in which a generator feeds events through zero or more transformers
 * into a serializer that writes to a StringWriter. The tests cover a factory-built pipeline with
 * two XSLT stages and a context parameter, the XML, HTML and text serializers with their
 * indentation, a custom generator using the content helpers, a delegating transformer, and a parse
 * error.
 */
package lanvonex.components.processor.pipeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.xml.transform.stream.StreamSource;

import org.junit.Test;
import org.xml.sax.SAXParseException;

import lanvonex.components.processor.pipeline.sax.generator.SAXGenerator;
import lanvonex.components.processor.pipeline.sax.generator.SAXParserGenerator;
import lanvonex.components.processor.pipeline.sax.generator.SAXParserGeneratorFactory;
import lanvonex.components.processor.pipeline.sax.serializer.ApacheHTMLSerializerFactory;
import lanvonex.components.processor.pipeline.sax.serializer.ApacheSAXSerializer;
import lanvonex.components.processor.pipeline.sax.serializer.ApacheTextSerializerFactory;
import lanvonex.components.processor.pipeline.sax.serializer.ApacheXMLSerializerFactory;
import lanvonex.components.processor.pipeline.sax.transformer.DelegatingSAXTransformer;
import lanvonex.components.processor.pipeline.sax.transformer.TraxTransformer;
import lanvonex.components.processor.pipeline.sax.transformer.TraxTransformerFactory;

public class XmlPipelineTest {
    /**
     * The XML serializer starts every output with this declaration, with no line break after it.
     */
    static final String HEAD = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
    static final String BOOKS = "<books><book>A</book><book>B</book></books>";
    /**
     * The title parameter from the context becomes the list's attribute, and each book becomes an
     * item.
     */
    static final String LIST_XSL = "<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'>"
        + "<xsl:param name='title'/><xsl:template match='/books'><list title='{$title}'>"
        + "<xsl:for-each select='book'><item><xsl:value-of select='.'/></item></xsl:for-each></list></xsl:template></xsl:stylesheet>";
    /**
     * Wraps the whole incoming document in a doc element.
     */
    static final String WRAP_XSL = "<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'>"
        + "<xsl:template match='/'><doc><xsl:copy-of select='.'/></doc></xsl:template></xsl:stylesheet>";
    static final Map TITLE = Collections.singletonMap("title", "Books");

    static StreamSource xsl(String stylesheet) {
        return new StreamSource(new StringReader(stylesheet));
    }

    /**
     * Builds a PipelineProcessor directly, without a factory.
     */
    static String run(Generator generator, List transformers, Serializer serializer, Object source, Map context) throws Exception {
        StringWriter out = new StringWriter();
        new PipelineProcessor(generator, transformers, serializer).process(source, out, context);
        return out.toString();
    }

    static String parse(Serializer serializer, String xml) throws Exception {
        // With no transformers and a null context, the output is just the parsed input written out
        // again.
        return run(new SAXParserGenerator(), new ArrayList(), serializer, new StringReader(xml), null);
    }

    static Serializer unindented(SerializerFactory factory) throws Exception {
        // The cast to ApacheSAXSerializer gives access to setIndent.
        ApacheSAXSerializer serializer = (ApacheSAXSerializer) factory.newSerializer();
        serializer.setIndent(false);
        return serializer;
    }

    @Test
    public void factoryPipelineTransformsInOrderWithContextParameters() throws Exception {
        PipelineProcessorFactory factory = new PipelineProcessorFactory();
        factory.setGeneratorFactory(new SAXParserGeneratorFactory());
        factory.addTransformerFactory(new TraxTransformerFactory(xsl(LIST_XSL)));
        // The list stylesheet runs first, so doc wraps list, and TITLE supplies "Books".
        factory.addTransformerFactory(new TraxTransformerFactory(xsl(WRAP_XSL)));
        factory.setSerializerFactory(() -> unindented(new ApacheXMLSerializerFactory()));
        StringWriter out = new StringWriter();
        factory.newProcessor().process(new StringReader(BOOKS), out, TITLE);
        assertEquals(HEAD + "<doc><list title=\"Books\"><item>A</item><item>B</item></list></doc>", out.toString());
    }

    @Test
    public void serializersWriteXmlHtmlAndTextWithTheirIndent() throws Exception {
        ApacheSAXSerializer xml = (ApacheSAXSerializer) new ApacheXMLSerializerFactory().newSerializer();
        // An indent amount of 2 gives two-space nesting and a trailing newline.
        xml.setIndentAmount(2);
        assertEquals(HEAD + "<a>\n  <b>x</b>\n</a>\n", parse(xml, "<a><b>x</b></a>"));
        assertEquals(HEAD + "<a><b>x</b></a>", parse(unindented(new ApacheXMLSerializerFactory()), "<a><b>x</b></a>"));
        String html = parse(new ApacheHTMLSerializerFactory().newSerializer(), "<html><body><p>x<br/></p></body></html>");
        // The HTML output nests by four spaces and writes br without a slash; only this prefix is
        // checked.
        assertTrue(html, html.startsWith("<html>\n    <body>\n        <p>x<br>"));
        // The text serializer keeps only character data: "Hello " and "World".
        assertEquals("Hello World", parse(new ApacheTextSerializerFactory().newSerializer(), "<a>Hello <b>World</b></a>"));
    }

    @Test
    public void traxTransformerInTheTransformerList() throws Exception {
        List transformers = new ArrayList();
        transformers.add(new TraxTransformer(xsl(LIST_XSL)));
        String out = run(new SAXParserGenerator(), transformers, unindented(new ApacheXMLSerializerFactory()), new StringReader(BOOKS), TITLE);
        assertEquals(HEAD + "<list title=\"Books\"><item>A</item><item>B</item></list>", out);
    }

    @Test
    public void customGeneratorWritesWithTheContentHelpers() throws Exception {
        SAXGenerator generator = new SAXGenerator() {
            public void generateFrom(Object source) throws Exception {
                getContentHandler().startDocument();
                // The namespace and prefix set here apply to the elements and the attribute that
                // follow, so count comes out as b:count, while startPrefixMapping produces the
                // xmlns:b declaration.
                setNamespaceUri("urn:books");
                setNamespacePrefix("b");
                getContentHandler().startPrefixMapping("b", "urn:books");
                addAttribute("count", "1");
                startElement("list");
                // textElement writes the start tag, the text and the end tag of item.
                textElement("item", source.toString());
                endElement("list");
                getContentHandler().endDocument();
            }
        };
        String out = run(generator, new ArrayList(), unindented(new ApacheXMLSerializerFactory()), "A", null);
        assertEquals(HEAD + "<b:list xmlns:b=\"urn:books\" b:count=\"1\"><b:item>A</b:item></b:list>", out);
    }

    @Test
    public void delegatingTransformerForwardsEveryEvent() throws Exception {
        Serializer serializer = unindented(new ApacheXMLSerializerFactory());
        DelegatingSAXTransformer transformer = new DelegatingSAXTransformer();
        // The serializer is both the delegate and the pipeline's serializer. The processing
        // instruction, the attribute, the empty element and the text all arrive unchanged.
        transformer.setDelegate((org.xml.sax.ContentHandler) serializer);
        List transformers = new ArrayList();
        transformers.add(transformer);
        String out = run(new SAXParserGenerator(), transformers, serializer, new StringReader("<?pi data?><a x=\"1\"><b/>t</a>"), null);
        assertEquals(HEAD + "<?pi data?><a x=\"1\"><b/>t</a>", out);
    }

    @Test
    public void malformedXmlFailsTheParse() throws Exception {
        try {
            // A mismatched end tag makes process throw SAXParseException.
            parse(unindented(new ApacheXMLSerializerFactory()), "<a><b></a>");
            fail();
        } catch (SAXParseException expected) {
        }
    }
}
