package lanvonex.components.variable;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Expands variable references written as <code>${name}</code>.
 */
public class PrefixedVariableExpander extends AbstractVariableExpander {
    /** A reference: the prefix "${", the variable's name, then "}". */
    private static final Pattern REFERENCE = Pattern.compile("\\$\\{([^}]*)\\}");

    /**
     * Returns the names referenced in source, in order of appearance; empty if there is none.
     */
    public Set variableReferences(String source) {
        Set names = new LinkedHashSet();
        Matcher matcher = REFERENCE.matcher(source);
        while (matcher.find()) {
            names.add(matcher.group(1));
        }
        return names;
    }

    /**
     * Replaces each reference with the string form of its value, or of defaultValue when the map
     * has none; with neither, the reference stays as written.
     */
    public String expandVariables(String source, Map variables, Object defaultValue) {
        StringBuffer result = new StringBuffer();
        Matcher matcher = REFERENCE.matcher(source);
        while (matcher.find()) {
            Object value = variables.get(matcher.group(1));
            if (value == null) {
                value = defaultValue;
            }
            String replacement = value != null ? value.toString() : matcher.group();
            matcher.appendReplacement(result, Matcher.quoteReplacement(replacement));
        }
        matcher.appendTail(result);
        return result.toString();
    }
}
