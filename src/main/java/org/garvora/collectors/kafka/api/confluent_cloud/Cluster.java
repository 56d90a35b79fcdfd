/*
 * A Kafka cluster of a Confluent Cloud environment as the Confluent Cloud API lists it: its id and
 * its spec, with its display name and the environment it lies in.
 */
package org.garvora.collectors.kafka.api.confluent_cloud;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Cluster {
    private String id;
    private Spec spec;

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Spec {
        @JsonProperty("display_name")
        private String displayName;
        private EnvironmentReference environment;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class EnvironmentReference {
        private String id;
    }
}
