/*
 * The published Spark compute of an environment
 * (GET /v1/workspaces/{workspaceId}/environments/{environmentId}/sparkcompute): driver and
 * executor sizes, runtime, dynamic executor allocation, instance pool and Spark properties.
 */
package org.garvora.collectors.microsoft.fabric.model.environment;

import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class SparkComputeConfiguration {
    /**
     * The core counts are boxed, so a count missing from the JSON stays null rather than becoming
     * 0.
     */
    private Integer driverCores;
    /**
     * Memory sizes stay the strings the API returns and are not parsed into numbers.
     */
    private String driverMemory;
    private Integer executorCores;
    private String executorMemory;
    private String runtimeVersion;
    private DynamicExecutorAllocation dynamicExecutorAllocation;
    private InstancePool instancePool;
    /**
     * An absent sparkProperties keeps the initial empty list, and an explicit JSON null becomes
     * empty too, so the list can be iterated without a null check.
     */
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    private List<SparkProperty> sparkProperties = new ArrayList<>();

    @Getter
    @ToString
    public static class DynamicExecutorAllocation {
        /**
         * A boxed Boolean, so null means the setting was not reported, which is not the same as
         * false.
         */
        private Boolean enabled;
        private Integer minExecutors;
        private Integer maxExecutors;
    }

    @Getter
    @ToString
    public static class InstancePool {
        private String name;
        private String type;
        private String id;
    }

    @Getter
    @ToString
    public static class SparkProperty {
        private String key;
        private String value;
    }
}
