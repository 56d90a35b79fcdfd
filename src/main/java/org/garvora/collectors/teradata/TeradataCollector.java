/*
 * Harvests Teradata catalog metadata into an RDF catalog model by plugging Teradata-specific
 * queries into the generic JDBC collection flow of AbstractJdbcCollector. The base class drives
 * the run and calls the overridden hooks here for the JDBC URL, the database list, view SQL and
 * the column map. It also calls the extended passes for databases, tables, functions, procedures,
 * triggers and user-defined types. Each pass queries DBC dictionary views for one database, walks
 * the rows, mints IRIs through the MintFactory and stateful generators, and adds triples to the
 * shared catalog model. SQL errors are mostly caught per pass and turned into event-reporter
 * warnings, and Teradata codes such as 'Y' flags are mapped to vocabulary resources by small
 * lookup helpers at the end.
 */
package org.garvora.collectors.teradata;

import com.codahale.metrics.MetricRegistry;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.jena.graph.Graph;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.RDF;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.TeradataKosTerms;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.DatabaseTypeUtil;
import org.garvora.collectors.jdbc.JdbcConfig;
import org.garvora.collectors.jdbc.JdbcDialect;
import org.garvora.collectors.jdbc.ResilientConnection;
import org.garvora.collectors.jdbc.parsing.SelectResolutionContext;
import org.garvora.kos.DatabaseTableIriParameters;
import org.garvora.kos.DatabaseTableMint;
import org.garvora.kos.DatabaseTrigger;
import org.garvora.kos.DatabaseTriggerIriParameters;
import org.garvora.kos.DatabaseTriggerMint;
import org.garvora.kos.UserDefinedType;
import org.garvora.kos.UserDefinedTypeIriParameters;
import org.garvora.kos.UserDefinedTypeMint;
import org.garvora.mint.MintFactory;
import org.garvora.teradata.TeradataFunction;
import org.garvora.teradata.TeradataFunctionIriParameters;
import org.garvora.teradata.TeradataFunctionMint;
import org.garvora.teradata.TeradataUserDefinedMethod;
import org.garvora.teradata.TeradataUserDefinedMethodIriParameters;
import org.garvora.teradata.TeradataUserDefinedMethodMint;

@Slf4j
public class TeradataCollector extends AbstractJdbcCollector<JdbcConfig> {
	/**
	 * Name returned by getCollectorName.
	 */
	static final String COLLECTOR_NAME = "Teradata";

	public TeradataCollector(
		@NonNull ConnectionFactory connectionFactory,
		@NonNull MetricRegistry metrics,
		@NonNull Model model
	) {
		super(connectionFactory, metrics, model);
	}

	@Override
	protected void setNamespacePrefixes() {
		setNamespacePrefixes(TeradataKosTerms.CANONICAL_NS_MAP);
	}

	@Override
	protected Graph getCollectorOntologyIndividualsGraph() {
		return getCollectorOntologyIndividualsInFile("teradata-collector-ontology-individuals.ttl");
	}

	public static String makeJdbcUrl(String host, Integer port, String database) {
		// The default is looked up on every call, even when an explicit port will override it.
		int defaultPort = DatabaseTypeUtil.getDefaultPort(getKosSchemaModel(), KosTerms.DB_TYPE_TERADATA);

		int finalPort = port == null
			? defaultPort
			: port;

		String connectionUrl = "jdbc:teradata://" + host + "/DBS_PORT=" + finalPort;

		// StringUtils.isEmpty treats both null and "" as empty, so either one yields a URL with no
		// default database.
		if (!StringUtils.isEmpty(database)) {
			connectionUrl += ",DATABASE=" + database;
		}
		return connectionUrl;
	}

	/**
	 * Lists the names of database entries in the dictionary, using its own connection opened with
	 * no default database. The returned set drops duplicates and has no order, and SQL errors
	 * propagate to the caller.
	 */
	@Override
	protected Set<String> getAllDatabases(JdbcConfig config) throws SQLException {
		Set<String> ret = new HashSet<>();

		// Only rows whose DBKind is 'D' are read, so other kinds of entry in DATABASESV are left
		// out.
		try (
			ResilientConnection connection = connect(config, null);
			Statement s = connection.getConnection().createStatement();
			ResultSet rs = s.executeQuery("SELECT DatabaseName FROM DBC.DATABASESV WHERE DBKind='D'")
		) {
			while (rs.next()) {
				ret.add(rs.getString(1));
			}
		}

		return ret;
	}

	/**
	 * Fetches the stored SELECT text of one view for lineage parsing, opening a fresh connection
	 * on each call. It returns null in two cases: the view row is missing, which gives a lineage
	 * warning, or the query fails, which gives a permissions and a lineage warning. Callers must
	 * be ready for null.
	 */
	@Override
	protected String getViewSql(
		JdbcConfig config,
		String sourceDatabaseName,
		BaseTableMetadata baseTableMetadata,
		CollectorEnvironmentContext environmentContext
	) {
		String databaseName = baseTableMetadata.getDatabaseName();
		String viewName = baseTableMetadata.getTableName();
		String ret = null;

		try (
			ResilientConnection resilientConnection = connect(config, sourceDatabaseName);
			PreparedStatement ps = resilientConnection
				.getConnection()
				.prepareStatement("SELECT RequestText AS ViewDefinition FROM DBC.TablesV WHERE DatabaseName = ? AND TableName = ? AND TableKind = 'V'");
		) {
			// Database and view names are bound as parameters rather than concatenated, and
			// TableKind 'V' keeps a table of the same name from matching.
			ps.setString(1, databaseName);
			ps.setString(2, viewName);

			try (ResultSet rs = ps.executeQuery()) {
				// Only the first matching row is read, and carriage returns in its text are turned
				// into newlines.
				if (rs.next()) {
					ret = replaceCarriageReturnWithNewline(rs, "ViewDefinition");
				} else {
					getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
						"View " + viewName + " not found in database " + databaseName + "; no lineage information will be harvested");
				}
			}
		} catch (SQLException e) {
			// Both warnings carry the same exception. The first points at permissions on
			// DBC.TablesV; the second says lineage for this view is skipped.
			getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Permissions,
				"Unable to query definition SQL for view " + databaseName + "." + viewName,
				"Ensure the credentials used have adequate permissions to query DBC.TablesV.",
				e);
			getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
				"Unable to retrieve view select SQL for view " + databaseName + "." + viewName + ". Skipping intra-database lineage harvesting.",
				"See the log for more information.", e);
		}

		return ret;
	}

	/**
	 * Adds space figures, owner, comment and create/modify facts to the database resource. The
	 * inner catch covers running and reading the query and reports a permissions warning. The
	 * outer catch covers only preparing the statement and is handled as a connection error.
	 */
	@Override
	protected void collectExtendedDatabaseMetadata(JdbcConfig config, Resource dbResource, DatabaseAsset databaseAsset, CollectorEnvironmentContext context, ResilientConnection connection, MintFactory mintFactory) {
		getEventReporter().reportStatusUpdateInfo("Harvest teradata extended database metadata for database: " + databaseAsset.getName());

		try (PreparedStatement ps = connection.getConnection().prepareStatement("SELECT * FROM DBC.DatabasesV WHERE DatabaseName = ?")) {
			ps.setString(1, databaseAsset.getName());

			try (ResultSet rs = ps.executeQuery()) {
				// Every row returned is applied to the same database resource, although the name
				// filter is expected to match a single row.
				while (rs.next()) {
					harvestExtendedDatabaseMetadata(rs, dbResource);
				}
			} catch (SQLException e) {
				reportPermissionsWarning("extended database metadata", databaseAsset.getName(), "the DBC.DatabasesV view", e);
			}
		} catch (SQLException ex) {
			handleConnectionError("Unable to fetch extended metadata for teradata database ", ex);
		}
	}

	/**
	 * Index info is harvested first and handles its own errors. Table size and create/modify dates
	 * then share one connection and one catch, so if the size query fails the date query never
	 * runs. A single permissions warning then covers both views.
	 */
	@Override
	protected void collectExtendedTableMetadata(JdbcConfig config, CollectorEnvironmentContext context, ResilientConnection connection, DatabaseAsset databaseAsset, String databaseSchema, Map<String, BaseTableMetadata> tableMap, MintFactory mintFactory) {
		String databaseName = databaseAsset.getName();
		getEventReporter().reportStatusUpdateInfo("Harvest teradata extended table metadata for the tables in database: " + databaseName);
		harvestMetadataTableIndexInfo(config, connection, databaseAsset, databaseSchema, tableMap, mintFactory);

		try {
			Connection conn = connection.getConnection();
			harvestTableSize(tableMap, databaseName, conn);
			harvestTableCreateModifiedDateTime(tableMap, databaseName, conn);
		} catch (SQLException e) {
			reportPermissionsWarning("extended table metadata", databaseName, "the DBC.TableSizeV and DBC.TablesV view", e);
		}
	}

	/**
	 * Runs the function pass and then the method pass over one shared Statement. Each pass catches
	 * its own SQLException, so a failed function query still lets the method query run. Only an
	 * error creating the Statement reaches the catch here.
	 */
	@Override
	protected void collectExtendedFunctionMetadata(JdbcConfig config, DatabaseAsset databaseAsset, String databaseName, ResilientConnection connection, List<DatabaseProcedure> procedures, SelectResolutionContext.Factory selectResolutionContextFactory, MintFactory mintFactory) {
		try (Statement stmt = connection.getConnection().createStatement()) {
			collectExtendedTeradataFunctionsMetadata(config, stmt, databaseAsset, databaseName, mintFactory);
			collectExtendedTeradataMethodsMetadata(config, stmt, databaseAsset, databaseName, mintFactory);
		} catch (SQLException ex) {
			handleConnectionError("Unable to harvest teradata functions metadata for database " + databaseName, ex);
		}
	}

	/**
	 * External procedures are harvested before SQL procedures. Each pass catches its own SQL
	 * errors, so a failure in the first does not stop the second.
	 */
	@Override
	protected void collectExtendedStoredProcedureMetadata(JdbcConfig config, DatabaseAsset databaseAsset, String databaseName, ResilientConnection connection, List<DatabaseProcedure> procedures, SelectResolutionContext.Factory selectResolutionContextFactory, MintFactory mintFactory) {
		getEventReporter().reportStatusUpdateInfo("Harvest teradata specific stored procedure properties in database " + databaseName);
		collectExtendedExternalStoredProcedureMetadata(config, connection, databaseAsset, databaseName, mintFactory);
		collectExtendedSqlStoredProcedureMetadataAndLineage(config, connection, databaseAsset, databaseName, selectResolutionContextFactory, mintFactory);
	}

	/**
	 * Feeds every DBC.TriggersV row for the database to harvestTriggers. A failure partway through
	 * the loop abandons the remaining rows and is reported as a permissions warning; a failure to
	 * prepare is reported as a connection error.
	 */
	@Override
	protected void collectExtendedTriggerMetadata(JdbcConfig config, DatabaseAsset databaseAsset, String databaseName, ResilientConnection connection, MintFactory mintFactory) {
		getEventReporter().reportStatusUpdateInfo("Harvest teradata specific trigger properties in database " + databaseName);

		try (PreparedStatement ps = connection.getConnection().prepareStatement("SELECT * FROM DBC.TriggersV WHERE DatabaseName = ?")) {
			ps.setString(1, databaseName);
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					// harvestTriggers reads columns from the row the cursor is on and never
					// advances it.
					harvestTriggers(rs, config, databaseAsset, databaseName, mintFactory);
				}
			} catch (SQLException ex) {
				reportPermissionsWarning("teradata triggers metadata", databaseName, "the DBC.TriggersV view", ex);
			}
		} catch (SQLException ex) {
			handleConnectionError("Unable to harvest teradata triggers metadata for database " + databaseName, ex);
		}
	}

	/**
	 * UDTInfoV identifies types only by DatabaseId, so the join to DBC.Dbase supplies the name
	 * that the filter compares against. Each matching row goes through harvestUserDefinedTypes.
	 */
	@Override
	protected void collectExtendedUserDefinedTypeMetadata(JdbcConfig config, DatabaseAsset databaseAsset, String databaseName, ResilientConnection connection, MintFactory mintFactory) {
		getEventReporter().reportStatusUpdateInfo("Harvest teradata specific user defined type properties in database " + databaseName);

		try (PreparedStatement ps = connection.getConnection().prepareStatement("SELECT U.*, D.DatabaseName FROM DBC.UDTInfoV U INNER JOIN DBC.Dbase D ON U.DatabaseId = D.DatabaseId WHERE D.DatabaseName = ?")) {
			ps.setString(1, databaseName);
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					harvestUserDefinedTypes(rs, config, databaseAsset, databaseName, mintFactory);
				}
			} catch (SQLException ex) {
				reportPermissionsWarning("teradata user defined types metadata", databaseName, "DBC.UDTInfoV and DBC.Dbase view", ex);
			}
		} catch (SQLException ex) {
			handleConnectionError("Unable to harvest teradata user defined types metadata", ex);
		}
	}

	/**
	 * Returns a new dialect object on each call, describing Teradata type names, table
	 * qualification and sampling to the base class.
	 */
	@Override
	public JdbcDialect getJdbcDialect() {

		return new JdbcDialect() {
			@Override
			public Set<String> getIntegralTypes() {
				// Set.of yields immutable sets, so callers cannot add type names to them.
				return Set.of("SMALLINT", "INTEGER", "BIGINT");
			}

			@Override
			public Set<String> getFractionalTypes() {
				return Set.of("FLOAT", "DOUBLE PRECISION", "DECIMAL", "NUMERIC", "REAL");
			}

			@Override
			public Set<String> getStringTypes() {
				return Set.of("CHAR", "CHARACTER", "VARCHAR", "CHARACTER VARYING", "CHAR VARYING", "LONG VARCHAR");
			}

			@Override
			public String getDoublePrecisionTypeName() {
				return "FLOAT";
			}

			@Override
			public String createQualifiedTableName(String databaseName, String databaseSchema, String tableName) {
				// Teradata doesn't use schemas for qualification
				return quoteId(databaseName, tableName);
			}

			@Override
			public String generateSamplingString(int targetSampleSize, double samplePercent) {
				return "SAMPLE %f".formatted(samplePercent / 100.0);
			}
		};
	}

	/**
	 * Starts from a filter that accepts every function. It switches to one that rejects every
	 * function only when system functions are excluded and the database matches one of the listed
	 * system databases, ignoring case. For example, "syslib" with exclusion on loses all its
	 * functions, while "Sales" keeps them.
	 */
	@Override
	protected DatabaseObjectFilter getFunctionFilter(ResilientConnection connection, String database, String databaseSchema, JdbcConfig config, CollectorEnvironmentContext environmentContext) {
		DatabaseObjectFilter databaseObjectFilter = (s, function) -> true;

		if (config.isExcludeSystemFunctions() && StringUtils.equalsAnyIgnoreCase(databaseSchema, "DBC", "SYSLIB", "SYSUIF", "SYSUDTLIB", "SysAdmin", "SYSJDBC", "SYSSPATIAL")) {
			databaseObjectFilter = (s, function) -> false;
		}

		return databaseObjectFilter;
	}

	/**
	 * Delegates to makeJdbcUrl with the configured host and port, so the given database becomes
	 * the connection's DATABASE default.
	 */
	@Override
	public String generateJdbcUrl(JdbcConfig config, String databaseName) {
		return makeJdbcUrl(config.getHost(), config.getPort(), databaseName);
	}

	@Override
	public Resource getDatabaseType() {
		return KosTerms.DB_TYPE_TERADATA;
	}

	/**
	 * Reads the session's current default database with SELECT DATABASE and returns it in place of
	 * a schema name. It returns null if no row comes back, and SQL errors propagate to the caller.
	 */
	@Override
	protected String getSchemaName(ResilientConnection connection) throws SQLException {
		String schemaName = null;
		Connection conn = connection.getConnection();
		try (
			Statement s = conn.createStatement();
			ResultSet rs = s.executeQuery("SELECT DATABASE")
		) {
			if (rs.next()) {
				schemaName = rs.getString(1);
			}
		}

		return schemaName;
	}

	@Override
	protected String getCollectorName() {
		return COLLECTOR_NAME;
	}

	/**
	 * The base class is told there is no schema level between database and table, which is why the
	 * dialect qualifies names by database only.
	 */
	@Override
	protected boolean supportsSchemas() {
		return false;
	}

	/**
	 * Tries the bulk column fetch first, and only on an empty result warns and falls back to
	 * fetching columns one table at a time.
	 */
	@Override
	protected Map<String, List<ColumnMetadata>> buildTableColumnMap(
		String databaseName,
		ResilientConnection connection,
		DatabaseAsset databaseAsset,
		String databaseSchema,
		CollectorEnvironmentContext context
	) {
		Map<String, List<ColumnMetadata>> tableColumnMap = super.buildTableColumnMapBySchema(databaseName, connection, databaseSchema);

		// An empty map covers both a failed bulk fetch and a database with no columns, so the
		// second case also goes through the slower per-table pass.
		if (tableColumnMap.isEmpty()) {
			getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
				"Unable to fetch all columns for database " + databaseName + " from the jdbc driver connection, or no columns were found in the database. " +
					"An error may have occurred while trying to fetch all columns, or some permissions to the DBC database may need to be added. " +
					"Attempting to fetch columns one table and view at a time.");
			tableColumnMap = buildTableColumnMapByTable(databaseName, connection, databaseSchema);
		}

		return tableColumnMap;
	}

	/**
	 * Maps one DBC.DatabasesV row onto the database resource. Under JDBC, getLong returns 0 for a
	 * SQL NULL, so the three space values always arrive as numbers.
	 */
	private void harvestExtendedDatabaseMetadata(ResultSet rs, Resource dbResource) throws SQLException {
		addNullableLongTypedLiteralToModel(dbResource, TeradataKosTerms.permanentSpace, rs.getLong("PermSpace"));
		addNullableLongTypedLiteralToModel(dbResource, TeradataKosTerms.spoolSpace, rs.getLong("SpoolSpace"));
		addNullableLongTypedLiteralToModel(dbResource, TeradataKosTerms.temporarySpace, rs.getLong("TempSpace"));
		addNullableResourceToModel(dbResource, KosTerms.hasOwner, getAgentResource(rs.getString("OwnerName")));
		addNullableStringLiteralToModel(dbResource, KosTerms.description, rs.getString("CommentString"));
		harvestCreateModifyMetadata(rs, dbResource);
	}

	/**
	 * Adds a tableSize triple to each known table from DBC.TableSizeV, then reports the tables
	 * that got none. The lookup uses the exact name string the view returns, so a map key that
	 * differs in case counts as missing. Rows for tables not in the map are ignored.
	 */
	private void harvestTableSize(Map<String, BaseTableMetadata> tableMap, String databaseName, Connection conn) throws SQLException {
		Set<String> tablesWithData = new HashSet<>();

		// Summing CurrentPerm per TableName folds the several rows a table can have into one
		// total.
		try (PreparedStatement ps = conn.prepareStatement(
			"SELECT TableName, SUM(CurrentPerm) AS TableSize FROM DBC.TableSizeV WHERE DatabaseName = ? GROUP BY TableName")) {
			ps.setString(1, databaseName);
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					String tableName = rs.getString("TableName");
					BaseTableMetadata tableMetadata = tableMap.get(tableName);

					if (tableMetadata != null) {
						Resource tableResource = tableMetadata.getTableResource();
						// The sum is read as a string and added as a plain string literal through
						// the Model.add(Resource, Property, String) overload.
						getCatalogModel().add(tableResource, KosTerms.tableSize, rs.getString("TableSize"));
						tablesWithData.add(tableName);
					}
				}
			}
		}

		// Example: with five tables in the map and three matched, the two unmatched names are
		// reported in one info message. The size comparison works because tablesWithData only ever
		// holds keys taken from the map.
		if (tablesWithData.size() < tableMap.size()) {
			Set<String> tablesWithoutData = tableMap.keySet().stream().filter(tableName -> !tablesWithData.contains(tableName)).collect(Collectors.toSet());

			getEventReporter().reportInfo(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
				"The following tables in " + databaseName +
					" were not found, so we are unable to harvest table size for them: " + tablesWithoutData);
		}
	}

	/**
	 * Uses the same matching scheme as harvestTableSize but copies creator, modifier and
	 * timestamps from DBC.TablesV. Only kinds 'T' and 'V' are read, so map entries of any other
	 * kind are reported as not found.
	 */
	private void harvestTableCreateModifiedDateTime(Map<String, BaseTableMetadata> tableMap, String databaseName, Connection conn) throws SQLException {
		Set<String> tablesWithData = new HashSet<>();

		try (PreparedStatement ps = conn.prepareStatement(
			"SELECT * FROM DBC.TablesV WHERE DatabaseName = ? AND TableKind IN ('T', 'V')")) {
			ps.setString(1, databaseName);
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					String tableName = rs.getString("TableName");
					BaseTableMetadata tableMetadata = tableMap.get(tableName);

					if (tableMetadata != null) {
						Resource tableResource = tableMetadata.getTableResource();
						harvestCreateModifyMetadata(rs, tableResource);
						tablesWithData.add(tableName);
					}
				}
			}
		}

		if (tablesWithData.size() < tableMap.size()) {
			Set<String> tablesWithoutData = tableMap.keySet().stream().filter(tableName -> !tablesWithData.contains(tableName)).collect(Collectors.toSet());

			getEventReporter().reportInfo(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
				"The following tables in " + databaseName + " were not found, so we are unable to harvest creation/modified times for them: " + tablesWithoutData);
		}
	}

	/**
	 * Creates a function resource for each row of FunctionsV joined by name to TablesV in this
	 * database; the join brings in the TablesV columns that the shared property helpers read. A
	 * row with a null FunctionName only produces a warning. A SQL error ends the loop and is
	 * reported as a permissions warning.
	 */
	private void collectExtendedTeradataFunctionsMetadata(
		JdbcConfig config,
		Statement stmt,
		DatabaseAsset databaseAsset,
		String databaseName,
		MintFactory mintFactory
	) {
		getEventReporter().reportStatusUpdateInfo("Harvest teradata specific function properties in database " + databaseName);
		// One generator is created per pass and reused for every row.
		TeradataKosTerms.StatefulGenerator generator = TeradataKosTerms.statefulGenerator(catalogModel, config.getIriBase());

		// The database name is spliced into the string literal after its quotes are doubled,
		// because the shared Statement takes no bound parameters.
		String sql = """
		    SELECT * FROM DBC.FunctionsV F
		    INNER JOIN DBC.TablesV T
		    ON F.DatabaseName = T.DataBaseName
		    AND F.FunctionName = T.TableName
		    WHERE F.DatabaseName = '%s'
		""".formatted(escapeSqlStringLiteral(databaseName));

		try (ResultSet rs = stmt.executeQuery(sql)) {
			while (rs.next()) {
				String functionName = rs.getString("FunctionName");
				String specificName = rs.getString("SpecificName");

				// When SpecificName is null the function name stands in for it, so for any named
				// function the IRI's specificName and the localId are never null.
				if (specificName == null) {
					specificName = functionName;
				}

				if (functionName != null) {
					TeradataFunctionIriParameters functionIriParameters = TeradataFunctionIriParameters.builder()
						.context(databaseAsset.getContext())
						.subcontext(databaseAsset.getSubContext())
						.databaseLocation(databaseAsset.getLocation())
						.databaseId(databaseAsset.getId())
						.schema(databaseName)
						.specificName(specificName)
						.build();

					TeradataFunctionMint functionMint = (TeradataFunctionMint)mintFactory.getMintFor(TeradataFunctionIriParameters.class);
					TeradataFunction teradataFunction = generator.generateTeradataFunction(functionIriParameters, functionMint);
					Resource functionResource = addToCatalog(teradataFunction);

					// RequestText is stored as the function definition, with carriage returns
					// turned into newlines.
					String requestText = replaceCarriageReturnWithNewline(rs, "RequestText");
					addNullableStringLiteralToModel(functionResource, KosTerms.functionDefinition, requestText);

					// Both helpers read further columns from the same row; if a column is missing
					// they throw, which ends the pass through the catch below.
					harvestCommonFunctionMethodProperties(functionResource, functionName, specificName, rs);
					harvestCommonFunctionProcedureProperties(rs, functionResource);
				} else {
					getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
						"Cannot harvest extended metadata for function in database " + databaseName + " as the function name is null");
				}
			}
		} catch (SQLException ex) {
			reportPermissionsWarning("teradata functions metadata", databaseName, "the DBC.FUNCTIONSV and DBC.TablesV view", ex);
		}
	}

	/**
	 * Builds method resources from DBC.UDFInfo rows, which carry no database name, so DBC.Dbase
	 * supplies it. TVM rows of kind 'H', then TablesV, are left-joined to pick up comment and
	 * creator columns. When either join misses, those columns come back null but the method is
	 * still harvested. Each method is linked from the schema resource with hasFunction.
	 */
	private void collectExtendedTeradataMethodsMetadata(JdbcConfig config, Statement stmt, DatabaseAsset databaseAsset, String databaseName, MintFactory mintFactory) {
		getEventReporter().reportStatusUpdateInfo("Harvest teradata specific method properties in database " + databaseName);
		// Two generators are needed: the general one builds the schema resource, and the Teradata
		// one mints method resources.
		KosTerms.StatefulGenerator generator = KosTerms.statefulGenerator(catalogModel, config.getIriBase());
		TeradataKosTerms.StatefulGenerator teradataGenerator = TeradataKosTerms.statefulGenerator(catalogModel, config.getIriBase());

		// TablesV is matched on lower-cased names on both sides, so a TVM name that differs from
		// the table name only in case still joins.
		String sql = """
		    SELECT U.FunctionName, U.ExternalName, U.DeterministicOpt, U.NullCall, T.CommentString, U.Platform,
		      U.NumParameters, U.ExtFileReference, U.ExecProtectionMode, U.CharacterType, U.SrcFileLanguage,
		        U.NoSQLDataAccess, U.ParameterStyle, T.CreatorName, T.LastAlterName, T.CreateTimeStamp,
		        T.LastAlterTimeStamp   FROM DBC.UDFInfo U
		    INNER JOIN DBC.Dbase D ON U.DatabaseId=D.DatabaseId
		    LEFT JOIN DBC.TVM TVMR ON TVMR.DatabaseId = U.DatabaseId
		            AND TVMR.TVMId = U.FunctionId AND TVMR.TableKind = 'H'
		    LEFT JOIN DBC.TablesV T ON T.DataBaseName = D.DatabaseName
		            AND LOWER(T.TableName) = LOWER(TVMR.TVMName)
		    WHERE D.DatabaseName = '%s';
		""".formatted(escapeSqlStringLiteral(databaseName));

		try (ResultSet rs = stmt.executeQuery(sql)) {
			while (rs.next()) {
				String methodName = rs.getString("FunctionName");
				String externalName = rs.getString("ExternalName");

				// ExternalName falls back to FunctionName, in the same way SpecificName does for
				// functions.
				if (externalName == null) {
					externalName = methodName;
				}

				if (methodName != null) {
					// The schema resource is regenerated for every row from the same database
					// inputs.
					Resource schemaResource = generateDatabaseSchema(generator, databaseAsset, databaseName, mintFactory, config).getWrappedResource();

					TeradataUserDefinedMethodIriParameters methodIriParameters = TeradataUserDefinedMethodIriParameters.builder()
						.context(databaseAsset.getContext())
						.subcontext(databaseAsset.getSubContext())
						.databaseLocation(databaseAsset.getLocation())
						.databaseId(databaseAsset.getId())
						.schema(databaseName)
						.specificName(externalName)
						.build();

					TeradataUserDefinedMethodMint methodMint = (TeradataUserDefinedMethodMint)mintFactory.getMintFor(TeradataUserDefinedMethodIriParameters.class);
					TeradataUserDefinedMethod teradataUserDefinedMethod = teradataGenerator.generateTeradataUserDefinedMethod(methodIriParameters, methodMint);
					Resource methodResource = addToCatalog(teradataUserDefinedMethod);

					getCatalogModel().add(schemaResource, KosTerms.hasFunction, methodResource);

					harvestCommonFunctionMethodProperties(methodResource, methodName, externalName, rs);
					harvestCommonFunctionProcedureProperties(rs, methodResource);
				} else {
					getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
						"Cannot harvest extended metadata for methods in database " + databaseName + " as the method name is null");
				}
			}
		} catch (SQLException ex) {
			reportPermissionsWarning("teradata methods metadata", databaseName, "the DBC.TablesV view, DBC.UDFInfo and DBC.Dbase", ex);
		}
	}

	/**
	 * Shared by functions and methods: specificName becomes localId and name becomes title. The
	 * two flags always get a literal, because convertStringToBoolean turns anything other than
	 * "Y", including null, into false.
	 */
	private void harvestCommonFunctionMethodProperties(Resource resource, String name, String specificName, ResultSet rs) throws SQLException {
		getCatalogModel().add(resource, KosTerms.localId, specificName);
		getCatalogModel().add(resource, KosTerms.title, name);
		getCatalogModel().add(resource, TeradataKosTerms.isDeterministic, ResourceFactory.createTypedLiteral(convertStringToBoolean(rs.getString("DeterministicOpt"))));
		getCatalogModel().add(resource, TeradataKosTerms.isCalledOnNullInput, ResourceFactory.createTypedLiteral(convertStringToBoolean(rs.getString("NullCall"))));
	}

	/**
	 * Harvests external stored procedures, TableKind 'E', by joining ExternalSPsV to TablesV on
	 * database and name. Each one is typed as a Teradata stored procedure and given its app
	 * category, the common properties, and its request text as the procedure definition.
	 */
	private void collectExtendedExternalStoredProcedureMetadata(JdbcConfig config, ResilientConnection connection, DatabaseAsset databaseAsset, String databaseName, MintFactory mintFactory) {
		KosTerms.StatefulGenerator generator = KosTerms.statefulGenerator(catalogModel, config.getIriBase());

		String externalStoredProcedureQuery = """
		    SELECT * FROM DBC.ExternalSPsV E
		    INNER JOIN DBC.TablesV T
		    ON E.DatabaseName = T.DataBaseName
		    AND E.ExternalProcedureName = T.TableName
		    WHERE E.DatabaseName = '%s' AND T.TableKind = 'E'
		""".formatted(escapeSqlStringLiteral(databaseName));

			try (Statement stmt = connection.getConnection().createStatement();
				 ResultSet rs = stmt.executeQuery(externalStoredProcedureQuery)) {
				while (rs.next()) {
					String storedProcedureName = rs.getString("TableName");
						if (storedProcedureName != null) {
						// The procedure IRI comes from the base-class helper, keyed on database
						// and procedure name.
						Resource storedProcedureResource = catalogModel.createResource(getDatabaseStoredProcedureIri(generator, databaseAsset, databaseName, storedProcedureName, mintFactory));
						getCatalogModel().add(storedProcedureResource, RDF.type, TeradataKosTerms.TeradataStoredProcedure);
						getCatalogModel().add(storedProcedureResource, KosTerms.localId, storedProcedureName);
						getCatalogModel().add(storedProcedureResource, KosTerms.title, storedProcedureName);
						// The AppCategory code is mapped through the enum lookup; a code that
						// matches no constant gives null.
						addNullableResourceToModel(storedProcedureResource, TeradataKosTerms.hasApplicationCategory, getAppCategoryResource(rs.getString("AppCategory")));

						harvestCommonFunctionProcedureProperties(rs, storedProcedureResource);

						String requestText = replaceCarriageReturnWithNewline(rs, "RequestText");
						addNullableStringLiteralToModel(storedProcedureResource, KosTerms.procedureDefinition, requestText);
					} else {
						getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
							"Cannot harvest extended metadata for stored procedure in database " + databaseName + " as the stored procedure name is null");
					}
				}
			} catch (SQLException ex) {
				reportPermissionsWarning("teradata external procedures metadata", databaseName, "the DBC.ExternalSPsV and DBC.TablesV view", ex);
			}
	}

	/**
	 * Harvests SQL stored procedures, TableKind 'P', from TablesV, fetches each body with SHOW
	 * PROCEDURE, and, unless lineage is disabled, parses the body for lineage. The body query runs
	 * on the same connection while the outer ResultSet is still open. Any SQLException it throws
	 * ends the whole loop through the catch below.
	 */
	private void collectExtendedSqlStoredProcedureMetadataAndLineage(JdbcConfig config, ResilientConnection connection, DatabaseAsset databaseAsset, String databaseName, SelectResolutionContext.Factory selectResolutionContextFactory, MintFactory mintFactory) {
		KosTerms.StatefulGenerator generator = KosTerms.statefulGenerator(catalogModel, config.getIriBase());

			try (Statement stmt = connection.getConnection().createStatement();
				 ResultSet rs = stmt.executeQuery("SELECT * from DBC.TablesV WHERE TableKind='P' AND DatabaseName='%s'".formatted(escapeSqlStringLiteral(databaseName)))) {
				while (rs.next()) {
					String storedProcedureName = rs.getString("TableName");

					if (storedProcedureName != null) {
						Resource storedProcedureResource = catalogModel.createResource(getDatabaseStoredProcedureIri(generator, databaseAsset, databaseName, storedProcedureName, mintFactory));
						getCatalogModel().add(storedProcedureResource, RDF.type, TeradataKosTerms.TeradataStoredProcedure);
						getCatalogModel().add(storedProcedureResource, KosTerms.localId, storedProcedureName);
						getCatalogModel().add(storedProcedureResource, KosTerms.title, storedProcedureName);
						// SQL procedures get only create/modify metadata from this TablesV row,
						// not the function-style properties that external procedures receive.
						harvestCreateModifyMetadata(rs, storedProcedureResource);

						// An empty result means no body text was returned; in that case neither
						// the definition nor lineage is recorded.
						String procedureDefinition = queryForProcedureDefinition(connection, databaseName, storedProcedureName);

						if (!StringUtils.isEmpty(procedureDefinition)) {
							addNullableStringLiteralToModel(storedProcedureResource, KosTerms.procedureDefinition, procedureDefinition);

							if (!config.isDisableLineage()) {
								// The procedure name is passed for both name arguments of the
								// lineage step.
								collectStoredProcedureLineage(config, databaseAsset, databaseName, procedureDefinition, storedProcedureName, storedProcedureName, storedProcedureResource, selectResolutionContextFactory, mintFactory);
							}
						}
					} else {
						getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
								"Cannot harvest extended metadata for stored procedure in database " + databaseName + " as the stored procedure name is null");
					}
				}
			} catch (SQLException ex) {
				reportPermissionsWarning("teradata sql procedures metadata", databaseName, "the DBC.TablesV view", ex);
			}
	}

	/**
	 * Fills in the properties shared by functions, methods and external procedures from the
	 * current row, which must carry every named column or getString throws SQLException. Under
	 * JDBC, getShort and getInt yield 0 for a SQL NULL, so parameter count and character type
	 * never arrive as null.
	 */
	private void harvestCommonFunctionProcedureProperties(ResultSet procedureRs, Resource resource) throws SQLException {
		addNullableStringLiteralToModel(resource, KosTerms.description, procedureRs.getString("CommentString"));
		addNullableShortLiteralToModel(resource, TeradataKosTerms.numberOfParameters, procedureRs.getShort("NumParameters"));
		addNullableStringLiteralToModel(resource, TeradataKosTerms.externalFileReference, procedureRs.getString("ExtFileReference"));
		addNullableStringLiteralToModel(resource, TeradataKosTerms.platform, procedureRs.getString("Platform"));
		// Code "P" maps to true; any other value, including null, maps to false.
		addNullableBooleanLiteralToModel(resource, TeradataKosTerms.isExecutionProtected,
			isExecutionProtected(procedureRs.getString("ExecProtectionMode")));
		addNullableResourceToModel(resource, TeradataKosTerms.hasCharacterType,
			getCharacterTypeResource(procedureRs.getInt("CharacterType")));
		addNullableResourceToModel(resource, TeradataKosTerms.hasSourceFileLanguage,
			getSourceFileLanguageResource(procedureRs.getString("SrcFileLanguage")));
		addNullableResourceToModel(resource, TeradataKosTerms.hasDataAccess,
			getDataAccessResource(procedureRs.getString("NoSQLDataAccess")));
		addNullableResourceToModel(resource, TeradataKosTerms.hasParameterStyle,
			getParameterStyleResource(procedureRs.getString("ParameterStyle")));
		harvestCreateModifyMetadata(procedureRs, resource);
	}

	/**
	 * Copies creator, last modifier and the two timestamps, so every row passed here must contain
	 * these four columns.
	 */
	private void harvestCreateModifyMetadata(ResultSet rs, Resource resource) throws SQLException {
		addNullableStringLiteralToModel(resource, KosTerms.createdBy, rs.getString("CreatorName"));
		addNullableStringLiteralToModel(resource, KosTerms.lastModifiedBy, rs.getString("LastAlterName"));

		Date created = convertStringToDate(rs.getString("CreateTimeStamp"));
		Date last_modified = convertStringToDate(rs.getString("LastAlterTimeStamp"));
		addNullableDateLiteralToModel(resource, KosTerms.created, created);
		addNullableDateLiteralToModel(resource, KosTerms.lastModified, last_modified);
	}

	/**
	 * SHOW PROCEDURE can return the body over several rows. The non-null RequestText pieces are
	 * joined in order with nothing in between, and a procedure that returns no rows yields "".
	 */
	private String queryForProcedureDefinition(ResilientConnection connection, String databaseName, String procedureName) throws SQLException {
		StringBuilder procedureDefinition = new StringBuilder();
		// Names go in as quoted identifiers rather than bound parameters. For example, a database
		// named a"b becomes "a""b".
		String sql = "SHOW PROCEDURE %s.%s".formatted(quoteIdentifier(databaseName), quoteIdentifier(procedureName));

		try (PreparedStatement ps = connection.getConnection().prepareStatement(sql);
			ResultSet rs = ps.executeQuery()) {
			while (rs.next()) {
				String requestText = replaceCarriageReturnWithNewline(rs, "RequestText");

				if (requestText != null) {
					procedureDefinition.append(requestText);
				}
			}
		}

		return procedureDefinition.toString();
	}

	/**
	 * Builds one trigger resource from the current TriggersV row. It links the trigger from the
	 * schema and to its subject table, and adds order, definition, timing, event, kind and enabled
	 * flag. A null TriggerName only produces a warning.
	 */
	private void harvestTriggers(ResultSet triggerMetadataResults, JdbcConfig config, DatabaseAsset databaseAsset, String databaseName, MintFactory mintFactory) throws SQLException {
		String triggerName = triggerMetadataResults.getString("TriggerName");
		KosTerms.StatefulGenerator generator = KosTerms.statefulGenerator(catalogModel, config.getIriBase());

		if (triggerName != null) {
			Resource schemaResource = generateDatabaseSchema(generator, databaseAsset, databaseName, mintFactory, config).getWrappedResource();

			DatabaseTriggerIriParameters triggerIriParameters = DatabaseTriggerIriParameters.builder()
				.context(databaseAsset.getContext())
				.subcontext(databaseAsset.getSubContext())
				.databaseLocation(databaseAsset.getLocation())
				.databaseId(databaseAsset.getId())
				.schema(databaseName)
				.trigger(triggerName)
				.build();

			DatabaseTriggerMint triggerMint = (DatabaseTriggerMint)mintFactory.getMintFor(DatabaseTriggerIriParameters.class);
			DatabaseTrigger databaseTrigger = generator.generateDatabaseTrigger(triggerIriParameters, triggerMint);
			// The trigger is added to the catalog and emitted before the properties below are
			// added to the catalog model.
			databaseTrigger.addToCatalog(getCatalogResource(), getCollectorResource()).emit();
			Resource triggerResource = databaseTrigger.getWrappedResource();

			// The subject table IRI uses the configured context and the row's
			// SubjectTableDataBaseName, so a trigger on a table in another database points at that
			// database's table IRI.
			DatabaseTableIriParameters tableIriParameters = DatabaseTableIriParameters.builder()
				.context(config.getContext())
				.subcontext(config.getSubContext())
				.databaseLocation(databaseAsset.getLocation())
				.databaseId(databaseAsset.getId())
				.schema(triggerMetadataResults.getString("SubjectTableDataBaseName"))
				.table(triggerMetadataResults.getString("TableName"))
				.build();

			DatabaseTableMint tableMint = (DatabaseTableMint)mintFactory.getMintFor(DatabaseTableIriParameters.class);
			Resource subjectTableResource = generator.generateDatabaseTable(tableIriParameters, tableMint).getWrappedResource();

			getCatalogModel().add(schemaResource, KosTerms.hasTrigger, triggerResource);
			getCatalogModel().add(triggerResource, RDF.type, TeradataKosTerms.TeradataTrigger);
			getCatalogModel().add(triggerResource, KosTerms.localId, triggerName);
			getCatalogModel().add(triggerResource, KosTerms.title, triggerName);
			addNullableStringLiteralToModel(triggerResource, KosTerms.description, triggerMetadataResults.getString("TriggerComment"));
			getCatalogModel().add(triggerResource, KosTerms.triggerOn, subjectTableResource);
			// Under JDBC, getInt returns 0 when OrderNumber is SQL NULL.
			addNullableIntLiteralToModel(triggerResource, TeradataKosTerms.orderNumber, triggerMetadataResults.getInt("OrderNumber"));

			String requestText = replaceCarriageReturnWithNewline(triggerMetadataResults, "RequestText");
			addNullableStringLiteralToModel(triggerResource, TeradataKosTerms.triggerDefinition, requestText);
			addNullableResourceToModel(triggerResource, TeradataKosTerms.firedAtInstant, getActionTimeResource(triggerMetadataResults.getString("ActionTime")));
			// EnabledFlag "Y" gives true; anything else, null included, gives false.
			getCatalogModel().add(triggerResource, TeradataKosTerms.isTriggerEnabled, ResourceFactory.createTypedLiteral(convertStringToBoolean(triggerMetadataResults.getString("EnabledFlag"))));
			addNullableResourceToModel(triggerResource, TeradataKosTerms.firedOnEvent, getTriggerEventResource(triggerMetadataResults.getString("Event")));
			addNullableResourceToModel(triggerResource, TeradataKosTerms.hasEvaluationType, getTriggerKindResource(triggerMetadataResults.getString("Kind")));

			harvestCreateModifyMetadata(triggerMetadataResults, triggerResource);
		} else {
			getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
				"Cannot harvest extended metadata for triggers in database " + databaseName + " as the trigger name is null");
		}
	}

	/**
	 * Builds one user-defined type resource from the current UDTInfoV row, links it from the
	 * schema with hasUserDefinedType, and maps its flags and kind codes to literals and resources.
	 * A null TypeName only produces a warning.
	 */
	private void harvestUserDefinedTypes(ResultSet udtMetadataResults, JdbcConfig config, DatabaseAsset databaseAsset, String databaseName, MintFactory mintFactory) throws SQLException {
		String udtName = udtMetadataResults.getString("TypeName");
		KosTerms.StatefulGenerator generator = KosTerms.statefulGenerator(catalogModel, config.getIriBase());

		if (udtName != null) {
			Resource schemaResource = generateDatabaseSchema(generator, databaseAsset, databaseName, mintFactory, config).getWrappedResource();

			UserDefinedTypeIriParameters udtIriParameters = UserDefinedTypeIriParameters.builder()
				.context(databaseAsset.getContext())
				.subcontext(databaseAsset.getSubContext())
				.databaseLocation(databaseAsset.getLocation())
				.databaseId(databaseAsset.getId())
				.databaseName(databaseName)
				.udtName(udtName)
				.build();

			UserDefinedTypeMint udtMint = (UserDefinedTypeMint)mintFactory.getMintFor(UserDefinedTypeIriParameters.class);
			UserDefinedType udt = generator.generateUserDefinedType(udtIriParameters, udtMint);
			udt.addToCatalog(getCatalogResource(), getCollectorResource()).emit();
			Resource udtResource = udt.getWrappedResource();

			getCatalogModel().add(schemaResource, KosTerms.hasUserDefinedType, udtResource);
			getCatalogModel().add(udtResource, RDF.type, TeradataKosTerms.TeradataUserDefinedType);
			getCatalogModel().add(udtResource, KosTerms.localId, udtName);
			getCatalogModel().add(udtResource, KosTerms.title, udtName);
			addNullableStringLiteralToModel(udtResource, TeradataKosTerms.defaultTransformGroup, udtMetadataResults.getString("DefaultTransformGroup"));
			// These flags are always written, with null or any value other than "Y" recorded as
			// false.
			getCatalogModel().add(udtResource, TeradataKosTerms.isInstantiable, ResourceFactory.createTypedLiteral(convertStringToBoolean(udtMetadataResults.getString("INSTANTIABLE"))));
			getCatalogModel().add(udtResource, TeradataKosTerms.isFinal, ResourceFactory.createTypedLiteral(convertStringToBoolean(udtMetadataResults.getString("FINAL"))));
			getCatalogModel().add(udtResource, TeradataKosTerms.isEncryptionSupported, ResourceFactory.createTypedLiteral(convertStringToBoolean(udtMetadataResults.getString("Encryption"))));
			getCatalogModel().add(udtResource, TeradataKosTerms.isCompressionSupported, ResourceFactory.createTypedLiteral(convertStringToBoolean(udtMetadataResults.getString("Compression"))));
			// Type kind, ordering form and ordering category go through the nullable helper.
			addNullableResourceToModel(udtResource, TeradataKosTerms.isOfType, getUdtTypeKindResource(udtMetadataResults.getString("TypeKind")));
			getCatalogModel().add(udtResource, TeradataKosTerms.allOperatorsSupported, ResourceFactory.createTypedLiteral(convertStringToBoolean(udtMetadataResults.getString("OperatorAll"))));
			addNullableResourceToModel(udtResource, TeradataKosTerms.hasOrderingForm, getUdtOrderingFormResource(udtMetadataResults.getString("OrderingForm")));
			addNullableResourceToModel(udtResource, TeradataKosTerms.hasOrderingCategory, getUdtOrderingCategoryResource(udtMetadataResults.getString("OrderingCategory")));

			// DefaultNull is written only when the column is non-null, so a missing triple means
			// the value was not reported, not that it is false.
			if (udtMetadataResults.getString("DefaultNull") != null) {
				getCatalogModel().add(udtResource, TeradataKosTerms.defaultNullSpecifiedForArray, ResourceFactory.createTypedLiteral(convertStringToBoolean(udtMetadataResults.getString("DefaultNull"))));
			}
		} else {
			getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
				"Cannot harvest extended metadata for user defined types in database " + databaseName + " as the user defined type name is null");
		}
	}

	/**
	 * Reads a text column and replaces every carriage return with a newline: "A\rB" becomes
	 * "A\nB", and "A\r\nB" becomes "A\n\nB". A null column stays null.
	 */
	private String replaceCarriageReturnWithNewline(ResultSet rs, String text) throws SQLException {
		String requestText = rs.getString(text);

		if (requestText != null) {
			requestText = requestText.replace("\r", "\n");
		}

		return requestText;
	}

	// Doubles single quotes so the value can be embedded in a quoted SQL string literal
	private String escapeSqlStringLiteral(String value) {
		// For a'b the result is a''b, and null passes through as null.
		return value == null ? null : value.replace("'", "''");
	}

	// Wraps a name in double quotes, doubling embedded double quotes, for use as a SQL identifier
	private String quoteIdentifier(String name) {
		// For a"b the result is "a""b"; a null name throws NullPointerException from replace.
		return "\"" + name.replace("\"", "\"\"") + "\"";
	}

	/**
	 * Runs a linear search of the enum for a matching numeric code and returns null when none
	 * matches. This includes the 0 that getInt returns for a NULL column, unless some constant
	 * uses 0.
	 */
	private Resource getCharacterTypeResource(int functionProcedureCharacterType) {
		return Arrays.stream(TeradataFunctionProcedureCharacterType.values())
			.filter(characterType -> characterType.getCharacterType() == functionProcedureCharacterType)
			.map(TeradataFunctionProcedureCharacterType::getCharacterTypeResource)
			.findFirst()
			.orElse(null);
	}

	/**
	 * Returns the resource of the first constant whose code equals the given string, or null when
	 * none does. A null argument matches nothing, since equals never holds for null. The lookup
	 * helpers below follow the same pattern for their own enums.
	 */
	private Resource getSourceFileLanguageResource(String functionProcedureSourceFileLanguage) {
		return Arrays.stream(TeradataFunctionProcedureSourceFileLanguage.values())
			.filter(sourceFileLanguage -> sourceFileLanguage.getSourceFileLanguage().equals(functionProcedureSourceFileLanguage))
			.map(TeradataFunctionProcedureSourceFileLanguage::getSourceFileLanguageResource)
			.findFirst()
			.orElse(null);
	}

	private Resource getDataAccessResource(String functionProcedureDataAccess) {
		return Arrays.stream(TeradataFunctionProcedureDataAccess.values())
			.filter(dataAccess -> dataAccess.getDataAccess().equals(functionProcedureDataAccess))
			.map(TeradataFunctionProcedureDataAccess::getDataAccessResource)
			.findFirst()
			.orElse(null);
	}

	private Resource getParameterStyleResource(String functionProcedureParameterStyle) {
		return Arrays.stream(TeradataFunctionProcedureParameterStyle.values())
			.filter(parameterStyle -> parameterStyle.getParameterStyle().equals(functionProcedureParameterStyle))
			.map(TeradataFunctionProcedureParameterStyle::getParameterStyleResource)
			.findFirst()
			.orElse(null);
	}

	private Resource getAppCategoryResource(String procedureAppCategory) {
		return Arrays.stream(TeradataProcedureAppCategory.values())
			.filter(appCategory -> appCategory.getAppCategory().equals(procedureAppCategory))
			.map(TeradataProcedureAppCategory::getAppCategoryResource)
			.findFirst()
			.orElse(null);
	}

	private Resource getTriggerEventResource(String triggerEvent) {
		return Arrays.stream(TeradataTriggerEvent.values())
			.filter(event -> event.getTriggerEvent().equals(triggerEvent))
			.map(TeradataTriggerEvent::getTriggerEventResource)
			.findFirst()
			.orElse(null);
	}

	private Resource getActionTimeResource(String triggerActionTime) {
		return Arrays.stream(TeradataTriggerActionTime.values())
			.filter(actionTime -> actionTime.getActionTime().equals(triggerActionTime))
			.map(TeradataTriggerActionTime::getActionTimeResource)
			.findFirst()
			.orElse(null);
	}

	private Resource getTriggerKindResource(String triggerKind) {
		return Arrays.stream(TeradataTriggerKind.values())
			.filter(kind -> kind.getTriggerKind().equals(triggerKind))
			.map(TeradataTriggerKind::getTriggerKindResource)
			.findFirst()
			.orElse(null);
	}

	private Resource getUdtTypeKindResource(String udtTypeKind) {
		return Arrays.stream(TeradataUdtTypeKind.values())
			.filter(kind -> kind.getUdtTypeKind().equals(udtTypeKind))
			.map(TeradataUdtTypeKind::getUdtTypeKindResource)
			.findFirst()
			.orElse(null);
	}

	private Resource getUdtOrderingFormResource(String udtOrderingForm) {
		return Arrays.stream(TeradataUdtOrderingForm.values())
			.filter(orderingForm -> orderingForm.getOrderingForm().equals(udtOrderingForm))
			.map(TeradataUdtOrderingForm::getOrderingFormResource)
			.findFirst()
			.orElse(null);
	}

	private Resource getUdtOrderingCategoryResource(String udtOrderingCategory) {
		return Arrays.stream(TeradataUdtOrderingCategory.values())
			.filter(orderingCategory -> orderingCategory.getOrderingCategory().equals(udtOrderingCategory))
			.map(TeradataUdtOrderingCategory::getOrderingCategoryResource)
			.findFirst()
			.orElse(null);
	}

	/**
	 * "Y" is true; "N", any other value and null are false, so the boxed result is never null.
	 */
	private Boolean convertStringToBoolean(String value) {
		return "Y".equals(value);
	}

	/**
	 * Only "P" counts as protected; null and every other code give false.
	 */
	private Boolean isExecutionProtected(String value) {
		return "P".equals(value);
	}

	/**
	 * Reports a Permissions warning naming the operation and the database, with advice listing the
	 * views the credentials must be able to read, and attaches the SQLException.
	 */
	private void reportPermissionsWarning(String operation, String databaseName, String requiredViews, SQLException e) {
		getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Permissions,
			"An error occurred while fetching %s for database %s".formatted(operation, databaseName),
			"Ensure the credentials used have permissions to query %s.".formatted(requiredViews),
			e);
	}
}
