/*
 * A sensitive data classification setting that cannot work: a malformed base URL, credentials the
 * service refuses, or an adapter that cannot be built from the configuration.
 */
package org.garvora.collectors.sdc;

public class ConfigurationException extends Exception {

    public ConfigurationException(String message) {
        super(message);
    }

    public ConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }
}
