package lanvonex.components.processor;

import lanvonex.components.adapter.Adapter;

/**
 * A adapted processor factory.
 */
public class AdaptedProcessorFactory
    implements ProcessorFactory {

    /**
     * Creates the processors that each new AdaptedProcessor wraps; must be set before newProcessor
     * is called.
     */
    private ProcessorFactory delegate;
    /**
     * The same adapter instances are shared by every processor this factory creates.
     */
    private Adapter sourceAdapter;
    private Adapter sinkAdapter;
    private Adapter contextAdapter;
    
	public AdaptedProcessorFactory() {
    }
    
	public AdaptedProcessorFactory(ProcessorFactory delegate, Adapter sourceAdapter, Adapter sinkAdapter, Adapter contextAdapter) {
        setDelegate(delegate);
        setSourceAdapter(sourceAdapter);
        setSinkAdapter(sinkAdapter);
        setContextAdapter(contextAdapter);
    }

	/**
	 * Each call gets a new delegate processor wrapped with the currently configured adapters;
	 * later setter calls do not affect processors already made.
	 */
	public Processor newProcessor() 
        throws Exception {
        // Adapters may be null, meaning that argument is passed through unadapted.
        return new AdaptedProcessor(delegate.newProcessor(), getSourceAdapter(), getSinkAdapter(), getContextAdapter());
	}

	public void setDelegate(ProcessorFactory delegate) {
        this.delegate = delegate;
	}

	public ProcessorFactory getDelegate() {
        return delegate;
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

}
