/*
 * Declares a Consumer whose output is written to a sink object.
 */
package lanvonex.components.pipeline;

public interface Serializer extends Consumer {
	public void serializeTo(Object sink) throws Exception;
}
