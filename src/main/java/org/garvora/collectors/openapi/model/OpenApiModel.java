/*
 * The parts of an OpenAPI 3.0 or 3.1 document that the OpenAPI collector reads, as Jackson reads
 * them from JSON or YAML. Properties the collector does not read are ignored, and the x-* keys of
 * each object are kept as its extensions. Path items and webhooks are keyed by HTTP method. A
 * schema can be written back as source text. The file format is set by the reader, not read from
 * the document.
 */
package org.garvora.collectors.openapi.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApiModel {

    public enum FILE_FORMAT { JSON, YAML }

    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final Set<String> HTTP_METHODS = Set.of("get", "put", "post", "delete", "options", "head", "patch", "trace");

    private String openapi;
    private Info info;
    private ExternalDocs externalDocs;
    private Components components;
    private List<Tag> tags;
    private Map<String, PathItem> paths;
    private Map<String, Webhook> webhooks;

    private final Map<String, Object> extensions = new LinkedHashMap<>();

    @JsonIgnore
    @Setter
    private FILE_FORMAT fileFormat;

    @JsonAnySetter
    void setExtension(String key, Object value) {
        if (key.startsWith("x-")) {
            extensions.put(key, value);
        }
    }

    /**
     * Keeps the x-* keys of an object, as the root does, in document order, and drops every other
     * key it does not know. They are written back inline.
     */
    public abstract static class Extensible {

        @Getter(onMethod_ = @JsonAnyGetter)
        private final Map<String, Object> extensions = new LinkedHashMap<>();

        @JsonAnySetter
        void setExtension(String key, Object value) {
            if (key.startsWith("x-")) {
                extensions.put(key, value);
            }
        }
    }

    @Getter
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Info extends Extensible {
        private String title;
        private String version;
        private String summary;
        private String description;
        private String termsOfService;
    }

    @Getter
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ExternalDocs {
        private String url;
        private String description;
    }

    @Getter
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Components {
        private Map<String, Schema> schemas;
        private Map<String, SecurityScheme> securitySchemes;
    }

    @Getter
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Schema extends Extensible {
        @JsonProperty("$id")
        private String id;
        @JsonProperty("$ref")
        private String ref;
        @JsonProperty("$anchor")
        private String anchor;
        private String description;
        /** A type name, or in 3.1 a list of type names. */
        @Getter(AccessLevel.NONE)
        @JsonProperty("type")
        private Object type;
        private String format;
        private Map<String, Schema> properties;
        private Schema items;
        private List<String> required;
        private List<Schema> allOf;
        private List<Schema> oneOf;
        private List<Schema> anyOf;
        private Integer minLength;
        private Integer maxLength;
        private Integer minimum;
        private Integer maximum;
        /** A bound in 3.1, a flag on minimum or maximum in 3.0. */
        @JsonProperty("exclusiveMinimum")
        private Object exclusiveMinimum;
        @JsonProperty("exclusiveMaximum")
        private Object exclusiveMaximum;
        private Integer minItems;
        private Integer maxItems;
        @JsonProperty("enum")
        private List<String> enums;

        /** The type, or of a list of types the first one but null: ["string", "null"] gives string. */
        @JsonIgnore
        public String getTypeAsString() {
            List<?> types = type instanceof List<?> list ? list : Collections.singletonList(type);
            return types.stream().filter(String.class::isInstance).map(String.class::cast)
                    .min(Comparator.comparing("null"::equals)).orElse(null);
        }

        @JsonIgnore
        public Integer getExclusiveMinimum() {
            return exclusiveBound(exclusiveMinimum, minimum);
        }

        @JsonIgnore
        public Integer getExclusiveMaximum() {
            return exclusiveBound(exclusiveMaximum, maximum);
        }

        /** A 3.1 bound as it is; a 3.0 flag makes the inclusive bound exclusive. */
        private static Integer exclusiveBound(Object exclusive, Integer bound) {
            if (exclusive instanceof Number number) {
                return number.intValue();
            }
            return Boolean.TRUE.equals(exclusive) ? bound : null;
        }
    }

    @Getter
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SecurityScheme extends Extensible {
        private String type;
        private String name;
        private String scheme;
        private String in;
        private String description;
        private String openIdConnectUrl;
    }

    @Getter
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Tag {
        private String name;
        private String description;
        private ExternalDocs externalDocs;
    }

    /** The operations of a path, keyed by HTTP method; the other keys of a path item are dropped. */
    @Getter
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PathItem {
        private final Map<String, Operation> operations = new LinkedHashMap<>();

        @JsonAnySetter
        void setOperation(String method, JsonNode operation) throws JsonProcessingException {
            if (HTTP_METHODS.contains(method)) {
                operations.put(method, MAPPER.treeToValue(operation, Operation.class));
            }
        }
    }

    @Getter
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Operation extends Extensible {
        private String operationId;
        private Boolean deprecated;
        private String summary;
        private String description;
        private ExternalDocs externalDocs;
        private List<String> tags;
        private List<Parameter> parameters;
        private RequestBody requestBody;
        private Map<String, Response> responses;
    }

    @Getter
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Parameter extends Extensible {
        private String name;
        private String in;
        private Boolean required;
        private String description;
    }

    @Getter
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class RequestBody extends Extensible {
        private String description;
        private Boolean required;
        private Map<String, PayloadContent> content;
    }

    @Getter
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response extends Extensible {
        private String description;
        private Map<String, PayloadContent> content;
    }

    @Getter
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PayloadContent extends Extensible {
        private Schema schema;
    }

    /** A webhook is a path item: its definitions are keyed by HTTP method. */
    @Getter
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Webhook {
        private final Map<String, WebhookDefinition> definitions = new LinkedHashMap<>();

        @JsonAnySetter
        void setDefinition(String method, JsonNode definition) throws JsonProcessingException {
            if (HTTP_METHODS.contains(method)) {
                definitions.put(method, MAPPER.treeToValue(definition, WebhookDefinition.class));
            }
        }
    }

    public static class WebhookDefinition extends Operation {
    }
}
