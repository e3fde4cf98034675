/*
 * Tests VelocityProcessor, which renders named templates from a temporary folder. Also tests
 * AdaptedProcessorFactory, which adapts the source, sink and context before calling its processor
 * and afterwards disposes of the adapted sink.
 */
package lanvonex.components.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Properties;

import org.apache.velocity.exception.ResourceNotFoundException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import lanvonex.components.adapter.KeyMappingMapAdapter;
import lanvonex.components.adapter.OutputStream2WriterAdapter;

public class ProcessorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    VelocityProcessor velocity() throws Exception {
        // The template uses $name, and the file resource loader path points at the temporary
        // folder, so names such as "hello.vm" resolve there.
        Files.writeString(new File(folder.getRoot(), "hello.vm").toPath(), "Hello $name!");
        Properties properties = new Properties();
        properties.setProperty("resource.loader.file.path", folder.getRoot().getAbsolutePath());
        return new VelocityProcessor(properties);
    }

    @Test
    public void velocityRendersANamedTemplate() throws Exception {
        StringWriter out = new StringWriter();
        velocity().process("hello.vm", out, Collections.singletonMap("name", "Ann"));
        assertEquals("Hello Ann!", out.toString());
    }

    @Test
    public void velocityTemplateNotFound() throws Exception {
        try {
            // An unknown template name makes process throw Velocity's ResourceNotFoundException.
            velocity().process("missing.vm", new StringWriter(), Collections.EMPTY_MAP);
            fail();
        } catch (ResourceNotFoundException expected) {
        }
    }

    @Test
    public void adaptedProcessorAdaptsThenDisposes() throws Exception {
        KeyMappingMapAdapter contextAdapter = new KeyMappingMapAdapter();
        contextAdapter.setMappings(Collections.singletonMap("who", "name"));
        // "hello" becomes "hello.vm", the stream becomes a writer, and the context key "who" is
        // renamed to "name".
        Processor processor = new AdaptedProcessorFactory(() -> velocity(), source -> source + ".vm",
            new OutputStream2WriterAdapter(), contextAdapter).newProcessor();
        final boolean[] closed = new boolean[1];
        ByteArrayOutputStream out = new ByteArrayOutputStream() {
            public void close() {
                closed[0] = true;
            }
        };
        processor.process("hello", out, Collections.singletonMap("who", "Bob"));
        assertEquals("Hello Bob!", out.toString());
        // The flag shows that disposing of the writer closed the underlying stream after the
        // output was written.
        assertTrue(closed[0]);
    }
}
