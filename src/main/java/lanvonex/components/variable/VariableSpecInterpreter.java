/*
 * Declares how to read a variable's name from a spec and its value from a map.
 */
package lanvonex.components.variable;

import java.util.Map;

public interface VariableSpecInterpreter {
	public String getNameFrom(String variableSpec);

	public Object getValueFrom(String variableSpec, Map variables);
}
