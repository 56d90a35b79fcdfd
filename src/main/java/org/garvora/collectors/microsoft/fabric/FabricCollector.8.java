/*
 * Turns identifiers of Microsoft Fabric items into typed terms. Every helper follows the same
 * three steps: fill an IRI-parameters builder from the FabricConfig context and subcontext plus
 * item-specific keys, fetch the matching mint from the MintFactory using the parameters class as
 * the lookup key, and pass both to a generator that returns the term. Workspace items are keyed by
 * tenant id and object id. KQL databases, warehouses and database tables are keyed by database
 * location and id. Variable-library parts, lakehouse tables and columns are keyed by their
 * parent's id plus their own names. The generator and mint factory come from the caller, so one
 * pair can serve many calls.
 */
package org.garvora.collectors.microsoft.fabric;

import lombok.AllArgsConstructor;
import lombok.Getter;
import org.garvora.AbstractBaseKosCollector;
import org.garvora.KosTerms;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.microsoft.fabric.model.Warehouse;
import org.garvora.collectors.microsoft.fabric.model.variablelibrary.ValueSet;
import org.garvora.collectors.microsoft.fabric.model.variablelibrary.Variable;
import org.garvora.kos.DatabaseColumn;
import org.garvora.kos.DatabaseColumnIriParameters;
import org.garvora.kos.DatabaseColumnMint;
import org.garvora.microsoft.fabric.EventstreamDestination;
import org.garvora.microsoft.fabric.EventstreamDestinationIriParameters;
import org.garvora.microsoft.fabric.EventstreamDestinationMint;
import org.garvora.microsoft.fabric.EventstreamSource;
import org.garvora.microsoft.fabric.EventstreamSourceIriParameters;
import org.garvora.microsoft.fabric.EventstreamSourceMint;
import org.garvora.microsoft.fabric.FabricDataPipeline;
import org.garvora.microsoft.fabric.FabricDataPipelineIriParameters;
import org.garvora.microsoft.fabric.FabricDataPipelineMint;
import org.garvora.microsoft.fabric.FabricDatabaseTable;
import org.garvora.microsoft.fabric.FabricDatabaseTableIriParameters;
import org.garvora.microsoft.fabric.FabricDatabaseTableMint;
import org.garvora.microsoft.fabric.FabricDataflowGen2Cicd;
import org.garvora.microsoft.fabric.FabricDataflowGen2CicdIriParameters;
import org.garvora.microsoft.fabric.FabricDataflowGen2CicdMint;
import org.garvora.microsoft.fabric.FabricDeltaLakehouseTable;
import org.garvora.microsoft.fabric.FabricDeltaLakehouseTableIriParameters;
import org.garvora.microsoft.fabric.FabricDeltaLakehouseTableMint;
import org.garvora.microsoft.fabric.FabricEnvironment;
import org.garvora.microsoft.fabric.FabricEnvironmentIriParameters;
import org.garvora.microsoft.fabric.FabricEnvironmentMint;
import org.garvora.microsoft.fabric.FabricEventhouse;
import org.garvora.microsoft.fabric.FabricEventhouseIriParameters;
import org.garvora.microsoft.fabric.FabricEventhouseMint;
import org.garvora.microsoft.fabric.FabricEventstream;
import org.garvora.microsoft.fabric.FabricEventstreamIriParameters;
import org.garvora.microsoft.fabric.FabricEventstreamMint;
import org.garvora.microsoft.fabric.FabricGraphQLApi;
import org.garvora.microsoft.fabric.FabricGraphQLApiIriParameters;
import org.garvora.microsoft.fabric.FabricGraphQLApiMint;
import org.garvora.microsoft.fabric.FabricKqlDatabase;
import org.garvora.microsoft.fabric.FabricKqlDatabaseIriParameters;
import org.garvora.microsoft.fabric.FabricKqlDatabaseMint;
import org.garvora.microsoft.fabric.FabricLakehouseColumn;
import org.garvora.microsoft.fabric.FabricLakehouseColumnIriParameters;
import org.garvora.microsoft.fabric.FabricLakehouseColumnMint;
import org.garvora.microsoft.fabric.FabricOrgApp;
import org.garvora.microsoft.fabric.FabricOrgAppIriParameters;
import org.garvora.microsoft.fabric.FabricOrgAppMint;
import org.garvora.microsoft.fabric.FabricSparkJobDefinition;
import org.garvora.microsoft.fabric.FabricSparkJobDefinitionIriParameters;
import org.garvora.microsoft.fabric.FabricSparkJobDefinitionMint;
import org.garvora.microsoft.fabric.FabricSqlAnalyticsEndpoint;
import org.garvora.microsoft.fabric.FabricVariableLibrary;
import org.garvora.microsoft.fabric.FabricVariableLibraryIriParameters;
import org.garvora.microsoft.fabric.FabricVariableLibraryMint;
import org.garvora.microsoft.fabric.FabricWarehouse;
import org.garvora.microsoft.fabric.FabricWarehouseIriParameters;
import org.garvora.microsoft.fabric.FabricWarehouseMint;
import org.garvora.microsoft.fabric.ValueSetCell;
import org.garvora.microsoft.fabric.ValueSetCellIriParameters;
import org.garvora.microsoft.fabric.ValueSetCellMint;
import org.garvora.microsoft.fabric.ValueSetIriParameters;
import org.garvora.microsoft.fabric.ValueSetMint;
import org.garvora.microsoft.fabric.VariableIriParameters;
import org.garvora.microsoft.fabric.VariableMint;
import org.garvora.mint.MintFactory;

/**
 * Collector bound to FabricConfig, whose getContext, getSubContext and getTenantId supply the
 * shared prefix of every parameters object built here.
 */
public class FabricCollector extends AbstractBaseKosCollector<FabricConfig> {
	
    /**
     * Builds a data pipeline term from the configured tenant and the pipeline's object id. Two
     * calls with the same config and id produce identical parameters.
     */
    private FabricDataPipeline generateFabricDataPipeline(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, String id, MintFactory mintFactory) {
		var dataPipelineIriParameters = FabricDataPipelineIriParameters.builder()
				.context(config.getContext())
				.subcontext(config.getSubContext())
				.tenantId(config.getTenantId())
				.objectId(id)
				.build();
		// The cast relies on the factory returning the mint registered for
		// FabricDataPipelineIriParameters. If the registration maps a different mint type, this
		// line throws ClassCastException before the generator is reached.
		var dataPipelineMint = (FabricDataPipelineMint) mintFactory.getMintFor(FabricDataPipelineIriParameters.class);
		return statefulGenerator.generateFabricDataPipeline(dataPipelineIriParameters, dataPipelineMint);
    }

    /**
     * Same tenant-plus-object-id scheme as the pipeline helper, applied to Spark job definitions.
     */
    private FabricSparkJobDefinition generateFabricSparkJobDefinition(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, String id, MintFactory mintFactory) {
		var sparkJobDefinitionIriParameters = FabricSparkJobDefinitionIriParameters.builder()
				.context(config.getContext())
				.subcontext(config.getSubContext())
				.tenantId(config.getTenantId())
				.objectId(id)
				.build();
		var sparkJobDefinitionMint = (FabricSparkJobDefinitionMint) mintFactory.getMintFor(FabricSparkJobDefinitionIriParameters.class);
		return statefulGenerator.generateFabricSparkJobDefinition(sparkJobDefinitionIriParameters, sparkJobDefinitionMint);
    }

    /**
     * Unlike the tenant-scoped helpers, a KQL database is keyed by databaseLocation and databaseId
     * with no tenant id. Two databases with the same id at different locations therefore get
     * different parameters.
     */
    private FabricKqlDatabase generateFabricKqlDatabase(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, String databaseLocation, String databaseId, MintFactory mintFactory) {
		var kqlDatabaseIriParameters = FabricKqlDatabaseIriParameters.builder()
				.context(config.getContext())
				.subcontext(config.getSubContext())
				.databaseLocation(databaseLocation)
				.databaseId(databaseId)
				.build();
		var kqlDatabaseMint = (FabricKqlDatabaseMint) mintFactory.getMintFor(FabricKqlDatabaseIriParameters.class);
		return statefulGenerator.generateFabricKqlDatabase(kqlDatabaseIriParameters, kqlDatabaseMint);
    }
    /**
     * Returns the fully qualified Fabric Variable type, because the simple name Variable is
     * already taken by the imported variable-library model class. A variable is identified by its
     * library id and variable name, with no tenant id.
     */
    private org.garvora.microsoft.fabric.Variable generateVariable(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, String variableLibraryId, String variableName, MintFactory mintFactory) {
		var variableIriParameters = VariableIriParameters.builder()
				.context(config.getContext())
				.subcontext(config.getSubContext())
				.variableLibraryId(variableLibraryId)
				.variableName(variableName)
				.build();
		var variableMint = (VariableMint) mintFactory.getMintFor(VariableIriParameters.class);
		return statefulGenerator.generateVariable(variableIriParameters, variableMint);
    }

    /**
     * Also fully qualified, to avoid clashing with the imported model ValueSet. A value set is
     * keyed by its library id and value set name, so names need only be unique within one library.
     */
    private org.garvora.microsoft.fabric.ValueSet generateValueSet(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, String variableLibraryId, String valueSetName, MintFactory mintFactory) {
		var valueSetIriParameters = ValueSetIriParameters.builder()
				.context(config.getContext())
				.subcontext(config.getSubContext())
				.variableLibraryId(variableLibraryId)
                .valueSetName(valueSetName)
				.build();
		var valueSetMint = (ValueSetMint) mintFactory.getMintFor(ValueSetIriParameters.class);
        return statefulGenerator.generateValueSet(valueSetIriParameters, valueSetMint);
    }

    /**
     * A cell is the value of one variable within one value set, so it takes all three keys. For
     * example, library "L1", value set "Test" and variable "timeout" give parameters carrying
     * exactly those three strings plus context and subcontext.
     */
    private ValueSetCell generateValueSetCell(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, String variableLibraryId, String valueSetName, String variableName, MintFactory mintFactory) {
        var valueSetCellIriParameters = ValueSetCellIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .variableLibraryId(variableLibraryId)
                .valueSetName(valueSetName)
                .variableName(variableName)
                .build();
        var valueSetCellMint = (ValueSetCellMint) mintFactory.getMintFor(ValueSetCellIriParameters.class);
        return statefulGenerator.generateValueSetCell(valueSetCellIriParameters, valueSetCellMint);
    }

    /**
     * Eventhouse term keyed by the configured tenant and the eventhouse object id, following the
     * same pattern as the pipeline helper.
     */
    private FabricEventhouse generateFabricEventhouse(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, String id, MintFactory mintFactory) {
    	var eventhouseIriParameters = FabricEventhouseIriParameters.builder()
    			.context(config.getContext())
    			.subcontext(config.getSubContext())
    			.tenantId(config.getTenantId())
                .objectId(id)
                .build();
    	var eventhouseMint = (FabricEventhouseMint) mintFactory.getMintFor(FabricEventhouseIriParameters.class);
    	return statefulGenerator.generateFabricEventhouse(eventhouseIriParameters, eventhouseMint);
    }

    /**
     * GraphQL API term built with the tenant-plus-object-id scheme shared by the other workspace
     * item helpers.
     */
    private FabricGraphQLApi generateFabricGraphQLApi(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, String id, MintFactory mintFactory) {
    	var graphQLApiIriParameters = FabricGraphQLApiIriParameters.builder()
    			.context(config.getContext())
    			.subcontext(config.getSubContext())
    			.tenantId(config.getTenantId())
                .objectId(id)
                .build();
    	var graphQLApiMint = (FabricGraphQLApiMint) mintFactory.getMintFor(FabricGraphQLApiIriParameters.class);
    	return statefulGenerator.generateFabricGraphQLApi(graphQLApiIriParameters, graphQLApiMint);
    }

    /**
     * Dataflow Gen2 CI/CD term, keyed by tenant and object id like the other workspace items.
     */
    private FabricDataflowGen2Cicd generateFabricDataflowGen2Cicd(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, String id, MintFactory mintFactory) {
    	var dataflowGen2CicdIriParameters = FabricDataflowGen2CicdIriParameters.builder()
    			.context(config.getContext())
    			.subcontext(config.getSubContext())
    			.tenantId(config.getTenantId())
                .objectId(id)
				.build();
    	var dataflowGen2CicdMint = (FabricDataflowGen2CicdMint) mintFactory.getMintFor(FabricDataflowGen2CicdIriParameters.class);
    	return statefulGenerator.generateFabricDataflowGen2Cicd(dataflowGen2CicdIriParameters, dataflowGen2CicdMint);
    }

    /**
     * Org app term, keyed by tenant and object id.
     */
    private FabricOrgApp generateFabricOrgApp(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, String id, MintFactory mintFactory) {
    	var orgAppIriParameters = FabricOrgAppIriParameters.builder()
    			.context(config.getContext())
    			.subcontext(config.getSubContext())
    			.tenantId(config.getTenantId())
                .objectId(id)
				.build();
    	var orgAppMint = (FabricOrgAppMint) mintFactory.getMintFor(FabricOrgAppIriParameters.class);
    	return statefulGenerator.generateFabricOrgApp(orgAppIriParameters, orgAppMint);
    }

    /**
     * Environment term, keyed by tenant and object id. The generic variable names here do not
     * change the pattern: the parameters class still selects the mint.
     */
    private FabricEnvironment generateFabricEnvironment(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, String id, MintFactory mintFactory) {
        var iriParameters = FabricEnvironmentIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .tenantId(config.getTenantId())
                .objectId(id)
                .build();
        var mint = (FabricEnvironmentMint) mintFactory.getMintFor(FabricEnvironmentIriParameters.class);
        return statefulGenerator.generateFabricEnvironment(iriParameters, mint);
    }

    /**
     * Eventstream term, keyed by tenant and object id. Its id is also the eventstreamId that
     * sources and destinations below need.
     */
    private FabricEventstream generateFabricEventstream(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, String id, MintFactory mintFactory) {
    	var eventstreamIriParameters = FabricEventstreamIriParameters.builder()
    	    	.context(config.getContext())
    	    	.subcontext(config.getSubContext())
    	    	.tenantId(config.getTenantId())
                .objectId(id)
    	        .build();
        var mint = (FabricEventstreamMint) mintFactory.getMintFor(FabricEventstreamIriParameters.class);
    	    return statefulGenerator.generateFabricEventstream(eventstreamIriParameters, mint);
    }

    /**
     * Variable library term. The id passed here is the same value the variable, value set and cell
     * helpers take as variableLibraryId.
     */
    private FabricVariableLibrary generateFabricVariableLibrary(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, String id, MintFactory mintFactory) {
    	var iriParameters = FabricVariableLibraryIriParameters.builder()
    	    	.context(config.getContext())
    	        .subcontext(config.getSubContext())
    	        .tenantId(config.getTenantId())
    	        .objectId(id)
    	        .build();
    	var mint = (FabricVariableLibraryMint) mintFactory.getMintFor(FabricVariableLibraryIriParameters.class);
        return statefulGenerator.generateFabricVariableLibrary(iriParameters, mint);
    }

    /**
     * A source is scoped under its eventstream: eventstreamId holds the parent and objectId holds
     * the source's own id. The same source id under two eventstreams yields two distinct parameter
     * sets.
     */
    private EventstreamSource generateEventstreamSource(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, String eventstreamId, String sourceId, MintFactory mintFactory) {
    	var eventstreamSourceIriParameters = EventstreamSourceIriParameters.builder()
    	        .context(config.getContext())
    	        .subcontext(config.getSubContext())
    	        .tenantId(config.getTenantId())
                .eventstreamId(eventstreamId)
    	        .objectId(sourceId)
    	        .build();
        var mint = (EventstreamSourceMint) mintFactory.getMintFor(EventstreamSourceIriParameters.class);
        return statefulGenerator.generateEventstreamSource(eventstreamSourceIriParameters, mint);
    }

    /**
     * Mirrors the source helper for destinations: the eventstream id is the parent key and the
     * destination id goes into objectId.
     */
    private EventstreamDestination generateEventstreamDestination(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, String eventstreamId, String destinationId, MintFactory mintFactory) {
    	var eventstreamDestinationIriParameters = EventstreamDestinationIriParameters.builder()
    	        .context(config.getContext())
    	        .subcontext(config.getSubContext())
    	        .tenantId(config.getTenantId())
                .eventstreamId(eventstreamId)
    	        .objectId(destinationId)
    	        .build();
        var mint = (EventstreamDestinationMint) mintFactory.getMintFor(EventstreamDestinationIriParameters.class);
        return statefulGenerator.generateEventstreamDestination(eventstreamDestinationIriParameters, mint);
    }

    /**
     * Public and static, so it needs no collector instance. The warehouse's display name, not an
     * id field, is used as databaseId. Two warehouses with the same display name at the same
     * location therefore produce identical parameters, and a renamed warehouse produces new ones.
     */
    public static FabricWarehouse generateFabricWarehouse(FabricConfig config, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, MintFactory mintFactory, Warehouse warehouse, String location) {
		var warehouseIriParameters = FabricWarehouseIriParameters.builder()
				.context(config.getContext())
				.subcontext(config.getSubContext())
				.databaseLocation(location)
				.databaseId(warehouse.getDisplayName())
				.build();
		var warehouseMint = (FabricWarehouseMint) mintFactory.getMintFor(FabricWarehouseIriParameters.class);
		return statefulGenerator.generateFabricWarehouse(warehouseIriParameters, warehouseMint);
    }

    /**
     * Keys a table by database location, database id, schema and table name. These are the same
     * location and id fields used for KQL databases and warehouses, so tables line up with those
     * database keys.
     */
    private FabricDatabaseTable generateFabricTableWithSchema(FabricConfig config, String dbLocation, String dbId, String schemaName, String tableName, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, MintFactory mintFactory) {
		var databaseTableIriParameters = FabricDatabaseTableIriParameters.builder()
				.context(config.getContext())
				.subcontext(config.getSubContext())
                .databaseLocation(dbLocation)
                .databaseId(dbId)
				.schema(schemaName)
				.table(tableName)
				.build();
		// Uses FabricDatabaseTableMint, which is distinct from the delta lakehouse table mint
		// below even though both describe tables.
		var databaseTableMint = (FabricDatabaseTableMint) mintFactory.getMintFor(FabricDatabaseTableIriParameters.class);
		return statefulGenerator.generateFabricDatabaseTable(databaseTableIriParameters, databaseTableMint);
    }

    /**
     * Takes raw strings instead of a FabricConfig so it can be called statically. The lakehouse id
     * is stored as parentId, and the table key is tenant, lakehouse, schema and table.
     */
    public static FabricDeltaLakehouseTable generateFabricDeltaLakehouseTableWithSchema(String context, String subContext, String tenantId, String lakehouseId, String schemaName, String tableName, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, MintFactory mintFactory) {
		var fabricDeltaLakehouseTableIriParameters = FabricDeltaLakehouseTableIriParameters.builder()
				.context(context)
                .subcontext(subContext)
                .tenantId(tenantId)
                .parentId(lakehouseId)
                .schema(schemaName)
                .table(tableName)
				.build();
        var fabricDeltaLakehouseTableMint = (FabricDeltaLakehouseTableMint) mintFactory.getMintFor(FabricDeltaLakehouseTableIriParameters.class);
        return statefulGenerator.generateFabricDeltaLakehouseTable(fabricDeltaLakehouseTableIriParameters, fabricDeltaLakehouseTableMint);
    }

    /**
     * Extends the lakehouse table key with a column name. Calling it with the same tenant,
     * lakehouse, schema and table as the table helper places the column under that table's key
     * values.
     */
    public static FabricLakehouseColumn generateFabricLakehouseColumnWithSchema(String context, String subContext, String tenantId, String lakehouseId, String schemaName, String tableName, String columnName, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, MintFactory mintFactory) {
		var lakehouseColumnIriParameters = FabricLakehouseColumnIriParameters.builder()
				.context(context)
                .subcontext(subContext)
                .tenantId(tenantId)
                .parentId(lakehouseId)
                .schema(schemaName)
                .table(tableName)
				.columnName(columnName)
				.build();
        var lakehouseColumnMint = (FabricLakehouseColumnMint) mintFactory.getMintFor(FabricLakehouseColumnIriParameters.class);
        return statefulGenerator.generateFabricLakehouseColumn(lakehouseColumnIriParameters, lakehouseColumnMint);
    }

    /**
     * Unpacks context, subcontext and tenant id from the config and delegates to the static
     * overload, so both entry points build identical parameters for identical inputs.
     */
    private FabricLakehouseColumn generateFabricLakehouseColumn(FabricConfig config, String lakehouseId, String schemaName, String tableName, String columnName, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, MintFactory mintFactory) {
        return generateFabricLakehouseColumnWithSchema(config.getContext(), config.getSubContext(), config.getTenantId(), lakehouseId, schemaName, tableName, columnName, statefulGenerator, mintFactory);
    }

    /**
     * Config-based public entry point that forwards to the raw-string static method. Callers
     * holding a FabricConfig do not have to unpack its fields themselves.
     */
    public static FabricDeltaLakehouseTable generateFabricDeltaLakehouseTable(FabricConfig config, String lakehouseId, String schemaName, String tableName, MicrosoftFabricKosTerms.StatefulGenerator statefulGenerator, MintFactory mintFactory) {
        return generateFabricDeltaLakehouseTableWithSchema(config.getContext(), config.getSubContext(), config.getTenantId(), lakehouseId, schemaName, tableName, statefulGenerator, mintFactory);
    }

    /**
     * Produces a generic DatabaseColumn rather than a Fabric-specific term, so it takes a KosTerms
     * generator instead of the Fabric one. The database location and id come from the
     * DatabaseAsset, while schema, table and column are passed separately.
     */
    private DatabaseColumn generateDatabaseColumn(FabricConfig config, DatabaseAsset databaseAsset, String schemaName, String tableName, String columnName, KosTerms.StatefulGenerator kosGenerator, MintFactory mintFactory) {
		var databaseColumnIriParameters = DatabaseColumnIriParameters.builder()
				.context(config.getContext())
				.subcontext(config.getSubContext())
                .databaseLocation(databaseAsset.getLocation())
                .databaseId(databaseAsset.getId())
				.schema(schemaName)
				.table(tableName)
				.column(columnName)
				.build();
		var databaseColumnMint = (DatabaseColumnMint) mintFactory.getMintFor(DatabaseColumnIriParameters.class);
		// Uses the generic kosGenerator, not the Fabric generator, because DatabaseColumn and its
		// mint belong to the general terms package.
		return kosGenerator.generateDatabaseColumn(databaseColumnIriParameters, databaseColumnMint);
    }

    /**
     * Lombok generates a constructor taking all three fields in declaration order, plus a getter
     * for each, so reordering the fields changes the constructor's argument order.
     */
    @AllArgsConstructor
    @Getter
    private static class SqlEndpointInfo{
	    /**
	     * The endpoint term, held together with the database info and endpoint string that belong
	     * to it.
	     */
	    private FabricSqlAnalyticsEndpoint fabricSqlEndpoint;
	    private FabricDatabaseInfo dbInfo;
	    /**
	     * Plain string kept alongside the typed endpoint term, so callers can reach it without
	     * unpacking that term.
	     */
	    private String sqlEndpoint;
    }
}
