/*
 * Runs a pipeline without a caller-supplied source. A new object from the source factory becomes
 * the source, and the inherited method creates the pipeline and sink and returns the sink.
 */
package lanvonex.components.pipeline;

import java.util.Map;

import lanvonex.components.factory.ObjectFactory;

/**
 * <p>
 * Provides a default implementation of PipelineExecutor.
 * </p>
 */
public class DefaultPipelineExecutor extends DefaultSourcePipelineExecutor
		implements PipelineExecutor {
	private ObjectFactory sourceFactory;

	public DefaultPipelineExecutor() {
	}

	public DefaultPipelineExecutor(PipelineFactory pipelineFactory,
			ObjectFactory sourceFactory, ObjectFactory sinkFactory) {
		super(pipelineFactory, sinkFactory);
		setSourceFactory(sourceFactory);
	}

	public Object executePipeline(Map context)
			throws Exception {
		// The source is created before the parent builds the pipeline, so a source factory failure
		// means no pipeline or sink is made.
		return super.executePipeline(getSourceFactory().newInstance(), context);
	}

	public void setSourceFactory(ObjectFactory sourceFactory) {
		this.sourceFactory = sourceFactory;
	}

	public ObjectFactory getSourceFactory() {
		return sourceFactory;
	}
}
