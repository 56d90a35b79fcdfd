/*
 * Stands in for what the Teradata JDBC driver and server answer beyond the SQL H2 runs, over the
 * stand-in's H2 connection: SELECT DATABASE (the session's default database), SHOW PROCEDURE
 * db.proc (the procedure's text, here the RequestText of its DBC.TablesV row in the seed) and the
 * driver's listings of functions and procedures (DatabaseMetaData.getFunctions and getProcedures),
 * which it reads from the data dictionary, here from the seeded DBC.FunctionsV and DBC.TablesV.
 * A SAMPLE of a fraction f, which Teradata takes after the WHERE clause and here after a table
 * that ends the query, gives the table's first rows, a share f of them.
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class TeradataStandIn {

    private static final Pattern SELECT_DATABASE = Pattern.compile("(?is)\\s*SELECT\\s+DATABASE\\s*;?\\s*");

    private static final String NAME = "(\"(?:[^\"]|\"\")*\"|[^\\s.\";]+)";

    private static final Pattern SHOW_PROCEDURE = Pattern.compile("(?is)\\s*SHOW\\s+PROCEDURE\\s+" + NAME + "\\s*\\.\\s*" + NAME + "\\s*;?\\s*");

    private static final Pattern SAMPLE = Pattern.compile("(?is)\\bFROM\\s+(\\S+)\\s+SAMPLE\\s+(\\d*\\.\\d+)\\s*;?\\s*$");

    private static final String PROCEDURE_TEXT = "SELECT RequestText FROM DBC.TablesV"
            + " WHERE UPPER(DatabaseName) = UPPER(?) AND UPPER(TableName) = UPPER(?) AND TableKind = 'P'";

    private static final String FUNCTIONS = """
            SELECT CAST(NULL AS VARCHAR) AS FUNCTION_CAT, F.DatabaseName AS FUNCTION_SCHEM, F.FunctionName AS FUNCTION_NAME,
                T.CommentString AS REMARKS, CAST(1 AS SMALLINT) AS FUNCTION_TYPE, COALESCE(F.SpecificName, F.FunctionName) AS SPECIFIC_NAME
            FROM DBC.FunctionsV F LEFT JOIN DBC.TablesV T ON T.DatabaseName = F.DatabaseName AND T.TableName = F.FunctionName
            WHERE F.DatabaseName LIKE ? AND F.FunctionName LIKE ? ORDER BY 2, 3""";

    private static final String PROCEDURES = """
            SELECT CAST(NULL AS VARCHAR) AS PROCEDURE_CAT, DatabaseName AS PROCEDURE_SCHEM, TableName AS PROCEDURE_NAME,
                CommentString AS REMARKS, CAST(1 AS SMALLINT) AS PROCEDURE_TYPE, TableName AS SPECIFIC_NAME
            FROM DBC.TablesV WHERE TableKind IN ('P', 'E') AND DatabaseName LIKE ? AND TableName LIKE ? ORDER BY 2, 3""";

    private TeradataStandIn() {
    }

    /** The connection, answering the Teradata statements and listings H2 lacks from the seeded dictionary. */
    static Connection wrap(Connection connection) {
        return proxy(Connection.class, new InvocationHandler() {
            @Override
            public Object invoke(Object outer, Method method, Object[] args) throws Throwable {
                switch (method.getName()) {
                    case "prepareStatement" -> {
                        PreparedStatement answer = answer(connection, (String) args[0]);
                        args[0] = SAMPLE.matcher((String) args[0]).replaceAll("FROM (SELECT * FROM $1 FETCH FIRST ROUND($2 * (SELECT COUNT(*) FROM $1)) ROWS ONLY) sampled");
                        return answer != null ? answer : call(connection, method, args);
                    }
                    case "createStatement" -> {
                        Statement statement = (Statement) call(connection, method, args);
                        return proxy(Statement.class, (proxy, statementMethod, statementArgs) -> {
                            PreparedStatement answer = statementMethod.getName().equals("executeQuery")
                                    ? answer(connection, (String) statementArgs[0]) : null;
                            if (answer != null) {
                                answer.closeOnCompletion();
                                return answer.executeQuery();
                            }
                            return call(statement, statementMethod, statementArgs);
                        });
                    }
                    case "getMetaData" -> {
                        DatabaseMetaData metaData = (DatabaseMetaData) call(connection, method, args);
                        return proxy(DatabaseMetaData.class, (proxy, metaMethod, metaArgs) -> switch (metaMethod.getName()) {
                            case "getConnection" -> outer;
                            case "getFunctions" -> listing(connection, FUNCTIONS, (String) metaArgs[1], (String) metaArgs[2]);
                            case "getProcedures" -> listing(connection, PROCEDURES, (String) metaArgs[1], (String) metaArgs[2]);
                            default -> call(metaData, metaMethod, metaArgs);
                        });
                    }
                    default -> {
                        return call(connection, method, args);
                    }
                }
            }
        });
    }

    /** The statement that answers a Teradata statement H2 cannot run, or null for any other SQL. */
    private static PreparedStatement answer(Connection connection, String sql) throws SQLException {
        if (SELECT_DATABASE.matcher(sql).matches()) {
            return connection.prepareStatement("SELECT CURRENT_SCHEMA AS \"Database\"");
        }
        Matcher showProcedure = SHOW_PROCEDURE.matcher(sql);
        if (showProcedure.matches()) {
            PreparedStatement statement = connection.prepareStatement(PROCEDURE_TEXT);
            statement.setString(1, unquote(showProcedure.group(1)));
            statement.setString(2, unquote(showProcedure.group(2)));
            return statement;
        }
        return null;
    }

    private static ResultSet listing(Connection connection, String sql, String schemaPattern, String namePattern) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        statement.setString(1, schemaPattern == null ? "%" : schemaPattern);
        statement.setString(2, namePattern == null ? "%" : namePattern);
        statement.closeOnCompletion();
        return statement.executeQuery();
    }

    private static String unquote(String name) {
        return name.startsWith("\"") ? name.substring(1, name.length() - 1).replace("\"\"", "\"") : name;
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(TeradataStandIn.class.getClassLoader(), new Class<?>[] {type}, handler);
    }

    private static Object call(Object target, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
