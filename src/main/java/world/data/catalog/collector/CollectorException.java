/*
 * The collector exception under its older package name.
 */
package world.data.catalog.collector;

public class CollectorException extends org.garvora.CollectorException {

    public CollectorException(String message, Throwable cause) {
        super(message, cause);
    }
}
