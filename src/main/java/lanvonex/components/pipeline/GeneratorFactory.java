/*
 * Declares a factory method that returns a Generator and may throw any Exception.
 */
package lanvonex.components.pipeline;

public interface GeneratorFactory {
	public Generator newGenerator() throws Exception;
}
