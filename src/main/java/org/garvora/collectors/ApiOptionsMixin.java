/*
 * The options of collectors that read a REST API: retries and timeouts.
 */
package org.garvora.collectors;

import lombok.Getter;

import picocli.CommandLine.Option;

/**
 * Declares four picocli options with Lombok getters: the retry count, the retry delay in seconds,
 * and the connect and read timeouts in milliseconds.
 */
@Getter
public class ApiOptionsMixin {

    /**
     * Each initializer repeats its defaultValue, so an instance created without picocli parsing
     * carries the same settings.
     */
    @Option(names = "--max-retries", defaultValue = "3", description = "Specify how many times a failed API request is retried. Default: ${DEFAULT-VALUE}.")
    private int maxRetries = 3;

    /**
     * This value is in seconds, unlike the two timeouts below, which are in milliseconds.
     */
    @Option(names = "--retry-delay", defaultValue = "5", description = "Specify the seconds to wait before retrying a failed API request. Default: ${DEFAULT-VALUE}.")
    private long retryDelay = 5;

    @Option(names = "--connect-timeout-ms", defaultValue = "30000", description = "Specify the API connect timeout in milliseconds. Default: ${DEFAULT-VALUE}.")
    private int connectTimeoutMs = 30000;

    @Option(names = "--read-timeout-ms", defaultValue = "120000", description = "Specify the API read timeout in milliseconds. Default: ${DEFAULT-VALUE}.")
    private int readTimeoutMs = 120000;
}
