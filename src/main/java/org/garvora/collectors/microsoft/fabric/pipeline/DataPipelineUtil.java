/*
 * Resolves the dynamic references of pipeline definition values: a value that is exactly
 * @pipeline().parameters.<name> or @variables('<name>') is replaced by that parameter's or
 * variable's value; any other value is kept as it is.
 */
package org.garvora.collectors.microsoft.fabric.pipeline;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;
import org.garvora.events.EventReporter;

final class DataPipelineUtil {

    private static final Pattern PARAMETER = Pattern.compile("^@pipeline\\(\\)\\.parameters\\.(\\w+)$");
    private static final Pattern VARIABLE = Pattern.compile("^@variables\\('([^']+)'\\)$");

    private DataPipelineUtil() {
    }

    static String resolveDynamicReferences(String value, Map<String, Object> variables, Map<String, Object> parameters, EventReporter eventReporter) {
        if (value == null) {
            return null;
        }
        Matcher parameter = PARAMETER.matcher(value.trim());
        Matcher variable = VARIABLE.matcher(value.trim());
        Object resolved = value;
        if (parameter.matches()) {
            resolved = parameters.get(parameter.group(1));
        } else if (variable.matches()) {
            resolved = variables.get(variable.group(1));
        }
        if (resolved == null) {
            eventReporter.reportWarning(CollectorExecutionMessageTypeEnum.Lineage, "The pipeline value %s names no parameter or variable with a value".formatted(value));
            return value;
        }
        return resolved.toString();
    }
}
