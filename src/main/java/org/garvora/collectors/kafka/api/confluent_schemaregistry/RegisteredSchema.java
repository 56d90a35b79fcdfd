/*
 * A schema as the Confluent schema registry returns it for a subject and version: its registry id,
 * its type (AVRO when the registry names none), its source text and the schemas it refers to.
 */
package org.garvora.collectors.kafka.api.confluent_schemaregistry;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.apache.jena.rdf.model.Resource;
import org.garvora.ObjectSchemaKosTerms;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegisteredSchema {

    private String subject;
    private int version;
    private int id;
    private String schemaType;
    @JsonProperty("schema")
    private String rawSchema;
    private List<Reference> references = new ArrayList<>();

    /** AVRO, the registry's default type, or the type named. */
    public String getSchemaType() {
        return schemaType == null ? "AVRO" : schemaType;
    }

    /** Avro and JSON schemas are written in JSON; Protobuf schemas are not. */
    public boolean isRepresentedAsJson() {
        return !"PROTOBUF".equals(getSchemaType());
    }

    public Resource getKosObjectSchemaTypeResource() {
        return switch (getSchemaType()) {
            case "JSON" -> ObjectSchemaKosTerms.JSON_SCHEMA_TYPE;
            case "PROTOBUF" -> ObjectSchemaKosTerms.PROTOBUF_SCHEMA_TYPE;
            default -> ObjectSchemaKosTerms.AVRO_SCHEMA_TYPE;
        };
    }

    /** A schema this one refers to, under the name it uses for it. */
    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Reference {
        private String name;
        private String subject;
        private int version;
    }
}
