/*
 * An activity of a data pipeline definition: name, type, state (Active or Inactive), description,
 * the activities it depends on, its policy (timeout, retries, secure input and output) and the
 * connection it uses. The type decides which class an activity is read as; container activities
 * (ForEach, IfCondition, Until, Switch) hold inner ones.
 */
package org.garvora.collectors.microsoft.fabric.model.activity;

import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.Nulls;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.ToString;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type", visible = true,
        defaultImpl = GenericActivity.class)
@JsonSubTypes({
        @JsonSubTypes.Type(value = CopyActivity.class, name = "Copy"),
        @JsonSubTypes.Type(value = DataTransformationActivity.class, names = {"RefreshDataflow", "TridentNotebook", "SparkJobDefinition", "InvokePipeline", "ExecutePipeline"}),
        @JsonSubTypes.Type(value = SemanticModelRefreshActivity.class, name = "PBISemanticModelRefresh"),
        @JsonSubTypes.Type(value = SqlServerStoredProcedureActivity.class, name = "SqlServerStoredProcedure")
})
@Getter
@ToString
public abstract class AbstractActivity {
    private String name;
    private String type;
    private String state;
    private String description;
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    private List<Dependency> dependsOn = new ArrayList<>();
    private Policy policy;
    private ExternalReference externalReferences;

    /** The activities this one runs; none but for container activities. */
    public List<AbstractActivity> getInnerActivities() {
        return List.of();
    }

    @Getter
    @ToString
    public static class Dependency {
        private String activity;
        private List<String> dependencyConditions;
    }

    @Getter
    @ToString
    public static class Policy {
        private String timeout;
        private Integer retry;
        private Integer retryIntervalInSeconds;
        private Boolean secureInput;
        private Boolean secureOutput;
    }

    @Getter
    @ToString
    public static class ExternalReference {
        private String connection;
    }
}
