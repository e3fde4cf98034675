package lanvonex.components.processor.pipeline;

/**
 * A transformer changes data, e.g. XML events, on the fly.
 */
public interface Transformer
    extends Producer {

}
