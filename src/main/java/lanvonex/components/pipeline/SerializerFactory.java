/*
 * Declares a factory method that returns a Serializer and may throw any Exception.
 */
package lanvonex.components.pipeline;

public interface SerializerFactory {
	public Serializer newSerializer() throws Exception;
}
