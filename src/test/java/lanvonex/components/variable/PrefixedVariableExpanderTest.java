/*
 * Tests PrefixedVariableExpander. Only ${name} references expand, variableReferences returns the
 * set of names referenced, and a missing variable takes the given default or stays as written.
 */
package lanvonex.components.variable;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import org.junit.Test;

public class PrefixedVariableExpanderTest {
    VariableExpander expander = new PrefixedVariableExpander();

    @Test
    public void expandsReferencesFromTheMap() {
        Map variables = new HashMap();
        variables.put("greeting", "Hello");
        variables.put("name", "Ann");
        String source = "${greeting}, ${name}! $name {name}";
        // "$name" and "{name}" lack the full ${...} form, so they stay as they are.
        assertEquals("Hello, Ann! $name {name}", expander.expandVariables(source, variables));
        assertEquals(new LinkedHashSet(Arrays.asList("greeting", "name")), expander.variableReferences(source));
        assertEquals(Collections.EMPTY_SET, expander.variableReferences("no references"));
    }

    @Test
    public void missingVariableTakesTheDefaultOrStaysAsWritten() {
        // The value holds '$' and a backslash, and both are inserted literally.
        Map variables = Collections.singletonMap("name", "A$1\\");
        assertEquals("A$1\\ and ?", expander.expandVariables("${name} and ${other}", variables, "?"));
        assertEquals("A$1\\ and ${other}", expander.expandVariables("${name} and ${other}", variables));
    }
}
