/*
 * A select item that is one expression with its alias, if any. When the expression is a plain
 * column, column names it; otherwise column is null and the expression must be computed.
 */
package org.garvora.collectors.jdbc.parsing;

import lombok.Value;

@Value
public class AtomicSelectExpression implements SelectExpression {
    String expressionString;
    ParsedColumn column;
    String alias;
    String expressionWithoutAlias;
}
