/*
 * The table mappings of a DMS replication task, read from the JSON document DMS keeps with the
 * task: its rules with their type, action and the schema and table they select. Other members of
 * a rule (rule-id, rule-name, rule-target, value, filters, mapping-parameters ...) are ignored.
 */
package org.garvora.collectors.aws.dms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class TableMappings {

    @JsonProperty("rules")
    private List<Rule> rules = new ArrayList<>();

    /**
     * One rule: selection (include or exclude), transformation, table-settings, object-mapping ...
     */
    @Getter
    @Setter
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Rule {

        @JsonProperty("rule-type")
        private String ruleType;

        @JsonProperty("rule-action")
        private String ruleAction;

        @JsonProperty("object-locator")
        private ObjectLocator objectLocator;
    }

    /**
     * The schema and table a rule applies to; either may hold the wildcards % and [].
     */
    @Getter
    @Setter
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ObjectLocator {

        @JsonProperty("schema-name")
        private String schemaName;

        @JsonProperty("table-name")
        private String tableName;
    }
}
