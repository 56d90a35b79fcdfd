/*
 * One item of the select list of a parsed SELECT, before any resolution: a star, a qualified star
 * or a single expression.
 */
package org.garvora.collectors.jdbc.parsing;

public interface SelectExpression {

    /** The item as written, alias included. */
    String getExpressionString();
}
