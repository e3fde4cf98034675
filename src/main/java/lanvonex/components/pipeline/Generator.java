/*
 * Declares a Producer that is driven by a source object.
 */
package lanvonex.components.pipeline;

public interface Generator extends Producer {
	void generateFrom(Object source) throws Exception;
}
