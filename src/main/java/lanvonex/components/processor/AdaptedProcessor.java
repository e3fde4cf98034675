package lanvonex.components.processor;

import java.util.Map;

import lanvonex.components.adapter.Adapter;

/**
 * A adapted processor.
 */
public class AdaptedProcessor
    implements Processor {

    /** The delegate processor, cannot be null. */
    private Processor delegate;
    
    /** The optional source adapter. */
    private Adapter sourceAdapter;
    
    /** The optional actual sink adapter. */
    private Adapter sinkAdapter;
    
    /** The optional context adapter. */
    private Adapter contextAdapter;
    
    /**
     * Creates an empty processor.
     */
    public AdaptedProcessor() {
    }
    
    /**
     * Creates as processor.
     * 
     * @param delegate the delegate processor, cannot be null.
     * @param sourceAdapter the optional source adapter.
     * @param sinkAdapter the optional actual sink adapter.
     * @param contextAdapter the optional context adapter.
     */
    public AdaptedProcessor(Processor delegate, Adapter sourceAdapter, Adapter sinkAdapter, Adapter contextAdapter) {
        setDelegate(delegate);
        setSourceAdapter(sourceAdapter);
        setSinkAdapter(sinkAdapter);
        setContextAdapter(contextAdapter);
    }
    
    /**
     * Processors source to the sink, using the context.
     * @param source the source, cannot be null.
     * @param sink the actual sink ressource, cannot be null.
     * @param context the context, can be null.
     */
	public void process(Object source, Object sink, Object context) 
        throws Exception {

        // Each adapter is optional; a null adapter leaves that argument unchanged for the
        // delegate.
        if (getSourceAdapter() != null) {
            source = getSourceAdapter().adapt(source);
        } 
        if (getSinkAdapter() != null) {
            sink = getSinkAdapter().adapt(sink);
        }
        if (getContextAdapter() != null) {
            // The context adapter must return a Map or null, otherwise this cast throws a
            // ClassCastException.
            context = (Map) getContextAdapter().adapt(context);
        }
            
        // Adapters are applied before this call, so the delegate only ever sees the adapted
        // objects.
        delegate.process(source, sink, context);
        
        // Disposal runs only after the delegate returns normally; if process throws, none of the
        // adapted objects are disposed.
        if (getSourceAdapter() != null) {
            getSourceAdapter().dispose(source);
        }
        // For writer adapters this step flushes and closes, so output is incomplete until disposal
        // has run.
        if (getSinkAdapter() != null) {
            getSinkAdapter().dispose(sink);
        }
        // Disposal order is source, sink, context; a failure in one skips the ones after it.
        if (getContextAdapter() != null) {
            getContextAdapter().dispose(context);
        }
	}

    /**
     * Configures the source adapter.
     * 
     * @param sourceAdapter the optional source adapter.
     */
    public void setSourceAdapter(Adapter sourceAdapter) {
        this.sourceAdapter = sourceAdapter;
    }
    
    /**
     * If the source needs to be adapted, returns the optional source adapter.
     * 
     * @return the optional source adapter.
     */
    public Adapter getSourceAdapter() {
        return sourceAdapter;
    }

    /**
     * Configures the sink adapter.
     * 
     * @param sinkAdapter the optional sink adapter.
     */
    public void setSinkAdapter(Adapter sinkAdapter) {
        this.sinkAdapter = sinkAdapter;
    }
    
    /**
     * If the sink needs to be adapted, returns the optional sink adapter.
     * 
     * @return the optional sink adapter.
     */
    public Adapter getSinkAdapter() {
        return sinkAdapter;
    }

    /**
     * Configures the optional context adapter.
     * 
     * @param contextAdapter the optional context adapter.
     */
    public void setContextAdapter(Adapter contextAdapter) {
        this.contextAdapter = contextAdapter;
    }
    
    /**
     * If the context needs to be adapted, returns the optional context adapter.
     * 
     * @return the optional context adapter.
     */
    public Adapter getContextAdapter() {
        return contextAdapter;
    }

    /**
     * Configures the delegate processor.
     * 
     * @param delegate the delegate processor, cannot be null.
     */
    public void setDelegate(Processor delegate) {
        this.delegate = delegate;
    }
    
    /**
     * Returns the delegate processor.
     * 
     * @return the delegate processor.
     */
    public Processor getDelegate() {
        return delegate;
    }


}
