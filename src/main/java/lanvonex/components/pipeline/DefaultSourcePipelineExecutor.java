/*
 * Runs one pipeline per call for a given source. Each call gets a new pipeline from the pipeline
 * factory and a new sink from the sink factory, executes the pipeline into that sink, and returns
 * the sink as the result.
 */
package lanvonex.components.pipeline;

import java.util.Map;

import lanvonex.components.factory.ObjectFactory;

/**
 * <p>
 * Provides a default implementation of SourcePipelineExecutor.
 * </p>
 */
public class DefaultSourcePipelineExecutor implements SourcePipelineExecutor {
	private PipelineFactory pipelineFactory;
	private ObjectFactory sinkFactory;

	public DefaultSourcePipelineExecutor() {
	}

	public DefaultSourcePipelineExecutor(PipelineFactory pipelineFactory,
			ObjectFactory sinkFactory) {
		setPipelineFactory(pipelineFactory);
		setSinkFactory(sinkFactory);
	}

	public Object executePipeline(Object source, Map context) throws Exception {
		Pipeline pipeline = getPipelineFactory().newPipeline();
		// The sink is requested only after the pipeline exists, so a pipeline factory failure
		// creates no sink. Both factories must be set, or this method throws a
		// NullPointerException.
		Object sink = getSinkFactory().newInstance();
		pipeline.execute(source, sink, context);
		return sink;
	}

	public void setPipelineFactory(PipelineFactory pipelineFactory) {
		this.pipelineFactory = pipelineFactory;
	}

	public PipelineFactory getPipelineFactory() {
		return pipelineFactory;
	}

	public void setSinkFactory(ObjectFactory sinkFactory) {
		this.sinkFactory = sinkFactory;
	}

	public ObjectFactory getSinkFactory() {
		return sinkFactory;
	}
}
