/*
 * Ends a collector run with a message for the user.
 */
package org.garvora;

public class CollectorException extends RuntimeException {

    public CollectorException(String message) {
        super(message);
    }

    public CollectorException(String message, Throwable cause) {
        super(message, cause);
    }
}
