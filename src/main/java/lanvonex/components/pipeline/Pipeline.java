package lanvonex.components.pipeline;

import java.util.Map;

/**
 * Represents an executable pipeline.
 */
public interface Pipeline {
	/**
	 * Reads source, writes into sink; context is shared with the steps.
	 */
	public void execute(Object source, Object sink, Map context)
			throws Exception;
}
