/*
 * The SparkJobDefinitionV1.json part of a Spark job definition's definition: executable file,
 * main class, language, additional libraries and retry policy.
 */
package org.garvora.collectors.microsoft.fabric.model.sparkjobdefinition;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class SparkJobDefinitionInfo {
    private String executableFile;
    private String mainClass;
    private String language;
    private List<String> additionalLibraryUris;
    private RetryPolicy retryPolicy;

    @Getter
    @ToString
    public static class RetryPolicy {
        private String policyType;
        private PolicyProperties policyProperties;
    }

    @Getter
    @ToString
    public static class PolicyProperties {
        private Integer intervalBetweenRetriesInSeconds;
        private Integer retryCount;
    }
}
