/*
 * The type properties of a stored procedure activity: the procedure's name, qualified or not,
 * e.g. "[dbo].[load_sales]" (a string or an expression), and the database of a connection. A name
 * given by a dynamic expression (starting with @ or holding @{...}) has its parts only once it
 * is resolved.
 */
package org.garvora.collectors.microsoft.fabric.model.activity;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.garvora.collectors.microsoft.fabric.model.Expression;

@ToString
public class SqlServerStoredProcedureTypeProperties {
    @Setter
    private Expression storedProcedureName;
    @Getter
    private String database;

    /** The name as given, schema included when it is. */
    public String getStoredProcedureName() {
        return storedProcedureName == null ? null : storedProcedureName.getValue();
    }

    /** The name's last part, without brackets: "load_sales" for "[dbo].[load_sales]"; a dynamic expression whole. */
    public String getStoredProcedureNameOnly() {
        String name = getStoredProcedureName();
        if (name == null || name.startsWith("@") || name.contains("@{")) {
            return name;
        }
        String[] parts = name.split("\\.");
        return unbracket(parts[parts.length - 1]);
    }

    /** The part before the name, without brackets: "dbo" for "[dbo].[load_sales]"; null for an unqualified name or a dynamic expression. */
    public String getSchemaName() {
        String name = getStoredProcedureName();
        if (name == null || name.startsWith("@") || name.contains("@{")) {
            return null;
        }
        String[] parts = name.split("\\.");
        return parts.length < 2 ? null : unbracket(parts[parts.length - 2]);
    }

    private static String unbracket(String part) {
        String trimmed = part.trim();
        return trimmed.startsWith("[") && trimmed.endsWith("]") ? trimmed.substring(1, trimmed.length() - 1) : trimmed;
    }
}
