/*
 * One row of the Tooling API query of FieldDefinition: a field's qualified API name, description,
 * compliance group and security classification, and the object (EntityDefinition) it belongs to.
 * invert groups rows by the object's qualified API name.
 */
package org.garvora.collectors.salesforce.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.Getter;

@Getter
public class SalesforceFieldQueryMetadata {

    @JsonProperty("QualifiedApiName")
    private String qualifiedApiName;
    @JsonProperty("Description")
    private String description;
    @JsonProperty("ComplianceGroup")
    private String complianceGroup;
    @JsonProperty("SecurityClassification")
    private String securityClassification;
    @JsonProperty("EntityDefinition")
    private EntityDefinition object;

    @Getter
    public static class EntityDefinition {

        @JsonProperty("QualifiedApiName")
        private String qualifiedApiName;
        @JsonProperty("Description")
        private String description;
    }

    public static Map<String, List<SalesforceFieldQueryMetadata>> invert(List<SalesforceFieldQueryMetadata> fields) {
        return fields.stream().collect(Collectors.groupingBy(field -> field.getObject().getQualifiedApiName()));
    }
}
