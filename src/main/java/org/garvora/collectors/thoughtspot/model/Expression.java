/*
 * A node of a formula's expression tree: a reference to a logical column, a constant (value and
 * data type), an aggregate (aggr) or an operator (oper, OP_* tokens) over its children.
 */
package org.garvora.collectors.thoughtspot.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

@Getter
public class Expression {

    /** LOGICAL_COLUMN_REFERENCE, CONSTANT, ... */
    private String exprType;
    private LogicalColumnReference logicalColumn;
    private String value;
    private String dataType;
    private String aggr;
    private String oper;
    private List<Expression> children = new ArrayList<>();

    /** The column a LOGICAL_COLUMN_REFERENCE names. */
    @Getter
    public static class LogicalColumnReference {

        private MetadataHeader header;
    }
}
