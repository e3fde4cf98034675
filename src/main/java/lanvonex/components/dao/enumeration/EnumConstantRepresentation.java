/*
 * Annotation holding a required string value and an optional name with an empty default.
 */
package lanvonex.components.dao.enumeration;

public @interface EnumConstantRepresentation {
    public String name() default "";
    public String value();
}
