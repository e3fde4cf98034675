/*
 * Unit tests for the adapter package. They cover value adapters that turn files, strings and
 * streams into URLs, readers and writers; map adapters that rename, convert and default keys; the
 * wrapping of a failed adaptation; and proxies from AdaptingInvocationHandler that adapt the
 * arguments and results of listed methods only. Each test builds its adapters directly, and a
 * TemporaryFolder supplies real files.
 */
package lanvonex.components.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import lanvonex.components.adapter.AdaptingInvocationHandler.MethodAdapter;
import lanvonex.components.adapter.ContextAdapter.ContextAdapterSpec;

public class AdapterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Reads only the first line, which is enough because every value here is one line. It takes
     * the untyped result of adapt and casts it to Reader.
     */
    static String read(Object reader) throws Exception {
        return new BufferedReader((Reader) reader).readLine();
    }

    static String read(URL url) throws Exception {
        try (InputStream in = url.openStream()) {
            return new String(in.readAllBytes());
        }
    }

    @Test
    public void valueAdaptersConvert() throws Exception {
        // The file name holds a space and '#', which a URL must escape, so reading "data" back
        // shows that both URL adapters yield a URL that still opens the file.
        File file = folder.newFile("data #1.txt");
        Files.writeString(file.toPath(), "data");
        assertEquals("data", read((URL) new File2URLAdapter().adapt(file)));
        assertEquals("data", read((URL) new File2URL().adapt(file)));

        assertEquals("text", read(new String2ReaderAdapter().adapt("text")));
        // The source adapter's result is also read back as a Reader.
        assertEquals("text", read(new String2SourceAdapter().adapt("text")));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        OutputStream2WriterAdapter streamAdapter = new OutputStream2WriterAdapter();
        Writer writer = (Writer) streamAdapter.adapt(bytes);
        writer.write("out");
        // dispose is called before the check, so the writer's buffered text has reached the byte
        // stream by then.
        streamAdapter.dispose(writer);
        assertEquals("out", bytes.toString());
        writer = (Writer) new File2WriterAdapter().adapt(file);
        writer.write("new");
        writer.close();
        assertEquals("new", Files.readString(file.toPath()));

        Object value = new Object();
        // NullAdapter hands back the very object it was given.
        assertSame(value, NullAdapter.getInstance().adapt(value));
    }

    @Test
    public void mapAdaptersRenameConvertAndDefault() throws Exception {
        Map source = new HashMap();
        source.put("a", "1");
        source.put("dropped", "x");

        KeyMappingMapAdapter keys = new KeyMappingMapAdapter();
        Map mappings = new HashMap();
        mappings.put("a", "A");
        mappings.put("b", "B");
        mappings.put("c", "C");
        keys.setMappings(mappings);
        keys.setDefaults(Collections.singletonMap("b", "2"));
        Map expected = new HashMap();
        expected.put("A", "1");
        expected.put("B", "2");
        expected.put("C", null);
        // Only mapped target keys appear in the result. "dropped" has no mapping and is left out,
        // "b" is absent from the source and takes its default "2", and "c" has neither, so it maps
        // to null.
        assertEquals(expected, keys.adapt(source));

        ContextAdapter context = new ContextAdapter();
        // "A" reads source key "a" and converts "1" to Integer 1.
        context.getMappings().put("A", new ContextAdapterSpec("a", value -> Integer.valueOf((String) value), 0));
        context.getMappings().put("b", new ContextAdapterSpec(null, "2"));
        // The empty spec for "c" adds no entry at all, which is why expected lacks "c", unlike the
        // null value KeyMappingMapAdapter gives.
        context.getMappings().put("c", new ContextAdapterSpec());
        expected = new HashMap();
        expected.put("A", 1);
        expected.put("b", "2");
        assertEquals(expected, context.adapt(source));
    }

    @Test
    public void abstractAdapterWrapsAFailureKeepingItsCause() {
        try {
            // A String where a File is expected causes a ClassCastException, which reaches the
            // caller as the cause of a RuntimeException.
            new File2URLAdapter().adapt("not a file");
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof ClassCastException);
        }
    }

    @Test
    public void proxyAdaptsListedMethods() {
        Map methods = new HashMap();
        Adapter lower = key -> ((String) key).toLowerCase();
        // A null entry in the argument adapters leaves that argument unchanged, and a null result
        // adapter returns the delegate's result as it is.
        methods.put("put", new MethodAdapter(null, new Adapter[] {lower, null}));
        methods.put("get", new MethodAdapter(value -> ((String) value).toUpperCase(), new Adapter[] {lower}));
        Map delegate = new HashMap();
        Map proxy = (Map) AdaptingInvocationHandler.newInvocationHandler(delegate, methods,
            Map.class.getClassLoader(), new Class[] {Map.class});
        proxy.put("KEY", "value");
        assertEquals("value", delegate.get("key"));
        // put stored "KEY" as "key", get("Key") looks up "key", and the result adapter upper-cases
        // "value".
        assertEquals("VALUE", proxy.get("Key"));
        // isEmpty is not listed, so it goes straight to the delegate.
        assertFalse(proxy.isEmpty());
    }

    @Test
    public void proxyRefusesAWrongArgumentCount() {
        Map methods = new HashMap();
        // size takes no arguments but one adapter is given, while containsKey takes one argument
        // but gets none; both mismatches throw IllegalStateException.
        methods.put("size", new MethodAdapter(null, new Adapter[] {NullAdapter.getInstance()}));
        methods.put("containsKey", new MethodAdapter());
        Map proxy = (Map) AdaptingInvocationHandler.newInvocationHandler(new HashMap(), methods,
            Map.class.getClassLoader(), new Class[] {Map.class});
        try {
            proxy.size();
            fail();
        } catch (IllegalStateException expected) {
        }
        try {
            proxy.containsKey("a");
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void proxyPassesOnTheDelegatesOwnException() {
        Map methods = new HashMap();
        methods.put("put", new MethodAdapter(null, new Adapter[] {null, null}));
        Map proxy = (Map) AdaptingInvocationHandler.newInvocationHandler(Collections.unmodifiableMap(new HashMap()), methods,
            Map.class.getClassLoader(), new Class[] {Map.class});
        // The delegate's own UnsupportedOperationException reaches the caller, both for an adapted
        // method (put) and for an unlisted one (clear).
        try {
            proxy.put("a", "b");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        try {
            proxy.clear();
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }
}
