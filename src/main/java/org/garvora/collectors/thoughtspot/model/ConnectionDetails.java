/*
 * The details of a connection (/connection/search with include_details): its name, its type
 * (RDBMS_SNOWFLAKE, ...) and its configuration, a JSON text.
 */
package org.garvora.collectors.thoughtspot.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import lombok.Getter;

public class ConnectionDetails {

    private static final ObjectMapper MAPPER = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    @Getter
    private String name;
    @Getter
    private String type;
    @JsonProperty("configuration")
    private String configuration;

    /** The configuration read from its JSON text; null when there is none or it is no JSON object. */
    public ConnectionConfiguration getParsedConfiguration() {
        try {
            return configuration == null ? null : MAPPER.readValue(configuration, ConnectionConfiguration.class);
        } catch (JsonProcessingException e) {
            return null;
        }
    }
}
