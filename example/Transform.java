/*
 * Runs an XSLT job from the command line. A SAX parser generator reads the input file, one
 * stylesheet transformer rewrites the events, and the chosen serializer writes them to standard
 * output. The arguments are checked first. Then the pipeline factory is assembled, and the
 * name=value pairs are gathered into the context map passed to process.
 */
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import javax.xml.transform.stream.StreamSource;

import lanvonex.components.adapter.OutputStream2WriterAdapter;
import lanvonex.components.processor.AdaptedProcessorFactory;
import lanvonex.components.processor.pipeline.PipelineProcessorFactory;
import lanvonex.components.processor.pipeline.SerializerFactory;
import lanvonex.components.processor.pipeline.sax.generator.SAXParserGeneratorFactory;
import lanvonex.components.processor.pipeline.sax.serializer.ApacheHTMLSerializerFactory;
import lanvonex.components.processor.pipeline.sax.serializer.ApacheTextSerializerFactory;
import lanvonex.components.processor.pipeline.sax.serializer.ApacheXMLSerializerFactory;
import lanvonex.components.processor.pipeline.sax.transformer.TraxTransformerFactory;

/**
 * Example: transforms an XML file with a stylesheet and prints the result as XML, HTML or text;
 * each name=value argument becomes a stylesheet parameter.
 */
public class Transform {
    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        // The keys of this map are the only format names accepted, so the same map both validates
        // args[2] and supplies its serializer factory.
        Map formats = Map.of("xml", new ApacheXMLSerializerFactory(), "html", new ApacheHTMLSerializerFactory(),
            "text", new ApacheTextSerializerFactory());
        // Needs an input file, a stylesheet and a known format; anything less prints the usage
        // line and exits with status 1.
        if (args.length < 3 || !formats.containsKey(args[2])) {
            System.err.println("usage: java example/Transform.java input.xml style.xsl xml|html|text [name=value ...]");
            System.exit(1);
        }
        PipelineProcessorFactory pipeline = new PipelineProcessorFactory();
        pipeline.setGeneratorFactory(new SAXParserGeneratorFactory());
        pipeline.addTransformerFactory(new TraxTransformerFactory(new StreamSource(Path.of(args[1]).toFile())));
        pipeline.setSerializerFactory((SerializerFactory) formats.get(args[2]));
        Map context = new HashMap();
        for (int i = 3; i < args.length; i++) {
            // The split limit of 2 keeps any further '=' in the value, so "a=b=c" gives name "a"
            // and value "b=c". An argument without '=' maps its name to an empty string.
            String[] pair = args[i].split("=", 2);
            context.put(pair[0], pair.length > 1 ? pair[1] : "");
        }
        // try-with-resources closes the input reader once processing ends or fails.
        try (Reader input = Files.newBufferedReader(Path.of(args[0]))) {
            // the sink adapter wraps System.out in a writer, flushed and closed after processing
            new AdaptedProcessorFactory(pipeline, null, new OutputStream2WriterAdapter(), null)
                .newProcessor().process(input, System.out, context);
        }
    }
}
