/*
 * The select item * : every column of every table in the FROM clause.
 */
package org.garvora.collectors.jdbc.parsing;

import lombok.Value;

@Value
public class AllColumnsSelectExpression implements SelectExpression {
    String expressionString;
}
