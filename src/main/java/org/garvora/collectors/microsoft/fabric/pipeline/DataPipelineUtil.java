/*
 * Resolves the dynamic references of pipeline definition values against the pipeline's parameter
 * and variable values. A value that starts with @ is an expression: a parameter
 * (pipeline().parameters.x), a variable (variables('x')), a string literal, or concat() of these;
 * text may also hold such expressions as @{...} interpolations, and @@ stands for a literal @.
 * Any other value is kept as it is. A reference that can't be resolved (an unknown name, a system
 * variable or another function, known only when the pipeline runs) is reported and gives null.
 */
package org.garvora.collectors.microsoft.fabric.pipeline;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;
import org.garvora.events.EventReporter;

final class DataPipelineUtil {

    private static final Pattern PARAMETER = Pattern.compile("pipeline\\(\\)\\s*\\.\\s*parameters\\s*\\.\\s*(\\w+)|pipeline\\(\\)\\s*\\.\\s*parameters\\s*\\[\\s*'([^']*)'\\s*]");
    private static final Pattern VARIABLE = Pattern.compile("variables\\(\\s*'([^']*)'\\s*\\)");
    private static final Pattern CONCAT = Pattern.compile("(?i)concat\\s*\\((.*)\\)");
    private static final Pattern INTERPOLATION = Pattern.compile("@\\{([^}]*)}");

    private DataPipelineUtil() {
    }

    static String resolveDynamicReferences(String value, Map<String, Object> variables, Map<String, Object> parameters, EventReporter eventReporter) {
        if (value == null) {
            return null;
        }
        String resolved;
        if (value.startsWith("@@")) {
            resolved = value.substring(1);
        } else if (value.startsWith("@") && !value.startsWith("@{")) {
            resolved = evaluate(value.substring(1).trim(), variables, parameters);
        } else {
            resolved = interpolate(value, variables, parameters);
        }
        if (resolved == null) {
            eventReporter.reportWarning(CollectorExecutionMessageTypeEnum.Lineage,
                    "The pipeline value %s refers to a parameter or variable without a value, or to a value known only when the pipeline runs".formatted(value));
        }
        return resolved;
    }

    /** The text with each @{...} replaced by the value of its expression; null when one has none. */
    private static String interpolate(String text, Map<String, Object> variables, Map<String, Object> parameters) {
        Matcher matcher = INTERPOLATION.matcher(text);
        StringBuilder result = new StringBuilder();
        while (matcher.find()) {
            String part = evaluate(matcher.group(1).trim(), variables, parameters);
            if (part == null) {
                return null;
            }
            matcher.appendReplacement(result, Matcher.quoteReplacement(part));
        }
        return matcher.appendTail(result).toString();
    }

    /** The value of an expression: a reference, a string literal or concat() of expressions; null when it has none. */
    private static String evaluate(String expression, Map<String, Object> variables, Map<String, Object> parameters) {
        Matcher parameter = PARAMETER.matcher(expression);
        if (parameter.matches()) {
            return text(parameters.get(parameter.group(1) != null ? parameter.group(1) : parameter.group(2)));
        }
        Matcher variable = VARIABLE.matcher(expression);
        if (variable.matches()) {
            return text(variables.get(variable.group(1)));
        }
        if (expression.length() >= 2 && expression.startsWith("'") && expression.endsWith("'")) {
            return expression.substring(1, expression.length() - 1).replace("''", "'");
        }
        Matcher concat = CONCAT.matcher(expression);
        if (concat.matches()) {
            StringBuilder result = new StringBuilder();
            for (String argument : arguments(concat.group(1))) {
                String part = evaluate(argument.trim(), variables, parameters);
                if (part == null) {
                    return null;
                }
                result.append(part);
            }
            return result.toString();
        }
        return null;
    }

    /** The arguments of a function call, split at the commas outside quotes and parentheses. */
    private static List<String> arguments(String text) {
        List<String> arguments = new ArrayList<>();
        int depth = 0;
        boolean quoted = false;
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\'') {
                quoted = !quoted;
            } else if (!quoted && c == '(') {
                depth++;
            } else if (!quoted && c == ')') {
                depth--;
            } else if (!quoted && depth == 0 && c == ',') {
                arguments.add(text.substring(start, i));
                start = i + 1;
            }
        }
        arguments.add(text.substring(start));
        return arguments;
    }

    private static String text(Object value) {
        return value == null ? null : value.toString();
    }
}
