package lanvonex.components.processor.pipeline.sax.generator;

import lanvonex.components.processor.pipeline.Generator;
import lanvonex.components.processor.pipeline.sax.SAXProducer;

/**
 * Abstract generator that emits SAX events to a content handler. Subclass to implement custom generators.
 * @see SAXProducer
 */
public abstract class SAXGenerator extends SAXProducer implements Generator
{
}
