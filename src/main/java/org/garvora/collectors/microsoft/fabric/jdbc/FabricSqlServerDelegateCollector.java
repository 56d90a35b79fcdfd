/*
 * The SQL Server pass of the Fabric collector over one SQL endpoint host: the JDBC harvest of the
 * warehouses and SQL analytics endpoints of a workspace handed to it (by name), into its own model,
 * with every schema of each but SQL Server's own, over an encrypted connection. Their tables are
 * also Fabric database tables, with the IRIs the Fabric collector gives them, and the schemas hang
 * from the Fabric item's resource as well as from the database's.
 */
package org.garvora.collectors.microsoft.fabric.jdbc;

import com.codahale.metrics.MetricRegistry;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.jena.graph.Graph;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.ResilientConnection;
import org.garvora.collectors.microsoft.fabric.FabricDatabaseInfo;
import org.garvora.collectors.sqlserver.SqlServerConfig;
import org.garvora.collectors.sqlserver.SqlServerUtil;
import org.garvora.kos.DatabaseTable;
import org.garvora.mint.MintFactory;

public class FabricSqlServerDelegateCollector extends AbstractJdbcCollector<SqlServerConfig> {

    /** The schemas of every SQL Server database that belong to the server (beside INFORMATION_SCHEMA). */
    static final List<String> SYSTEM_SCHEMAS = List.of("sys", "guest", "db_owner", "db_accessadmin", "db_securityadmin", "db_ddladmin",
            "db_backupoperator", "db_datareader", "db_datawriter", "db_denydatareader", "db_denydatawriter");

    private final Map<String, FabricDatabaseInfo> databaseNameTypes;

    public FabricSqlServerDelegateCollector(Map<String, FabricDatabaseInfo> databaseNameTypes, ConnectionFactory connectionFactory,
                                            MetricRegistry metrics, Model catalogModel) {
        super(connectionFactory, metrics, catalogModel);
        this.databaseNameTypes = databaseNameTypes;
    }

    /** Harvests the databases handed to this pass, every schema of each but the system ones. */
    @Override
    public void collect(SqlServerConfig config) {
        List<String> excludedSchemas = new ArrayList<>(SYSTEM_SCHEMAS);
        excludedSchemas.addAll(config.getExcludeSchema());
        Properties properties = new Properties();
        if (config.getJdbcProperties() != null) {
            properties.putAll(config.getJdbcProperties());
        }
        super.collect(config.toBuilder()
                .database(new ArrayList<>(databaseNameTypes.keySet()))
                .catalogAllSchemas(true)
                .excludeSchema(excludedSchemas)
                .jdbcProperties(SqlServerUtil.addEncryptionProperty(properties, getEventReporter()))
                .build());
    }

    @Override
    public String generateJdbcUrl(SqlServerConfig config, String databaseName) {
        return SqlServerUtil.makeJdbcUrl(config.getHost(), config.getPort(), databaseName);
    }

    @Override
    public Resource getDatabaseType() {
        return KosTerms.DB_TYPE_SQLSERVER;
    }

    /** A table (not a view) is also a Fabric database table. */
    @Override
    protected DatabaseTable generateDatabaseTable(SqlServerConfig config, KosTerms.StatefulGenerator generator, DatabaseAsset databaseAsset,
                                                  String schema, BaseTableMetadata table, MintFactory mintFactory) {
        DatabaseTable databaseTable = super.generateDatabaseTable(config, generator, databaseAsset, schema, table, mintFactory);
        if ("TABLE".equalsIgnoreCase(table.getTableType())) {
            databaseTable.setReference(RDF.type, MicrosoftFabricKosTerms.FabricDatabaseTable);
        }
        return databaseTable;
    }

    /** The view's definition (its CREATE VIEW statement) from SQL Server's catalog, or null. */
    @Override
    protected String getViewSql(SqlServerConfig config, String databaseName, BaseTableMetadata baseTableMetadata, CollectorEnvironmentContext environmentContext) {
        String schemaName = baseTableMetadata.getParentTableSchemaName();
        String viewName = baseTableMetadata.getTableName();
        try (ResilientConnection resilientConnection = connect(config, databaseName);
             PreparedStatement statement = resilientConnection.getConnection().prepareStatement(
                     "SELECT OBJECT_DEFINITION(v.object_id) FROM sys.views v JOIN sys.schemas s ON s.schema_id = v.schema_id WHERE s.name = ? AND v.name = ?")) {
            statement.setString(1, schemaName);
            statement.setString(2, viewName);
            try (ResultSet rs = statement.executeQuery()) {
                if (rs.next()) {
                    return rs.getString(1);
                }
                getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                        "View %s not found in schema %s; no lineage information will be harvested".formatted(viewName, schemaName));
            }
        } catch (SQLException e) {
            handleConnectionError("Unable to retrieve the definition of view %s.%s; no lineage information will be harvested.".formatted(schemaName, viewName), e);
        }
        return null;
    }

    /** The schema also hangs from the warehouse or SQL analytics endpoint the Fabric collector cataloged. */
    @Override
    protected void collectExtendedSchemaMetadata(Resource schemaResource, DatabaseAsset databaseAsset, String databaseSchema,
                                                 CollectorEnvironmentContext context, ResilientConnection connection) {
        FabricDatabaseInfo databaseInfo = databaseNameTypes.get(databaseAsset.getName());
        if (databaseInfo != null && databaseInfo.getDbResource() != null) {
            catalogModel.add(databaseInfo.getDbResource(), KosTerms.hasSchema, schemaResource);
        }
    }

    @Override
    protected void setNamespacePrefixes() {
        setNamespacePrefixes(MicrosoftFabricKosTerms.CANONICAL_NS_MAP);
    }

    @Override
    protected String getCollectorName() {
        return "SQL Server";
    }

    /** None: the Fabric collector keeps its own configuration records, not those of this pass. */
    @Override
    protected Graph getCollectorOntologyIndividualsGraph() {
        return ModelFactory.createDefaultModel().getGraph();
    }
}
