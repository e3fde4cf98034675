package lanvonex.components.pipeline;

/**
 * Defines an object that produces output to be consumed according to another
 * Object's supported type.
 */
public interface Producer {
	/**
	 * Sets the next step that receives this producer's output.
	 */
	public void setConsumer(Consumer consumer) throws Exception;
}
