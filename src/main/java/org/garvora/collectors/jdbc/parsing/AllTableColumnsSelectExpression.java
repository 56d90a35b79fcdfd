/*
 * The select item t.* : every column of the table that t names.
 */
package org.garvora.collectors.jdbc.parsing;

import lombok.Value;

@Value
public class AllTableColumnsSelectExpression implements SelectExpression {
    String expressionString;
    ParsedTableReference tableReference;
}
