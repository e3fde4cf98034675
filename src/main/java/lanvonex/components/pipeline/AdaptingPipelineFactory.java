/*
 * Wraps another PipelineFactory so that each pipeline it returns first passes source, sink and
 * context through optional adapters, then runs the delegate's pipeline with the results. The
 * delegate pipeline is created once per newPipeline call. The adapters are read again on every
 * execute, so changing them later also affects pipelines already handed out.
 */
package lanvonex.components.pipeline;

import java.util.Map;

import lanvonex.components.adapter.Adapter;

public class AdaptingPipelineFactory implements PipelineFactory {
	private PipelineFactory delegate;
	private Adapter sourceAdapter;
	private Adapter sinkAdapter;
	private Adapter contextAdapter;

	public Pipeline newPipeline() throws Exception {
		// The delegate must be set before this call; otherwise this line, not execute, throws a
		// NullPointerException.
		final Pipeline delegatePipeline = getDelegate().newPipeline();
		return new Pipeline() {
			public void execute(Object source, Object sink, Map context)
					throws Exception {
				if (getSourceAdapter() != null) {
					source = getSourceAdapter().adapt(source);
				}
				if (getSinkAdapter() != null) {
					sink = getSinkAdapter().adapt(sink);
				}
				if (getContextAdapter() != null) {
					// The context adapter must return a Map or null, or this cast throws a
					// ClassCastException.
					context = (Map) getContextAdapter().adapt(context);
				}
				delegatePipeline.execute(source, sink, context);
			}
		};
	}

	public void setDelegate(PipelineFactory delegate) {
		this.delegate = delegate;
	}

	public PipelineFactory getDelegate() {
		return delegate;
	}

	public void setSourceAdapter(Adapter sourceAdapter) {
		this.sourceAdapter = sourceAdapter;
	}

	public Adapter getSourceAdapter() {
		return sourceAdapter;
	}

	public void setSinkAdapter(Adapter sinkAdapter) {
		this.sinkAdapter = sinkAdapter;
	}

	public Adapter getSinkAdapter() {
		return sinkAdapter;
	}

	public void setContextAdapter(Adapter contextAdapter) {
		this.contextAdapter = contextAdapter;
	}

	public Adapter getContextAdapter() {
		return contextAdapter;
	}
}
