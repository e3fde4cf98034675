/*
 * Lets an object check its own state through one validate call.
 */
package lanvonex.components.dao;

public interface Validatable {
    void validate();
}
