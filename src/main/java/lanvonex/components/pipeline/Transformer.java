/*
 * Declares a step that is both Consumer and Producer, so it can sit between two others in a chain.
 */
package lanvonex.components.pipeline;

public interface Transformer extends Consumer, Producer {
}
