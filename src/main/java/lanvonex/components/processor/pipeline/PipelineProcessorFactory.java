package lanvonex.components.processor.pipeline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lanvonex.components.processor.Processor;
import lanvonex.components.processor.ProcessorFactory;

/**
 * A XML pipeliner factory.
 */
public class PipelineProcessorFactory 
    implements ProcessorFactory {

    /** The generator factory, cannot be null. */
    private GeneratorFactory generatorFactory;

    /** The optional transformer factories. */
    private List transformerFactories;

    /** The serializer factory, cannot be null. */
    private SerializerFactory serializerFactory;
    
    /**
     * Creates an empty factory.
     */
    public PipelineProcessorFactory() {
    }
    
	/**
     * Creates a new XML pipeliner.
     * @return the new XML pipeliner instance.
	 */
	public Processor newProcessor() 
        throws Exception {
        // Every pipeline gets new stage instances, so stages are never shared between processors.
        Generator generator = getGeneratorFactory().newGenerator();
        List transformers = new ArrayList();
        // Transformers are created in the order of their factories, which fixes their order in the
        // pipeline.
        Iterator t = getTransformerFactories().iterator();
        while (t.hasNext()) {
            TransformerFactory transformerFactory = (TransformerFactory) t.next();
            Transformer transformer = transformerFactory.newTransformer();
            transformers.add(transformer);
        }
        Serializer serializer = getSerializerFactory().newSerializer();
		// With no transformer factories the list is empty, never null, so the pipeline links
		// generator to serializer directly.
		return new PipelineProcessor(generator, transformers, serializer);
	}

    /**
     * Configures the generator factory.
     * @param generatorFactory the generator factory, cannot be null.
     */
    public void setGeneratorFactory(GeneratorFactory generatorFactory) {
        this.generatorFactory = generatorFactory;
    }
    
    /**
     * Returns the generator factory.
     * @return the generator factory, cannot be null.
     */
    public GeneratorFactory getGeneratorFactory() {
        return generatorFactory;
    }
    
    /**
     * Configures the optional transformer factories.
     * @param transformerFactories optional the transformer factories, cannot be null.
     */
    public void setTransformerFactories(List transformerFactories) {
        this.transformerFactories = transformerFactories;
    }
    
    /**
     * Returns the optional transformer factories, creating an empty list if none.
     * @return the optional transformer factories.
     */
    public List getTransformerFactories() {
        // Created lazily so adding factories and building pipelines work without a prior setter
        // call.
        if (transformerFactories == null) {
            transformerFactories = new ArrayList();
        }
        return transformerFactories;
    }
    
    /**
     * Appends the transformer factory to the pipeline.
     * @param transformerFactory the transformer factory, cannot be null.
     */
    public void addTransformerFactory(TransformerFactory transformerFactory) {
        // Appends to the end, so transformers run in the order their factories were added.
        getTransformerFactories().add(transformerFactory);
    }
    
    /**
     * Configures the serializer factory.
     * @param serializerFactory the serializer factory, cannot be null.
     */
    public void setSerializerFactory(SerializerFactory serializerFactory) {
        this.serializerFactory = serializerFactory;
    }
    
    /**
     * Returns the serializer factory.
     * @return the serializer factory.
     */
    public SerializerFactory getSerializerFactory() {
        return serializerFactory;
    }
    
}
