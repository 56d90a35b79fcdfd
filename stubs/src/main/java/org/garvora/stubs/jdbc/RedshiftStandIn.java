/*
 * Stands in for what the Amazon Redshift JDBC driver and server answer beyond the SQL H2 runs, over
 * the stand-in's H2 connection, when the seed creates Redshift's system views in pg_catalog
 * (pg_proc_info, pg_views, svv_external_schemas): SHOW VIEW [schema.]view (the definition of its
 * pg_views row), the driver's listings of functions and procedures (DatabaseMetaData.getFunctions
 * and getProcedures, read from pg_proc_info with the specific name proname_prooid, functions only
 * for getFunctions, every routine for getProcedures) and the table type EXTERNAL TABLE that the
 * driver gives the tables of the external schemas listed in svv_external_schemas.
 */
package org.garvora.stubs.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class RedshiftStandIn {

    private static final String NAME = "(\"(?:[^\"]|\"\")*\"|[^\\s.\";]+)";

    private static final Pattern SHOW_VIEW = Pattern.compile("(?is)\\s*SHOW\\s+VIEW\\s+(?:" + NAME + "\\s*\\.\\s*)?" + NAME + "\\s*;?\\s*");

    private static final String VIEW_DEFINITION = "SELECT definition FROM pg_catalog.pg_views"
            + " WHERE schemaname = COALESCE(CAST(? AS VARCHAR), CURRENT_SCHEMA) AND viewname = ?";

    private static final String ROUTINES = """
            SELECT CAST(NULL AS VARCHAR) AS %1$s_CAT, n.nspname AS %1$s_SCHEM, p.proname AS %1$s_NAME,
                CAST(NULL AS VARCHAR) AS REMARKS, CAST(%2$s AS SMALLINT) AS %1$s_TYPE, p.proname || '_' || p.prooid AS SPECIFIC_NAME
            FROM pg_catalog.pg_proc_info p JOIN pg_catalog.pg_namespace n ON p.pronamespace = n.oid
            WHERE n.nspname LIKE ? AND p.proname LIKE ? %3$s ORDER BY 2, 3, 6""";

    private static final String FUNCTIONS = ROUTINES.formatted("FUNCTION", DatabaseMetaData.functionNoTable, "AND p.prokind = 'f'");

    private static final String PROCEDURES = ROUTINES.formatted("PROCEDURE",
            "CASE p.prokind WHEN 'f' THEN " + DatabaseMetaData.procedureReturnsResult + " WHEN 'p' THEN " + DatabaseMetaData.procedureNoResult
                    + " ELSE " + DatabaseMetaData.procedureResultUnknown + " END", "");

    private RedshiftStandIn() {
    }

    /** The connection, answering what H2 lacks from the seeded system views; as it is when the seed has none. */
    static Connection wrap(Connection connection) throws SQLException {
        try (ResultSet systemViews = connection.getMetaData().getTables(null, "pg_catalog", "pg_proc_info", null)) {
            if (!systemViews.next()) {
                return connection;
            }
        }
        return proxy(Connection.class, (outer, method, args) -> switch (method.getName()) {
            case "createStatement" -> {
                Statement statement = (Statement) call(connection, method, args);
                yield proxy(Statement.class, (proxy, statementMethod, statementArgs) -> {
                    PreparedStatement answer = statementMethod.getName().equals("executeQuery") ? showView(connection, (String) statementArgs[0]) : null;
                    if (answer != null) {
                        answer.closeOnCompletion();
                        return answer.executeQuery();
                    }
                    return call(statement, statementMethod, statementArgs);
                });
            }
            case "getMetaData" -> {
                DatabaseMetaData metaData = (DatabaseMetaData) call(connection, method, args);
                yield proxy(DatabaseMetaData.class, (proxy, metaMethod, metaArgs) -> switch (metaMethod.getName()) {
                    case "getConnection" -> outer;
                    case "getFunctions" -> listing(connection, FUNCTIONS, (String) metaArgs[1], (String) metaArgs[2]);
                    case "getProcedures" -> listing(connection, PROCEDURES, (String) metaArgs[1], (String) metaArgs[2]);
                    case "getTables" -> externalTables(connection, (ResultSet) call(metaData, metaMethod, metaArgs));
                    default -> call(metaData, metaMethod, metaArgs);
                });
            }
            default -> call(connection, method, args);
        });
    }

    /** The statement giving the definition SHOW VIEW asks for, or null for any other SQL. */
    private static PreparedStatement showView(Connection connection, String sql) throws SQLException {
        Matcher showView = SHOW_VIEW.matcher(sql);
        if (!showView.matches()) {
            return null;
        }
        PreparedStatement statement = connection.prepareStatement(VIEW_DEFINITION);
        statement.setString(1, showView.group(1) == null ? null : identifier(showView.group(1)));
        statement.setString(2, identifier(showView.group(2)));
        return statement;
    }

    private static ResultSet listing(Connection connection, String sql, String schemaPattern, String namePattern) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        statement.setString(1, schemaPattern == null ? "%" : schemaPattern);
        statement.setString(2, namePattern == null ? "%" : namePattern);
        statement.closeOnCompletion();
        return statement.executeQuery();
    }

    /** The tables, those of the external schemas with the type EXTERNAL TABLE. */
    private static ResultSet externalTables(Connection connection, ResultSet tables) throws SQLException {
        Set<String> externalSchemas = new HashSet<>();
        try (Statement statement = connection.createStatement();
             ResultSet rs = statement.executeQuery("SELECT schemaname FROM pg_catalog.svv_external_schemas")) {
            while (rs.next()) {
                externalSchemas.add(rs.getString(1));
            }
        }
        return proxy(ResultSet.class, (proxy, method, args) -> {
            Object result = call(tables, method, args);
            boolean tableType = method.getName().equals("getString") && args.length == 1
                    && ("TABLE_TYPE".equalsIgnoreCase(String.valueOf(args[0])) || Integer.valueOf(4).equals(args[0]));
            return tableType && "TABLE".equals(result) && externalSchemas.contains(tables.getString("TABLE_SCHEM")) ? "EXTERNAL TABLE" : result;
        });
    }

    /** A quoted name without its quotes, an unquoted one in lower case, as Redshift folds it. */
    private static String identifier(String name) {
        return name.startsWith("\"") ? name.substring(1, name.length() - 1).replace("\"\"", "\"") : name.toLowerCase(Locale.ROOT);
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(RedshiftStandIn.class.getClassLoader(), new Class<?>[] {type}, handler);
    }

    private static Object call(Object target, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
