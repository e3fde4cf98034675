package lanvonex.components.pipeline;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lanvonex.components.context.Contextualizable;

/**
 * Provides a default implementation of PipelineFactory that supports the
 * construction of Pipelines made up of components that implement the
 * Generator, Transformer, and Serializer interfaces. Uses supplied factories
 * to build new instances of said components.
 */
public class DefaultPipelineFactory implements PipelineFactory {
	private GeneratorFactory generatorFactory;
	private List transformerFactories;
	private SerializerFactory serializerFactory;

	public Pipeline newPipeline() throws Exception {
		// Chains generator, then each transformer in list order, then the serializer, by setting
		// each producer's consumer to the next step.
		final Generator generator = getGeneratorFactory().newGenerator();
		Producer previous = generator;
		// An empty transformer list links the generator straight to the serializer.
		final Transformer[] transformers = new Transformer[getTransformerFactories().size()];
		for (int i = 0; i < transformers.length; i++) {
			TransformerFactory transformerFactory = (TransformerFactory) getTransformerFactories().get(
					i);
			transformers[i] = transformerFactory.newTransformer();
			previous.setConsumer(transformers[i]);
			previous = transformers[i];
		}
		final Serializer serializer = getSerializerFactory().newSerializer();
		previous.setConsumer(serializer);
		// The steps are created once per newPipeline call, so running the returned pipeline again
		// reuses the same linked instances.
		return new Pipeline() {
			public void execute(Object source, Object sink, Map context)
					throws Exception {
				// Every step gets the same context map before any data flows, and only steps
				// implementing Contextualizable receive it.
				contextualize(generator, context);
				for (int i = 0; i < transformers.length; i++) {
					contextualize(transformers[i], context);
				}
				contextualize(serializer, context);
				// The sink is handed to the serializer before generation starts, because
				// generating pushes output down the chain to the serializer at once.
				serializer.serializeTo(sink);
				generator.generateFrom(source);
			}

			private void contextualize(Object target, Map context) {
				if (target instanceof Contextualizable) {
					((Contextualizable)target).setContext(context);
				}
			}
		};
	}

	/**
	 * Required. The GeneratorFactory used to create the source Generator for
	 * the Pipeline.
	 * 
	 * @param generatorFactory GeneratorFactory used to create the source
	 *            Generator for the Pipeline.
	 */
	public void setGeneratorFactory(GeneratorFactory generatorFactory) {
		this.generatorFactory = generatorFactory;
	}

	/**
	 * Returns the GeneratorFactory used to create the source Generator for the
	 * Pipeline.
	 * 
	 * @return the GeneratorFactory used to create the source Generator for the
	 *         Pipeline.
	 */
	public GeneratorFactory getGeneratorFactory() {
		return generatorFactory;
	}

	/**
	 * Optional. May be null or empty.
	 * 
	 * @param transformerFactories a list of TransformerFactories that produce
	 *            the Transformer steps in the Pipeline (in order).
	 */
	public void setTransformerFactories(List transformerFactories) {
		this.transformerFactories = transformerFactories;
	}

	/**
	 * Returns the list of TransformerFactories used to produce the Transformer
	 * steps in the Pipeline (in order).
	 * 
	 * @return the list of TransformerFactories used to produce the Transformer
	 *         steps in the Pipeline (in order).
	 */
	public List getTransformerFactories() {
		// A missing list is replaced lazily by an empty one, so a null transformer list means no
		// transformer steps.
		if (transformerFactories == null) {
			transformerFactories = new ArrayList();
		}
		return transformerFactories;
	}

	public void addTransformerFactory(TransformerFactory transformerFactory) {
		getTransformerFactories().add(transformerFactory);
	}

	/**
	 * Required. The SerializerFactory used to create the final Serializer step
	 * in the Pipeline.
	 * 
	 * @param serializerFactory SerializerFactory used to create the final
	 *            Serializer step in the Pipeline.
	 */
	public void setSerializerFactory(SerializerFactory serializerFactory) {
		this.serializerFactory = serializerFactory;
	}

	/**
	 * Returns the SerializerFactory used to create the final Serializer step in
	 * the Pipeline.
	 * 
	 * @return the SerializerFactory used to create the final Serializer step in
	 *         the Pipeline.
	 */
	public SerializerFactory getSerializerFactory() {
		return serializerFactory;
	}
}
