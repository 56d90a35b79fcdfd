/*
 * The options catalog-kafka and catalog-confluent-cloud share: the cluster's address and user, the
 * topic name filters and the schema registry.
 */
package org.garvora.collectors.kafka;

import lombok.Getter;

import picocli.CommandLine.Option;

@Getter
public class KafkaOptionsMixin {

    /**
     * This is the only required option, so picocli rejects a command line without it. The string
     * is passed on as given and is not split on commas here.
     */
    @Option(names = "--bootstrap-servers", required = true,
            description = "Specify the cluster's bootstrap servers, as host:port[,host:port...].")
    private String bootstrapServers;

    /**
     * Null when absent. This pair signs in to the cluster and is separate from the schema
     * registry's own username and password below.
     */
    @Option(names = "--cluster-username",
            description = "Specify the user (or API key) that signs in to the cluster with SASL PLAIN.")
    private String clusterUsername;

    @Option(names = "--cluster-password",
            description = "Specify the password (or API secret) of the cluster user.")
    private String clusterPassword;

    /**
     * Both topic filters are kept as uncompiled regular expression strings and stay null when not
     * given.
     */
    @Option(names = "--include-topic",
            description = "Specify a regular expression; only topics whose whole name matches it are cataloged.")
    private String topicNameIncludeFilter;

    @Option(names = "--exclude-topic",
            description = "Specify a regular expression; topics whose whole name matches it are not cataloged.")
    private String topicNameExcludeFilter;

    /**
     * Null when absent. The registry credentials below go into the config whether or not a URL is
     * given.
     */
    @Option(names = "--schema-registry-url",
            description = "Specify the URL of the Confluent schema registry whose topic subjects are cataloged. Without it no schema is cataloged.")
    private String schemaRegistryUrl;

    @Option(names = "--schema-registry-username",
            description = "Specify the user (or API key) of the schema registry.")
    private String schemaRegistryUsername;

    @Option(names = "--schema-registry-password",
            description = "Specify the password (or API secret) of the schema registry user.")
    private String schemaRegistryPassword;
}
