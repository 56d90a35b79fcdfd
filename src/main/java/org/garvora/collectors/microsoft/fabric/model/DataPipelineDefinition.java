/*
 * The pipeline-content.json part of a data pipeline's definition: its activities, parameters,
 * variables and the variable-library variables it uses.
 */
package org.garvora.collectors.microsoft.fabric.model;

import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.Getter;
import lombok.ToString;

import org.garvora.collectors.microsoft.fabric.model.activity.AbstractActivity;

@Getter
@ToString
public class DataPipelineDefinition {
    private Properties properties;

    @Getter
    @ToString
    public static class Properties {
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        private List<AbstractActivity> activities = new ArrayList<>();
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        private Map<String, Input> parameters = new LinkedHashMap<>();
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        private Map<String, Input> variables = new LinkedHashMap<>();
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        private Map<String, LibraryVariable> libraryVariables = new LinkedHashMap<>();

        /** The names of the variable libraries the pipeline's library variables come from, each once. */
        public Collection<String> getDistinctLibraryNames() {
            return libraryVariables.values().stream().map(LibraryVariable::getLibraryName).filter(Objects::nonNull).distinct().toList();
        }
    }

    @Getter
    @ToString
    public static class LibraryVariable {
        private String libraryName;
        private String variableName;
        private String type;
    }
}
