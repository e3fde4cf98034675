package lanvonex.components.string.transforming;

/**
 * Represents a component that transforms a String instance in some way.
 */
public interface StringTransformer {
	/**
	 * Returns the transformed form of the given string.
	 */
	public String transform(String string);
}
