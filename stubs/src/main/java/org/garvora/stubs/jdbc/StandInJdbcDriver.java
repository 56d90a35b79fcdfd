/*
 * Stands in for the JDBC drivers of Amazon Redshift, IBM Netezza, SAP HANA, Teradata, SQL Server
 * and Databricks, whose servers cannot be had here. It accepts the URLs the collectors build
 * (jdbc:redshift:, jdbc:netezza:, jdbc:sap:, jdbc:teradata:, jdbc:sqlserver:, jdbc:databricks:)
 * and hands each connection on to an in-memory H2 database, one per vendor and database named in
 * the URL, loaded on first use from the SQL seed file that the system property
 * garvora.stubs.jdbc.seed names (a file path or a classpath: URL); where the name holds {database},
 * each database has a seed file of its own, named with the database of the URL in its place, and a
 * database without one is empty. Metadata is reported as the
 * vendors' drivers report it: the database named in the URL is the catalog, and tables have the
 * type TABLE, and the keys of a whole schema are listed when no table is named; Netezza and SAP HANA
 * name text types VARCHAR and CHAR, NVARCHAR and NCHAR where the seed declares national text. A
 * TABLESAMPLE SYSTEM (p) is the table's first rows, p percent of them. The vendors' system
 * views are created by the seed; the statements and metadata calls H2 lacks (routines of Netezza
 * and SAP HANA, listed from their seeded system views) are answered by each vendor's own additions.
 * Databricks: the login (personal access token or OAuth client credentials on the URL's httpPath)
 * is checked against the seed's stand_in.logins, Unity Catalog's system.information_schema is the
 * seed's schema system_information_schema, and a TABLESAMPLE of n ROWS is the table's first n rows.
 * SQL Server: the schemas of a database are those the seed creates, less H2's own PUBLIC and the
 * sys schema that holds the seed's catalog views.
 */
package org.garvora.stubs.jdbc;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.h2.store.fs.FileUtils;
import org.h2.tools.SimpleResultSet;

public class StandInJdbcDriver implements Driver {

    public static final String SEED_PROPERTY = "garvora.stubs.jdbc.seed";

    /** Stands for the URL's database in the seed property's file name. */
    static final String DATABASE_PLACEHOLDER = "{database}";

    private static final Pattern VENDOR_URL = Pattern.compile("jdbc:(redshift|netezza|sap|teradata|sqlserver|databricks):(.*)", Pattern.DOTALL);

    /** The database a URL names: the path of redshift, netezza and databricks URLs, a property of the others. */
    private static final Map<String, Pattern> DATABASE_IN_URL = Map.of(
            "redshift", Pattern.compile("//[^/;?]*/([^;?/\\s]+)"),
            "netezza", Pattern.compile("//[^/;?]*/([^;?/\\s]+)"),
            "databricks", Pattern.compile("(?:ConnCatalog=([^;]+))|(?://[^/;?]*/([^;?/\\s]+))"),
            "sap", Pattern.compile("[?&]databaseName=([^&;]+)"),
            "teradata", Pattern.compile("(?i)[/,]DATABASE=([^,;]+)"),
            "sqlserver", Pattern.compile("(?i);databaseName=([^;]+)"));

    /** How H2 is set up to fold and quote names as the vendor does. */
    private static final Map<String, String> H2_SETTINGS = Map.of(
            "redshift", ";MODE=PostgreSQL;DATABASE_TO_LOWER=TRUE",
            "databricks", ";DATABASE_TO_LOWER=TRUE",
            "sqlserver", ";MODE=MSSQLServer",
            "teradata", ";CASE_INSENSITIVE_IDENTIFIERS=TRUE");

    /** Metadata calls whose first argument is a catalog, which H2 would compare with its own database name. */
    private static final Set<String> CATALOG_FIRST = Set.of("getTables", "getColumns", "getPrimaryKeys", "getImportedKeys",
            "getExportedKeys", "getIndexInfo", "getProcedures", "getProcedureColumns", "getFunctions", "getFunctionColumns", "getSchemas");

    /**
     * Metadata calls a vendor's driver answers from its system views, answered here from the
     * seeded ones: the SQL takes the schema and name patterns of the call (after its catalog, or
     * the URL's database, when it takes three values).
     */
    private static final Map<String, Map<String, String>> SEEDED_METADATA = Map.of(
            "netezza", Map.of("getProcedures", "SELECT DATABASE AS PROCEDURE_CAT, SCHEMA AS PROCEDURE_SCHEM, PROCEDURE AS PROCEDURE_NAME,"
                    + " DESCRIPTION AS REMARKS, CAST(0 AS SMALLINT) AS PROCEDURE_TYPE, PROCEDURE AS SPECIFIC_NAME"
                    + " FROM _V_PROCEDURE WHERE DATABASE = ? AND SCHEMA LIKE ? AND PROCEDURE LIKE ?"),
            "sap", Map.of(
                    "getProcedures", "SELECT SCHEMA_NAME AS PROCEDURE_SCHEM, PROCEDURE_NAME, CAST(NULL AS VARCHAR) AS REMARKS,"
                            + " CAST(0 AS SMALLINT) AS PROCEDURE_TYPE, PROCEDURE_NAME AS SPECIFIC_NAME"
                            + " FROM SYS.PROCEDURES WHERE SCHEMA_NAME LIKE ? AND PROCEDURE_NAME LIKE ?",
                    "getFunctions", "SELECT SCHEMA_NAME AS FUNCTION_SCHEM, FUNCTION_NAME, CAST(NULL AS VARCHAR) AS REMARKS,"
                            + " CAST(0 AS SMALLINT) AS FUNCTION_TYPE, FUNCTION_NAME AS SPECIFIC_NAME"
                            + " FROM SYS.FUNCTIONS WHERE SCHEMA_NAME LIKE ? AND FUNCTION_NAME LIKE ?"));

    private static final Set<String> SEEDED = new HashSet<>();

    /** Unity Catalog's information schema of the system catalog, which H2's own INFORMATION_SCHEMA hides. */
    private static final Pattern DATABRICKS_INFORMATION_SCHEMA = Pattern.compile("(?i)\\bsystem\\.information_schema\\.");

    /** A sample of n rows of a table, which H2 gives as the table's first n rows. */
    private static final Pattern DATABRICKS_TABLESAMPLE = Pattern.compile("(?i)(\\S+)\\s+TABLESAMPLE\\s*\\(\\s*(\\d+)\\s+ROWS\\s*\\)");

    /** A sample of p percent of a table, the default dialect's, which H2 gives as the table's first rows, p percent of them. */
    private static final Pattern SYSTEM_TABLESAMPLE = Pattern.compile("(?i)(\\S+)\\s+TABLESAMPLE\\s+SYSTEM\\s*\\(\\s*([^)\\s]+)\\s*\\)");

    /** The vendors whose drivers name text types VARCHAR and CHAR (NVARCHAR and NCHAR for national text), H2's being CHARACTER VARYING and CHARACTER. */
    private static final Set<String> SHORT_TEXT_TYPE_VENDORS = Set.of("netezza", "sap");

    private static final Map<String, String> SHORT_TEXT_TYPES = Map.of("CHARACTER VARYING", "VARCHAR", "CHARACTER", "CHAR");

    /** A table the seed creates, with its column list. */
    private static final Pattern SEEDED_TABLE = Pattern.compile("(?is)CREATE\\s+TABLE\\s+([\\w.]+)\\s*\\((.*?)\\)\\s*;");

    /** A column of national text in a column list, which H2 does not tell apart from other text. */
    private static final Pattern NATIONAL_TEXT_COLUMN = Pattern.compile("(?i)(?:^|,)\\s*(\\w+)\\s+(?:NVARCHAR|NCHAR|NATIONAL)\\b");

    static {
        try {
            DriverManager.registerDriver(new StandInJdbcDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Override
    public boolean acceptsURL(String url) {
        return url != null && VENDOR_URL.matcher(url).matches();
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        Matcher vendorUrl = url == null ? null : VENDOR_URL.matcher(url);
        if (vendorUrl == null || !vendorUrl.matches()) {
            return null;
        }
        String vendor = vendorUrl.group(1);
        String database = databaseOf(vendor, vendorUrl.group(2));
        String seedProperty = System.getProperty(SEED_PROPERTY);
        if (seedProperty == null) {
            throw new SQLException("The JDBC stand-in needs the system property " + SEED_PROPERTY + " naming its SQL seed file.");
        }
        String seed = seedProperty.replace(DATABASE_PLACEHOLDER, database);
        // Teradata databases are the schemas of one server, so they share one H2 database.
        String h2Database = vendor + "_" + ("teradata".equals(vendor) ? "server" : database.replaceAll("\\W", "_"))
                + "_" + Integer.toHexString(seed.hashCode());
        String h2Url = "jdbc:h2:mem:" + h2Database + ";DB_CLOSE_DELAY=-1" + H2_SETTINGS.getOrDefault(vendor, "");
        Connection h2 = new org.h2.Driver().connect(h2Url, new Properties());
        boolean seeded = seed.equals(seedProperty) || seedExists(seed);
        if (seeded) {
            seedOnce(h2Database, h2, seed);
        }
        Set<String> nationalText = seeded && SHORT_TEXT_TYPE_VENDORS.contains(vendor) ? nationalTextColumns(seed) : Set.of();
        if ("teradata".equals(vendor) && !"default".equals(database)) {
            try (Statement statement = h2.createStatement()) {
                // Teradata names are case-insensitive, as H2's unquoted names are.
                statement.execute("SET SCHEMA " + (database.matches("\\w+") ? database : "\"" + database.replace("\"", "\"\"") + "\""));
            }
        }
        if ("databricks".equals(vendor)) {
            checkDatabricksLogin(h2, vendorUrl.group(2), info);
        }
        Connection connection = wrap(Connection.class, h2, new ConnectionHandler(h2, database, vendor, nationalText));
        return "teradata".equals(vendor) ? TeradataStandIn.wrap(connection)
                : "redshift".equals(vendor) ? RedshiftStandIn.wrap(connection) : connection;
    }

    /** Refuses a Databricks login that the seed's stand_in.logins does not grant on the URL's httpPath. */
    private static void checkDatabricksLogin(Connection h2, String url, Properties info) throws SQLException {
        Map<String, String> settings = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (String setting : url.split(";")) {
            int equals = setting.indexOf('=');
            if (equals > 0) {
                settings.put(setting.substring(0, equals), setting.substring(equals + 1));
            }
        }
        info.stringPropertyNames().forEach(name -> settings.put(name, info.getProperty(name)));
        boolean token = "3".equals(settings.get("AuthMech"));
        boolean clientCredentials = "11".equals(settings.get("AuthMech")) && "1".equals(settings.get("Auth_Flow"));
        try (PreparedStatement statement = h2.prepareStatement(
                "SELECT COUNT(*) FROM stand_in.logins WHERE http_path = ? AND auth_mech = ? AND principal = ? AND secret = ?")) {
            statement.setString(1, settings.get("httpPath"));
            statement.setString(2, settings.get("AuthMech"));
            statement.setString(3, token ? settings.get("UID") : clientCredentials ? settings.get("OAuth2ClientId") : null);
            statement.setString(4, token ? settings.get("PWD") : clientCredentials ? settings.get("OAuth2Secret") : null);
            try (ResultSet rs = statement.executeQuery()) {
                if (rs.next() && rs.getLong(1) > 0) {
                    return;
                }
            }
        }
        h2.close();
        throw new SQLException("Databricks stand-in: invalid credentials for httpPath " + settings.get("httpPath") + " (HTTP 401)", "28000");
    }

    static String databaseOf(String vendor, String rest) {
        Matcher matcher = DATABASE_IN_URL.get(vendor).matcher(rest);
        if (matcher.find()) {
            for (int group = 1; group <= matcher.groupCount(); group++) {
                if (matcher.group(group) != null) {
                    return matcher.group(group);
                }
            }
        }
        return "default";
    }

    private static boolean seedExists(String seed) {
        return seed.startsWith("classpath:")
                ? StandInJdbcDriver.class.getClassLoader().getResource(seed.substring("classpath:".length()).replaceFirst("^/", "")) != null
                : Files.exists(Path.of(seed));
    }

    /** The columns, as SCHEMA.TABLE.COLUMN, that the seed's CREATE TABLE statements declare as national text. */
    private static Set<String> nationalTextColumns(String seed) throws SQLException {
        Set<String> columns = new HashSet<>();
        try (InputStream in = FileUtils.newInputStream(seed)) {
            Matcher table = SEEDED_TABLE.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            while (table.find()) {
                Matcher column = NATIONAL_TEXT_COLUMN.matcher(table.group(2));
                while (column.find()) {
                    columns.add((table.group(1) + "." + column.group(1)).toUpperCase(Locale.ROOT));
                }
            }
        } catch (IOException e) {
            throw new SQLException("Unable to read the seed " + seed, e);
        }
        return columns;
    }

    private static synchronized void seedOnce(String h2Database, Connection h2, String seed) throws SQLException {
        if (SEEDED.add(h2Database)) {
            try (Statement statement = h2.createStatement()) {
                statement.execute("RUNSCRIPT FROM '" + seed.replace("'", "''") + "'");
            } catch (SQLException e) {
                SEEDED.remove(h2Database);
                throw e;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T wrap(Class<T> type, Object target, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(StandInJdbcDriver.class.getClassLoader(), new Class<?>[] {type}, handler);
    }

    private static Object invoke(Object target, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** The H2 connection, giving the vendor's database as its catalog and metadata in the vendor's terms. */
    private record ConnectionHandler(Connection h2, String database, String vendor, Set<String> nationalText) implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getName().equals("prepareStatement")) {
                args[0] = SYSTEM_TABLESAMPLE.matcher((String) args[0]).replaceAll("(SELECT * FROM $1 FETCH FIRST ROUND($2 / 100 * (SELECT COUNT(*) FROM $1)) ROWS ONLY) sampled");
            }
            if ("databricks".equals(vendor) && method.getName().equals("prepareStatement")) {
                String sql = DATABRICKS_INFORMATION_SCHEMA.matcher((String) args[0]).replaceAll("system_information_schema.");
                args[0] = DATABRICKS_TABLESAMPLE.matcher(sql).replaceAll("(SELECT * FROM $1 LIMIT $2) sampled");
            }
            return switch (method.getName()) {
                case "getCatalog" -> database;
                case "getMetaData" -> wrap(DatabaseMetaData.class, h2.getMetaData(), new MetaDataHandler(h2.getMetaData(), (Connection) proxy, vendor, database, nationalText));
                case "unwrap" -> h2.unwrap((Class<?>) args[0]);
                default -> StandInJdbcDriver.invoke(h2, method, args);
            };
        }
    }

    private record MetaDataHandler(DatabaseMetaData h2, Connection connection, String vendor, String database, Set<String> nationalText) implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            String name = method.getName();
            if (name.equals("getConnection")) {
                return connection;
            }
            if (name.equals("getCatalogs")) {
                PreparedStatement statement = h2.getConnection().prepareStatement("SELECT CAST(? AS VARCHAR) AS TABLE_CAT");
                statement.setString(1, database);
                statement.closeOnCompletion();
                return statement.executeQuery();
            }
            if ("sqlserver".equals(vendor) && name.equals("getSchemas")) {
                PreparedStatement statement = h2.getConnection().prepareStatement("SELECT SCHEMA_NAME AS TABLE_SCHEM, CAST(? AS VARCHAR) AS TABLE_CATALOG"
                        + " FROM INFORMATION_SCHEMA.SCHEMATA WHERE SCHEMA_NAME NOT IN ('PUBLIC', 'SYS') AND SCHEMA_NAME LIKE ? ORDER BY TABLE_SCHEM");
                statement.setString(1, database);
                statement.setString(2, args != null && args.length > 1 && args[1] != null ? (String) args[1] : "%");
                statement.closeOnCompletion();
                return statement.executeQuery();
            }
            String seeded = SEEDED_METADATA.getOrDefault(vendor, Map.of()).get(name);
            if (seeded != null) {
                return seededMetadata(seeded, args);
            }
            if ((name.equals("getPrimaryKeys") || name.equals("getImportedKeys")) && args[2] == null) {
                return keysOfSchema(method, (String) args[1]);
            }
            if (CATALOG_FIRST.contains(name) && args != null && args.length > 1) {
                args[0] = null;
            }
            if (name.equals("getTables") && args != null && args[3] instanceof String[] types && Arrays.asList(types).contains("TABLE")) {
                List<String> h2Types = new ArrayList<>(Arrays.asList(types));
                h2Types.add("BASE TABLE");
                args[3] = h2Types.toArray(String[]::new);
            }
            Object result = StandInJdbcDriver.invoke(h2, method, args);
            if (name.equals("getTables")) {
                ResultSet tables = (ResultSet) result;
                return wrap(ResultSet.class, tables, new TableTypeHandler(tables));
            }
            if (name.equals("getColumns") && SHORT_TEXT_TYPE_VENDORS.contains(vendor)) {
                ResultSet columns = (ResultSet) result;
                return wrap(ResultSet.class, columns, new TextTypeHandler(columns, nationalText));
            }
            return result;
        }

        private ResultSet seededMetadata(String sql, Object[] args) throws SQLException {
            PreparedStatement statement = h2.getConnection().prepareStatement(sql);
            int parameter = 1;
            if (statement.getParameterMetaData().getParameterCount() == 3) {
                statement.setString(parameter++, args[0] != null ? (String) args[0] : database);
            }
            statement.setString(parameter++, args[1] != null ? (String) args[1] : "%");
            statement.setString(parameter, args[2] != null ? (String) args[2] : "%");
            statement.closeOnCompletion();
            return statement.executeQuery();
        }

        /** The keys of every table of the schema: the vendors' drivers give them for no table, H2 wants one. */
        private ResultSet keysOfSchema(Method method, String schema) throws Throwable {
            SimpleResultSet keys = new SimpleResultSet();
            try (ResultSet tables = h2.getTables(null, schema, null, new String[] {"BASE TABLE"})) {
                while (tables.next()) {
                    Object[] tableArgs = {null, tables.getString("TABLE_SCHEM"), tables.getString("TABLE_NAME")};
                    try (ResultSet rs = (ResultSet) StandInJdbcDriver.invoke(h2, method, tableArgs)) {
                        ResultSetMetaData meta = rs.getMetaData();
                        for (int column = 1; keys.getColumnCount() < meta.getColumnCount(); column++) {
                            keys.addColumn(meta.getColumnLabel(column), meta.getColumnType(column), meta.getPrecision(column), meta.getScale(column));
                        }
                        while (rs.next()) {
                            Object[] row = new Object[meta.getColumnCount()];
                            for (int column = 1; column <= row.length; column++) {
                                row[column - 1] = rs.getObject(column);
                            }
                            keys.addRow(row);
                        }
                    }
                }
            }
            return keys;
        }
    }

    /** Reports H2's BASE TABLE as TABLE, as the vendors' drivers name the type. */
    private record TableTypeHandler(ResultSet h2) implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            Object result = StandInJdbcDriver.invoke(h2, method, args);
            boolean tableType = method.getName().equals("getString") && args.length == 1
                    && ("TABLE_TYPE".equalsIgnoreCase(String.valueOf(args[0])) || Integer.valueOf(4).equals(args[0]));
            return tableType && "BASE TABLE".equals(result) ? "TABLE" : result;
        }
    }

    /** Names H2's text types as Netezza's and SAP HANA's drivers do: VARCHAR and CHAR, NVARCHAR and NCHAR for national text. */
    private record TextTypeHandler(ResultSet h2, Set<String> nationalText) implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            Object result = StandInJdbcDriver.invoke(h2, method, args);
            boolean typeName = method.getName().equals("getString") && args.length == 1
                    && ("TYPE_NAME".equalsIgnoreCase(String.valueOf(args[0])) || Integer.valueOf(6).equals(args[0]));
            if (!typeName || !SHORT_TEXT_TYPES.containsKey(result)) {
                return result;
            }
            String column = h2.getString("TABLE_SCHEM") + "." + h2.getString("TABLE_NAME") + "." + h2.getString("COLUMN_NAME");
            return (nationalText.contains(column) ? "N" : "") + SHORT_TEXT_TYPES.get(result);
        }
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }

    @Override
    public int getMinorVersion() {
        return 0;
    }

    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    /** Connects to a vendor URL and prints the tables and columns the stand-in reports, to check a seed. */
    public static void main(String[] args) throws SQLException {
        if (args.length != 1) {
            System.err.println("Usage: StandInJdbcDriver <vendor JDBC URL>, with -D" + SEED_PROPERTY + "=<seed file>");
            return;
        }
        try (Connection connection = new StandInJdbcDriver().connect(args[0], new Properties());
             ResultSet columns = connection.getMetaData().getColumns(null, null, null, null)) {
            while (columns.next()) {
                if (!"INFORMATION_SCHEMA".equalsIgnoreCase(columns.getString("TABLE_SCHEM"))) {
                    System.out.println(columns.getString("TABLE_SCHEM") + "." + columns.getString("TABLE_NAME") + "." + columns.getString("COLUMN_NAME")
                            + " " + columns.getString("TYPE_NAME"));
                }
            }
        }
    }
}
