/*
 * Checks that CompositeStringTransformer applies its list in order: " hi " is trimmed to "hi",
 * gains "!" and is upper-cased to "HI!".
 */
package lanvonex.components.string.transforming;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class CompositeStringTransformerTest {
    @Test
    public void appliesTheTransformersInOrder() {
        CompositeStringTransformer composite = new CompositeStringTransformer();
        composite.setTransformers(Arrays.asList((StringTransformer) String::trim, s -> s + "!", String::toUpperCase));
        assertEquals("HI!", composite.transform(" hi "));
    }
}
