/*
 * Supplies the pipeline with generators that parse markup from a Reader, returning a new
 * SAXParserGenerator on every call.
 */
package lanvonex.components.processor.pipeline.sax.generator;

import lanvonex.components.processor.pipeline.Generator;
import lanvonex.components.processor.pipeline.GeneratorFactory;

/**
 * Factory for creating {@link SAXParserGenerator}
 * @see SAXParserGenerator
 */
public class SAXParserGeneratorFactory implements GeneratorFactory
{
    public Generator newGenerator()
    {
        return new SAXParserGenerator();
    }
}
