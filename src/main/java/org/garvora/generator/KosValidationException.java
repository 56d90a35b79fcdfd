/*
 * Thrown by validate() when a generated resource is not fit for the catalog; getErrors lists why.
 */
package org.garvora.generator;

import java.util.List;

public class KosValidationException extends Exception {

    private final List<String> errors;

    public KosValidationException(List<String> errors) {
        super(String.join(", ", errors));
        this.errors = List.copyOf(errors);
    }

    public List<String> getErrors() {
        return errors;
    }
}
