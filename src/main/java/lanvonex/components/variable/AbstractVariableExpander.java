/*
 * Provides the two-argument expandVariables by calling the three-argument form with a null default
 * value.
 */
package lanvonex.components.variable;

import java.util.Map;

public abstract class AbstractVariableExpander implements VariableExpander {
    public String expandVariables(String source, Map variables) {
        return expandVariables(source, variables, null);
    }
}
