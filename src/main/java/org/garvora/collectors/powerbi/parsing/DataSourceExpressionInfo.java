/*
 * What the Power Query (M) expression of a Power BI table tells of the SQL it is loaded by: the
 * host and database of Sql.Database(host, database, [Query = "..."]), the query's text (as the
 * expression writes it, doubled quotes kept; #(lf), #(cr) and #(tab) as the characters they stand
 * for), and how the steps after it change the columns: Table.RenameColumns renames a source column
 * (the Power BI column then comes from the source column of its old name), Table.AddColumn adds
 * one that comes from no source column, and the steps that regroup, join, pivot, expand, split,
 * combine or rename the columns by a function leave the columns' sources unknown. SQL Server
 * sources name no schema in the expression; the database has schemas.
 */
package org.garvora.collectors.powerbi.parsing;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.Getter;

@Getter
public class DataSourceExpressionInfo {

    private static final Pattern SQL_DATABASE = Pattern.compile("Sql\\.Database\\s*\\(\\s*\"");
    private static final Pattern QUERY_OPTION = Pattern.compile("\\G\\s*,\\s*\\[[^\"\\]]*?\\bQuery\\s*=\\s*\"");
    private static final Pattern RENAME = Pattern.compile("Table\\.RenameColumns\\s*\\([^,]+,\\s*\\{((?:\\s*\\{[^{}]*}\\s*,?)*)\\s*}");
    private static final Pattern ADD_COLUMN = Pattern.compile("Table\\.AddColumn\\s*\\([^,]+,\\s*\"((?:[^\"]|\"\")*)\"");
    private static final Pattern STRING_PAIR = Pattern.compile("\\{\\s*\"((?:[^\"]|\"\")*)\"\\s*,\\s*\"((?:[^\"]|\"\")*)\"\\s*}");
    private static final Pattern UNSUPPORTED = Pattern.compile("Table\\.(Group|NestedJoin|Join|Pivot|Unpivot|UnpivotOtherColumns|ExpandTableColumn"
            + "|ExpandRecordColumn|CombineColumns|SplitColumn|TransformColumnNames|PromoteHeaders|DemoteHeaders|Transpose|DuplicateColumn|Combine)\\s*\\(");

    private final String host;
    private final String databaseName;
    private final String sqlExpression;
    @Getter(lombok.AccessLevel.NONE)
    private final boolean unsupportedOperations;
    @Getter(lombok.AccessLevel.NONE)
    private final Set<String> addedColumns = new HashSet<>();
    /** The source column of each renamed Power BI column. */
    @Getter(lombok.AccessLevel.NONE)
    private final Map<String, String> sourceColumnsByName = new HashMap<>();

    private DataSourceExpressionInfo(String expression, String host, String databaseName, String sqlExpression) {
        this.host = host;
        this.databaseName = databaseName;
        this.sqlExpression = sqlExpression;
        this.unsupportedOperations = UNSUPPORTED.matcher(expression).find();
        Matcher rename = RENAME.matcher(expression);
        while (rename.find()) {
            Matcher pair = STRING_PAIR.matcher(rename.group(1));
            while (pair.find()) {
                String oldName = unescape(pair.group(1));
                sourceColumnsByName.put(unescape(pair.group(2)), sourceColumnsByName.getOrDefault(oldName, oldName));
            }
        }
        Matcher added = ADD_COLUMN.matcher(expression);
        while (added.find()) {
            addedColumns.add(unescape(added.group(1)));
        }
    }

    /** The SQL source of the expression, or null when it reads no SQL query of Sql.Database. */
    public static DataSourceExpressionInfo fromExpression(String expression) {
        Matcher source = SQL_DATABASE.matcher(expression);
        if (!source.find()) {
            return null;
        }
        int[] end = new int[1];
        String host = readString(expression, source.end(), end);
        Matcher database = Pattern.compile("\\G\\s*,\\s*\"").matcher(expression);
        if (host == null || !database.find(end[0])) {
            return null;
        }
        String databaseName = readString(expression, database.end(), end);
        Matcher query = QUERY_OPTION.matcher(expression);
        if (databaseName == null || !query.find(end[0])) {
            return null;
        }
        String sql = readString(expression, query.end(), end);
        return sql == null ? null : new DataSourceExpressionInfo(expression, unescape(host), unescape(databaseName),
                sql.replace("#(lf)", "\n").replace("#(cr)", "\r").replace("#(tab)", "\t"));
    }

    /** False: a SQL Server database has schemas. */
    public boolean isSchemalessDatabase() {
        return false;
    }

    /** None: Sql.Database names no schema. */
    public String getSchemaName() {
        return null;
    }

    /** None: only Snowflake sources name a warehouse. */
    public String getWarehouseName() {
        return null;
    }

    public boolean unsupportedOperationsDetected() {
        return unsupportedOperations;
    }

    public boolean columnWasAdded(String pbiColumn) {
        return addedColumns.contains(pbiColumn);
    }

    /** The names of the columns of the SQL's result the Power BI column comes from. */
    public Collection<String> getSourceColumnNames(String pbiColumn) {
        return List.of(sourceColumnsByName.getOrDefault(pbiColumn, pbiColumn));
    }

    /** The text of the M string literal whose content starts at start (doubled quotes kept), or null when it doesn't end; end[0] is set after it. */
    private static String readString(String text, int start, int[] end) {
        for (int i = start; i < text.length(); i++) {
            if (text.charAt(i) == '"') {
                if (i + 1 < text.length() && text.charAt(i + 1) == '"') {
                    i++;
                } else {
                    end[0] = i + 1;
                    return text.substring(start, i);
                }
            }
        }
        return null;
    }

    private static String unescape(String text) {
        return text.replace("\"\"", "\"");
    }
}
