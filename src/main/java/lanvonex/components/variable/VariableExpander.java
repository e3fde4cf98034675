package lanvonex.components.variable;

import java.util.Map;
import java.util.Set;

/**
 * Defines a component that is responsible for locating variable references
 * occurring inside of a given string, substituting the variables in the string
 * with the value of the corresponding key in the supplied variables.
 */
public interface VariableExpander {
    /**
     * Returns the variable references found in source.
     */
    public Set variableReferences(String source);

    /**
     * defaultValue is used for variables with no entry in the map.
     */
    public String expandVariables(String source, Map variables, Object defaultValue);

    public String expandVariables(String source, Map variables);
}
