/*
 * Declares a Pipeline factory; the executors call it once per execution.
 */
package lanvonex.components.pipeline;

public interface PipelineFactory {
	public Pipeline newPipeline() throws Exception;
}
