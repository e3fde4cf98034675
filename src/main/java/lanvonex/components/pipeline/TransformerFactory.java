/*
 * Declares a factory method that returns a Transformer and may throw any Exception.
 */
package lanvonex.components.pipeline;

public interface TransformerFactory {
	public Transformer newTransformer() throws Exception;
}
