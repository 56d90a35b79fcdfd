/*
 * One column a resolved SELECT returns: its name, the table columns its values come from, and,
 * when it is computed rather than copied, the expression that computes it.
 */
package org.garvora.collectors.jdbc.parsing;

import java.util.List;

import lombok.Builder;
import lombok.Value;

@Value
@Builder(toBuilder = true)
public class SelectResultColumn {
    String name;
    List<SourceColumn> sourceColumns;
    boolean expressionColumn;
    String expressionFormula;
}
