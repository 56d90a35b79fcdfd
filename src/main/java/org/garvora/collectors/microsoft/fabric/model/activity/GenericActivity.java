/*
 * An activity of any type without a class of its own. The container types keep their inner
 * activities in their type properties: activities (ForEach, Until), ifTrueActivities and
 * ifFalseActivities (IfCondition), the activities of each case and defaultActivities (Switch).
 * The conditional ones evaluate an expression (IfCondition and Until), the value they switch on
 * (Switch) or a condition (Filter); Lookup, Get Metadata and Delete activities read a dataset
 * (their dataset settings, with the source settings of a Lookup).
 */
package org.garvora.collectors.microsoft.fabric.model.activity;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.ToString;

import org.garvora.collectors.microsoft.fabric.model.Dataset;
import org.garvora.collectors.microsoft.fabric.model.Expression;

@Getter
@ToString(callSuper = true)
public class GenericActivity extends AbstractActivity {
    private static final ObjectMapper MAPPER = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private TypeProperties typeProperties;

    @Override
    public List<AbstractActivity> getInnerActivities() {
        List<AbstractActivity> inner = new ArrayList<>();
        if (typeProperties != null) {
            addAll(inner, typeProperties.getActivities());
            addAll(inner, typeProperties.getIfTrueActivities());
            addAll(inner, typeProperties.getIfFalseActivities());
            if (typeProperties.getCases() != null) {
                typeProperties.getCases().forEach(switchCase -> addAll(inner, switchCase.getActivities()));
            }
            addAll(inner, typeProperties.getDefaultActivities());
        }
        return inner;
    }

    private static void addAll(List<AbstractActivity> inner, List<AbstractActivity> activities) {
        if (activities != null) {
            inner.addAll(activities);
        }
    }

    @Getter
    @ToString
    public static class TypeProperties {
        private List<AbstractActivity> activities;
        private List<AbstractActivity> ifTrueActivities;
        private List<AbstractActivity> ifFalseActivities;
        private List<Case> cases;
        private List<AbstractActivity> defaultActivities;
        private Expression expression;
        private Expression on;
        private Expression condition;
        private JsonNode source;
        private JsonNode datasetSettings;

        /** The expression a conditional activity evaluates; null for other activities. */
        public Expression getConditionExpression() {
            return expression != null ? expression : on != null ? on : condition;
        }

        /** The dataset the activity reads: its dataset settings with the source settings; null when it has none. */
        public Dataset getDataset() {
            if (datasetSettings == null || !datasetSettings.isObject()) {
                return null;
            }
            ObjectNode dataset = source != null && source.isObject() ? source.deepCopy() : MAPPER.createObjectNode();
            dataset.set("datasetSettings", datasetSettings);
            return MAPPER.convertValue(dataset, Dataset.class);
        }
    }

    @Getter
    @ToString
    public static class Case {
        private String value;
        private List<AbstractActivity> activities;
    }
}
