/*
 * One expression of a clause that picks, joins, groups or orders the rows of a resolved SELECT
 * (WHERE, JOIN ... ON, GROUP BY, HAVING, QUALIFY, ORDER BY), with the table columns it reads.
 */
package org.garvora.collectors.jdbc.parsing;

import java.util.List;

import lombok.Value;

@Value
public class ConstraintClauseExpression {
    String expressionString;
    List<SourceColumn> sourceColumns;
}
