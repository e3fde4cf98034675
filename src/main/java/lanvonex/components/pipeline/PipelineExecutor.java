package lanvonex.components.pipeline;

import java.util.Map;

/**
 * <p>
 * Represents an execute source to object pipeline.
 * </p>
 */
public interface PipelineExecutor {
	/**
	 * Runs a pipeline whose source comes from the executor, returning the sink.
	 */
	public Object executePipeline(Map context)
			throws Exception;
}
