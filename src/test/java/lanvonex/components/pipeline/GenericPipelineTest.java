/*
 * Tests the generic pipeline. A text generator, two Append transformers and a file serializer are
 * chained through the test's own Receiver protocol, each step passing its string to the consumer
 * set on it. DefaultPipelineExecutor and AdaptingPipelineFactory are checked for step order and
 * context. A child JVM checks that scratch and temporary files are gone after it exits.
 */
package lanvonex.components.pipeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import lanvonex.components.context.Contextualizable;
import lanvonex.components.io.AbstractTemporaryFileCreator;
import lanvonex.components.io.FileSink;
import lanvonex.components.io.ScratchFileCreator;

public class GenericPipelineTest {
    /** The caller's own protocol between steps. */
    interface Receiver extends Consumer {
        /**
         * The casts in setConsumer need every later step to implement this interface.
         */
        void receive(String text) throws Exception;
    }

    static class TextGenerator implements Generator {
        Receiver next;
        public void setConsumer(Consumer consumer) { next = (Receiver) consumer; }
        /**
         * The source must be a String.
         */
        public void generateFrom(Object source) throws Exception { next.receive((String) source); }
    }

    /** Appends the context value under its name. */
    static class Append implements Transformer, Receiver, Contextualizable {
        String name;
        Map context;
        Receiver next;
        Append(String name) { this.name = name; }
        public void setContext(Map context) { this.context = context; }
        public void setConsumer(Consumer consumer) { next = (Receiver) consumer; }
        /**
         * The context must be set before text arrives. With a=1 and b=2, "x" becomes "x1" after
         * the first step and "x12" after the second.
         */
        public void receive(String text) throws Exception { next.receive(text + context.get(name)); }
    }

    static class FileSerializer implements Serializer, Receiver {
        File file;
        /**
         * serializeTo only records the file; receive does the writing, through a FileSink.
         */
        public void serializeTo(Object sink) { file = (File) sink; }
        public void receive(String text) throws Exception {
            try (OutputStream out = new FileSink(file).getOutputStream()) {
                out.write(text.getBytes());
            }
        }
    }

    static DefaultPipelineFactory pipelineFactory() {
        DefaultPipelineFactory factory = new DefaultPipelineFactory();
        factory.setGeneratorFactory(TextGenerator::new);
        // The transformers run in the order they are added: "a" first, then "b".
        factory.addTransformerFactory(() -> new Append("a"));
        factory.addTransformerFactory(() -> new Append("b"));
        factory.setSerializerFactory(FileSerializer::new);
        return factory;
    }

    static Map context() {
        Map context = new HashMap();
        context.put("a", "1");
        context.put("b", "2");
        return context;
    }

    static ScratchFileCreator scratch() {
        return new ScratchFileCreator(() -> File.createTempFile("scratch", ".txt"));
    }

    @Test
    public void executorRunsStepsInOrderIntoAScratchSink() throws Exception {
        // The source comes from a lambda returning "x", and executePipeline returns the scratch
        // file used as the sink.
        File sink = (File) new DefaultPipelineExecutor(pipelineFactory(), () -> "x", scratch()).executePipeline(context());
        assertEquals("x12", Files.readString(sink.toPath()));
    }

    @Test
    public void adaptingFactoryAdaptsBeforeTheDelegate() throws Exception {
        AdaptingPipelineFactory factory = new AdaptingPipelineFactory();
        factory.setDelegate(pipelineFactory());
        // " y " is trimmed to "y".
        factory.setSourceAdapter(source -> ((String) source).trim());
        // The context adapter ignores the null context passed below and supplies a=1 and b=2,
        // which gives "y12".
        factory.setContextAdapter(context -> context());
        File sink = (File) new DefaultSourcePipelineExecutor(factory, scratch()).executePipeline(" y ", null);
        assertEquals("y12", Files.readString(sink.toPath()));
    }

    /** Run in a child VM: creates the two kinds of scratch file and prints their paths. */
    public static void main(String[] args) throws Exception {
        System.out.println(scratch().newInstance());
        // An anonymous creator supplies createFile, which createTemporaryFile calls.
        System.out.println(new AbstractTemporaryFileCreator() {
            protected File createFile() throws IOException {
                return File.createTempFile("temporary", ".txt");
            }
        }.createTemporaryFile());
    }

    @Test
    public void scratchFilesAreDeletedWhenTheVmExits() throws Exception {
        // Runs this class's main in a new JVM with the same class path.
        Process child = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-cp", System.getProperty("java.class.path"), GenericPipelineTest.class.getName()).start();
        // \R splits on any line break; two paths are expected, one for each creator.
        String[] paths = new String(child.getInputStream().readAllBytes()).trim().split("\\R");
        assertEquals(0, child.waitFor());
        assertEquals(2, paths.length);
        for (int i = 0; i < paths.length; i++) {
            assertTrue(paths[i], paths[i].endsWith(".txt"));
            // Once the child has exited neither file exists, so both creators arranged for
            // deletion at VM exit.
            assertFalse(paths[i], new File(paths[i]).exists());
        }
    }
}
