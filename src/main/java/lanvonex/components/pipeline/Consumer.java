package lanvonex.components.pipeline;

/**
 * Defines an object that consumes another Object's output (described by the
 * provider Object's type).
 */
public interface Consumer {
}
