package lanvonex.components.variable;

import java.util.Map;
import java.util.Set;

/**
 * Placeholder expander; both operations currently return null.
 */
public class PrefixedVariableExpander extends AbstractVariableExpander {
    /**
     * Always returns null; callers must handle a null set.
     */
    public Set variableReferences(String source) {
        return null;
    }

    public String expandVariables(String source, Map variables, Object defaultValue) {
        return null;
    }
}
