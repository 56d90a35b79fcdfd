/*
 * Names the collector option that a configuration field holds; a collector run records the
 * field's value under this IRI.
 */
package org.garvora.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface CollectorConfigurationOptionIri {
    String value();
}
