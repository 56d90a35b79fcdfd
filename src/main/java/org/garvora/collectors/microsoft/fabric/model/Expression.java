/*
 * A value of a pipeline definition that may be an expression ({"value": "@pipeline()...", "type":
 * "Expression"}) or, as some definitions write it, a plain string.
 */
package org.garvora.collectors.microsoft.fabric.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.databind.JsonNode;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@AllArgsConstructor
public class Expression {
    private String value;
    private String type;

    public static Expression fromString(String value) {
        return new Expression(value, "Expression");
    }

    @JsonCreator
    static Expression fromJson(JsonNode node) {
        return node.isObject() ? new Expression(node.path("value").asText(null), node.path("type").asText(null)) : new Expression(node.asText(null), null);
    }
}
