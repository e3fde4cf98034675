package lanvonex.components.pipeline;

import java.util.Map;

/**
 * <p>
 * Represents an execute source to object pipeline.
 * </p>
 */
public interface SourcePipelineExecutor {
	/**
	 * Runs a pipeline on the given source and returns the written sink.
	 */
	public Object executePipeline(Object source, Map context) throws Exception;
}
