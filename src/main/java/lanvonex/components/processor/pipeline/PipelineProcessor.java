package lanvonex.components.processor.pipeline;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lanvonex.components.context.Contextualizable;
import lanvonex.components.processor.Processor;

/**
 * A XML pipeline.
 */
public class PipelineProcessor 
    implements Processor {

    private Generator generator;

    private List transformers;

    private Serializer serializer;
    
    /**
     * Creates an empty facade.
     */
    public PipelineProcessor() {
    }

    /**
     * Creates a pipeliner.
     * 
     * @param generator the generator, cannot be null.
     * @param transformers the optional transformers, cannot be null.
     * @param serializer the serializer, cannot be null.
     */
    public PipelineProcessor(Generator generator, List transformers, Serializer serializer) {
        setGenerator(generator);
        setTransformers(transformers);
        setSerializer(serializer);
    }

    /**
     * Creates the processins pipeline and copies the source to the sink.
     * @param source the source.
     * @param sink the sink, cannot be null.
     * @param context the context, can be null.
     */
	public void process(Object source, Object sink, Object context) 
        throws Exception {
        
        // Contextualize, compose the producer and the consumer of the pipeline.
        contextualize(getGenerator(), context);
        // Tracks the last producer so each stage feeds the next: generator, each transformer in
        // list order, then the serializer.
        Producer previous = getGenerator();
        
        // The transformer list must not be null; an empty list connects the generator straight to
        // the serializer.
        Iterator i = getTransformers().iterator();
        while (i.hasNext()) {
            Transformer transformer = (Transformer) i.next();
            // Each stage receives the context before it is wired, so it can use it once events
            // arrive.
            contextualize(transformer, context);
            previous.setConsumer(transformer);
            previous = transformer;
        }
        contextualize(getSerializer(), context);
        previous.setConsumer(getSerializer());
        
        // Initiate the processing.
        getSerializer().serializeTo(sink);
        getGenerator().generateFrom(source);
	}
    
    /**
     * Contextualizes the specified target if the target implements
     * {@link Contextualizable}.
     * 
     * @param target the target obejct.
     * @param context the context.
     */
    private void contextualize(Object target, Object context) {
        // Only Contextualizable stages receive the context; other stages are left untouched.
        if (target instanceof Contextualizable) {
            ((Contextualizable) target).setContext((Map) context);
        }
    }
    
    /**
     * Configures the generator.
     * @param generator the generator, cannot be null.
     */
    public void setGenerator(Generator generator) {
        this.generator = generator;
    }
    
    /**
     * Returns the generator.
     * @return the generator.
     */
    public Generator getGenerator() {
        return generator;
    }
    
    /**
     * Configures the optional transformers.
     * @param transformers the optional transformers, cannot be null.
     */
    public void setTransformers(List transformers) {
        this.transformers = transformers;
    }
    
    /**
     * Returns the optional transformers.
     * @return the optional transformers, cannot be null.
     */
    public List getTransformers() {
        return transformers;
    }

    /**
     * Configures the serializer..
     * @param serializer the serializer, cannot be null.
     */
    public void setSerializer(Serializer serializer) {
        this.serializer = serializer;
    }
    
    /**
     * Returns the serializer.
     * @return the serializer, cannot be null.
     */
    public Serializer getSerializer() {
        return serializer;
    }

}
