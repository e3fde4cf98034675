/*
 * Container annotation on fields for several EnumConstantRepresentation entries; with SOURCE
 * retention it is dropped at compile time and cannot be read through reflection.
 */
package lanvonex.components.dao.enumeration;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.SOURCE)
public @interface EnumConstantRepresentations {
    EnumConstantRepresentation[] value();
}
