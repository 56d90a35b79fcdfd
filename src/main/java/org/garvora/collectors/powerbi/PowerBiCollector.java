/*
 * The base of the Power BI collectors. It catalogs the tables of a semantic model, each with its
 * columns (data type, kind, hidden or not, a calculated column's expression) and its source
 * expression, under the semantic model's resource; for a table loaded by a SQL query of a database
 * the collector knows (getDatabaseInfo), the query is parsed and its lineage written by
 * PowerBISourceSQLParser: resolved against the database where the data source mapping gives a login
 * for it, else from the names the SQL gives. Where the semantic models come from is the subclass's.
 */
package org.garvora.collectors.powerbi;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.garvora.AbstractBaseKosCollector;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;
import org.garvora.KosTerms;
import org.garvora.PowerBiKosTerms;
import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.jdbc.DatabaseConnectionCache;
import org.garvora.collectors.jdbc.JdbcCollectorContext;
import org.garvora.collectors.jdbc.parsing.SelectResolutionContext;
import org.garvora.collectors.powerbi.model.PowerBIColumn;
import org.garvora.collectors.powerbi.model.PowerBIDataset;
import org.garvora.collectors.powerbi.model.PowerBITable;
import org.garvora.collectors.powerbi.parsing.DataSourceExpressionInfo;
import org.garvora.collectors.powerbi.parsing.sql.PowerBISourceSQLParser;
import org.garvora.mint.MintFactory;
import org.garvora.powerbi.PowerBIColumnIriParameters;
import org.garvora.powerbi.PowerBIColumnMint;
import org.garvora.powerbi.PowerBITableIriParameters;
import org.garvora.powerbi.PowerBITableMint;

public abstract class PowerBiCollector extends AbstractBaseKosCollector<PowerBiCollectorConfig> {

    /** How long the parsing of one table's SQL may take. */
    static final int SQL_PARSING_TIMEOUT_SECONDS = 60;

    protected final ConnectionFactory connectionFactory;

    protected PowerBiCollector(ConnectionFactory connectionFactory, Model catalogModel) {
        super(catalogModel);
        this.connectionFactory = connectionFactory;
    }

    /** The database on the host with the name that a table's SQL reads; null when the collector doesn't know it. */
    protected abstract DatabaseInfo getDatabaseInfo(String host, String databaseName);

    /** Catalogs the semantic model's tables and their columns under its resource, and the lineage of the tables loaded by SQL. */
    protected void collectSemanticModelTables(PowerBiCollectorConfig config, MintFactory mintFactory, Resource semanticModel,
                                              PowerBIDataset dataset, DatabaseConnectionCache connectionCache) {
        PowerBiKosTerms.StatefulGenerator powerBiGenerator = PowerBiKosTerms.statefulGenerator(catalogModel, config.getIriBase());
        SelectResolutionContext.Factory selectResolutionContextFactory = new SelectResolutionContext.Factory();
        for (PowerBITable table : dataset.getTables()) {
            org.garvora.powerbi.PowerBITable tableResource = powerBiGenerator.generatePowerBITable(PowerBITableIriParameters.builder()
                            .context(config.getContext()).subcontext(config.getSubContext()).tenantId(config.getTenantId())
                            .tableParentId(dataset.getId()).tableName(table.getName()).build(),
                    (PowerBITableMint) mintFactory.getMintFor(PowerBITableIriParameters.class));
            tableResource.title(table.getName());
            tableResource.localId(table.getName());
            tableResource.setLiteral(PowerBiKosTerms.tableIsHidden, table.isHidden());
            tableResource.setLiteral(PowerBiKosTerms.sourceExpression, table.getSourceExpression());
            Resource tableIri = addToCatalog(tableResource);
            catalogModel.add(semanticModel, KosTerms.hasTable, tableIri);
            for (PowerBIColumn column : table.getColumns()) {
                org.garvora.powerbi.PowerBIColumn columnResource = powerBiGenerator.generatePowerBIColumn(PowerBIColumnIriParameters.builder()
                                .context(config.getContext()).subcontext(config.getSubContext()).tenantId(config.getTenantId())
                                .tableParentId(dataset.getId()).tableName(table.getName()).columnName(column.getName()).build(),
                        (PowerBIColumnMint) mintFactory.getMintFor(PowerBIColumnIriParameters.class));
                columnResource.title(column.getName());
                columnResource.localId(column.getName());
                columnResource.setLiteral(PowerBiKosTerms.dataType, column.getDataType());
                columnResource.setLiteral(PowerBiKosTerms.columnType, column.getColumnType());
                columnResource.setLiteral(PowerBiKosTerms.columnIsHidden, column.isHidden());
                columnResource.setLiteral(PowerBiKosTerms.expression, column.getExpression());
                catalogModel.add(tableIri, KosTerms.hasColumn, addToCatalog(columnResource));
            }
            collectTableLineage(config, mintFactory, powerBiGenerator, dataset, table, selectResolutionContextFactory, connectionCache);
        }
    }

    private void collectTableLineage(PowerBiCollectorConfig config, MintFactory mintFactory, PowerBiKosTerms.StatefulGenerator powerBiGenerator,
                                     PowerBIDataset dataset, PowerBITable table, SelectResolutionContext.Factory selectResolutionContextFactory,
                                     DatabaseConnectionCache connectionCache) {
        String expression = table.getSourceExpression();
        DataSourceExpressionInfo sourceExpressionInfo = expression == null ? null : DataSourceExpressionInfo.fromExpression(expression);
        if (sourceExpressionInfo == null) {
            return;
        }
        DatabaseInfo databaseInfo = getDatabaseInfo(sourceExpressionInfo.getHost(), sourceExpressionInfo.getDatabaseName());
        if (databaseInfo == null) {
            getEventReporter().reportWarning(CollectorExecutionMessageTypeEnum.Lineage,
                    "Power BI table %s of semantic model %s reads by SQL the database %s on %s, which this run does not catalog; its lineage is not harvested."
                            .formatted(table.getName(), dataset.getName(), sourceExpressionInfo.getDatabaseName(), sourceExpressionInfo.getHost()));
            return;
        }
        JdbcCollectorContext collectorContext = JdbcCollectorContext.Factory.INSTANCE.getContextFor(databaseInfo.getDbTypeResource());
        new PowerBISourceSQLParser().parseLineageFromTableSQL(getEventReporter(), catalogModel, connectionFactory, connectionCache, collectorContext,
                powerBiGenerator, KosTerms.statefulGenerator(catalogModel, config.getIriBase()), config.getTenantId(), dataset.getId(), table,
                databaseInfo, sourceExpressionInfo, selectResolutionContextFactory, false, SQL_PARSING_TIMEOUT_SECONDS, mintFactory);
    }
}
