/*
 * Catalogs Microsoft Fabric lakehouse tables into the RDF catalog model. Tables are listed per
 * OneLake schema when the lakehouse has a default schema, or from the Fabric REST table list
 * otherwise. Each table always yields a SQL-endpoint database table; Delta tables stored as
 * folders also yield a Delta lakehouse table with its columns and lineage links, and other tables
 * are linked to a folder or file resource. Shared state is the inherited catalogModel plus a
 * per-lakehouse map of Delta tables keyed by folder path, which is filled during traversal and
 * returned. The generate helpers build IRI parameters from the config and hand them, with a mint
 * from the MintFactory, to the StatefulGenerator.
 */
package org.garvora.collectors.microsoft.fabric;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AbstractBaseKosCollector;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;
import org.garvora.KosTerms;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.MicrosoftFabricKosTerms.FabricTableTypeEnum;
import org.garvora.MicrosoftFabricKosTerms.StatefulGenerator;
import org.garvora.collectors.FileContainerAsset;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.microsoft.fabric.api.MicrosoftFabricApi;
import org.garvora.collectors.microsoft.fabric.api.OneLakeApi;
import org.garvora.collectors.microsoft.fabric.model.Lakehouse;
import org.garvora.collectors.microsoft.fabric.model.LakehouseTableInfo;
import org.garvora.collectors.microsoft.fabric.model.Table;
import org.garvora.collectors.microsoft.fabric.model.Workspace;
import org.garvora.collectors.microsoft.fabric.model.onelake.OneLakeColumn;
import org.garvora.collectors.microsoft.fabric.model.onelake.OneLakeSchema;
import org.garvora.collectors.microsoft.fabric.model.onelake.OneLakeTable;
import org.garvora.kos.DatabaseColumn;
import org.garvora.microsoft.fabric.FabricDatabaseTable;
import org.garvora.microsoft.fabric.FabricDeltaLakehouseTable;
import org.garvora.microsoft.fabric.FabricLakehouse;
import org.garvora.microsoft.fabric.FabricLakehouseColumn;
import org.garvora.microsoft.fabric.FabricLakehouseIriParameters;
import org.garvora.microsoft.fabric.FabricLakehouseMint;
import org.garvora.microsoft.fabric.FabricMirroredDatabase;
import org.garvora.microsoft.fabric.FabricMirroredDatabaseIriParameters;
import org.garvora.microsoft.fabric.FabricMirroredDatabaseMint;
import org.garvora.microsoft.fabric.FabricMirroredDatabaseTable;
import org.garvora.microsoft.fabric.FabricMirroredDatabaseTableIriParameters;
import org.garvora.microsoft.fabric.FabricMirroredDatabaseTableMint;
import org.garvora.microsoft.fabric.FabricNotebook;
import org.garvora.microsoft.fabric.FabricNotebookIriParameters;
import org.garvora.microsoft.fabric.FabricNotebookMint;
import org.garvora.microsoft.fabric.FabricSqlAnalyticsEndpoint;
import org.garvora.microsoft.fabric.FabricTable;
import org.garvora.mint.MintFactory;

/**
 * Collector for Fabric items; every method here writes into the inherited catalogModel and reports
 * problems through the inherited event reporter instead of throwing.
 */
@Slf4j
public class FabricCollector extends AbstractBaseKosCollector<FabricConfig> {

	// ========== Helper Classes ==========
	@Getter
	@AllArgsConstructor
	private static class SqlEndpointInfo {

		/**
		 * Catalog resource of the lakehouse's SQL analytics endpoint.
		 */
		private FabricSqlAnalyticsEndpoint fabricSqlEndpoint;
		/**
		 * Database details whose asset location and name key the database tables and columns
		 * created for lakehouse tables.
		 */
		private FabricDatabaseInfo dbInfo;
		/**
		 * Endpoint host string used as serverName and as the location of folder and file
		 * containers.
		 */
		private String sqlEndpoint;
	}

	/**
	 * Builds a fresh map on each call, so the result holds only this lakehouse's Delta tables,
	 * keyed by slash-joined folder path. isSchemaEnabled picks between schema-aware listing and
	 * the legacy flat list.
	 */
	private Map<String, Resource> catalogLakehouseTables(
		FabricConfig config,
		MicrosoftFabricApi api,
		OneLakeApi oneLakeApi,
		Workspace workspace,
		Lakehouse lakehouse,
		FabricLakehouse fabricLakehouse,
		SqlEndpointInfo sqlEndpointInfo,
		StatefulGenerator statefulGenerator,
		MintFactory mintFactory) {
		Map<String, Resource> deltaTablesByPath = new HashMap<>();
		// Check if schema is enabled by looking at lakehouse properties
		if (isSchemaEnabled(lakehouse)) {
			catalogLakehouseTablesWithSchemas(config, oneLakeApi, workspace, lakehouse, fabricLakehouse, sqlEndpointInfo,
				statefulGenerator, mintFactory, deltaTablesByPath);
		} else {
			catalogLakehouseTablesLegacy(config, api, oneLakeApi, workspace, lakehouse, fabricLakehouse, sqlEndpointInfo,
				statefulGenerator, mintFactory, deltaTablesByPath);
		}
		return deltaTablesByPath;
	}

	/**
	 * Makes one listTables call per schema and then one getTable call per table, so API calls grow
	 * with the number of tables.
	 */
	private void catalogLakehouseTablesWithSchemas(FabricConfig config, OneLakeApi oneLakeApi, Workspace workspace,
		Lakehouse lakehouse, FabricLakehouse fabricLakehouse, SqlEndpointInfo sqlEndpointInfo, StatefulGenerator statefulGenerator,
		MintFactory mintFactory, Map<String, Resource> deltaTablesByPath) {
		List<OneLakeSchema> schemas = oneLakeApi.listSchemas(workspace.getId(), lakehouse.getId(), lakehouse.getDisplayName());
		schemas.forEach(schema -> {
			List<OneLakeTable> tables = oneLakeApi.listTables(workspace.getId(), lakehouse.getId(), lakehouse.getDisplayName(), schema.getName());
			tables.forEach(tableInfo -> {
				catalogLakehouseTable(config, oneLakeApi, workspace, lakehouse, fabricLakehouse, schema, tableInfo,
					sqlEndpointInfo, statefulGenerator, mintFactory, deltaTablesByPath);
			});
		});
	}

	/**
	 * The OneLakeTable from getTable serves as both the basic table info and the full details, so
	 * its comment and columns reach the catalog. If details come back null, only a warning is
	 * reported and the table is skipped entirely.
	 */
	private void catalogLakehouseTable(FabricConfig config, OneLakeApi oneLakeApi, Workspace workspace,
		Lakehouse lakehouse, FabricLakehouse fabricLakehouse, OneLakeSchema schema, OneLakeTable tableInfo,
		SqlEndpointInfo sqlEndpointInfo, StatefulGenerator statefulGenerator, MintFactory mintFactory, Map<String, Resource> deltaTablesByPath) {// Get full table details with table type using OneLake API
		OneLakeTable tableDetails = oneLakeApi.getTable(workspace.getId(), lakehouse.getId(), lakehouse.getDisplayName(),
			schema.getName(), tableInfo.getName());
		if (tableDetails != null) {
			catalogLakehouseTableCommon(config, workspace, lakehouse, fabricLakehouse, schema.getName(), tableDetails,
				sqlEndpointInfo, statefulGenerator, mintFactory, tableDetails, deltaTablesByPath);
		} else {
			getEventReporter().reportWarning(CollectorExecutionMessageTypeEnum.Other,
				"Unable to retrieve table details for %s.%s in lakehouse %s".formatted(schema.getName(), tableInfo.getName(), lakehouse.getDisplayName()));
		}
	}

	/**
	 * Legacy lakehouses have no schema listing, so the flat table list comes from the Fabric REST
	 * API rather than OneLake.
	 */
	private void catalogLakehouseTablesLegacy(FabricConfig config, MicrosoftFabricApi api, OneLakeApi oneLakeApi, Workspace workspace,
		Lakehouse lakehouse, FabricLakehouse fabricLakehouse, SqlEndpointInfo sqlEndpointInfo, StatefulGenerator statefulGenerator,
		MintFactory mintFactory, Map<String, Resource> deltaTablesByPath) {
		List<Table> tables = api.getLakehouseTables(workspace.getId(), lakehouse.getId());
		tables.forEach(table -> {
			catalogLakehouseTableLegacy(config, oneLakeApi, workspace, lakehouse, fabricLakehouse, table, sqlEndpointInfo,
				statefulGenerator, mintFactory, deltaTablesByPath);
		});
	}

	/**
	 * Unlike the schema-aware path, a null getTable result does not skip the table. It is still
	 * cataloged from the REST Table record, with no description and no column-level lineage.
	 */
	private void catalogLakehouseTableLegacy(FabricConfig config, OneLakeApi oneLakeApi, Workspace workspace,
		Lakehouse lakehouse, FabricLakehouse fabricLakehouse, Table table, SqlEndpointInfo sqlEndpointInfo,
		StatefulGenerator statefulGenerator, MintFactory mintFactory, Map<String, Resource> deltaTablesByPath) {
		// No schema is known for these tables, therefore dbo is assumed.
		OneLakeTable tableDetails = oneLakeApi.getTable(workspace.getId(), lakehouse.getId(), lakehouse.getDisplayName(),
			"dbo", table.getName());
		catalogLakehouseTableCommon(config, workspace, lakehouse, fabricLakehouse, "dbo", table, sqlEndpointInfo, statefulGenerator,
			mintFactory, tableDetails, deltaTablesByPath);
	}

	private void catalogLakehouseTableCommon(FabricConfig config, Workspace workspace, Lakehouse lakehouse,
		FabricLakehouse fabricLakehouse, String schemaName, LakehouseTableInfo tableInfo,
		SqlEndpointInfo sqlEndpointInfo, StatefulGenerator statefulGenerator, MintFactory mintFactory, OneLakeTable fullTableDetails,
		Map<String, Resource> deltaTablesByPath) {
		String storageLocationUrl = tableInfo.getStorageLocation();
		String abfsFilePath = convertStorageLocationToAbfs(storageLocationUrl);
		// Comparing from the constant side keeps a null data format from throwing; a null format
		// counts as non-Delta.
		boolean isDeltaTable = "delta".equalsIgnoreCase(tableInfo.getDataFormat());
		Resource storageResource = null;
		// These defaults hold when the path is empty. The database table is still emitted below,
		// but no Delta table or storage link is made.
		String[] directoryNames = new String[0];
		boolean isFolder = false;
		if (!StringUtils.isEmpty(abfsFilePath)) {
			// split the path into directoryNames to show the hierarchy, skipping the "abfss:" part,
			// the empty part and the workspace@host part
			String[] pathParts = abfsFilePath.split("/");
			// Fewer than four parts means nothing follows the workspace@host segment, so no folder
			// hierarchy can be derived.
			if (pathParts.length >= 4) {
				// If the table type is "external"  and data format is not "delta", then the location is the file. Otherwise is the folder.
				boolean directToFile = tableInfo.getTableType() != null && tableInfo.getTableType().equalsIgnoreCase("external")
					&& tableInfo.getDataFormat() != null && !tableInfo.getDataFormat().equalsIgnoreCase("delta");
				// remove also file name if there is a file
				isFolder = !directToFile;
				// For a file-backed external table, the last part is the file name. It is left out
				// of directoryNames and passed on separately as the leaf name. Example: [abfss:,
				// "", host, lh, Files, a.csv] gives [lh, Files].
				directoryNames = Arrays.copyOfRange(pathParts, 3, directToFile ? pathParts.length - 1 : pathParts.length);
				// A Delta table stored as a folder gets no plain folder resource. It is
				// represented instead by the FabricDeltaLakehouseTable created below.
				if (!isDeltaTable || !isFolder) {
					storageResource = collectLakehouseFolderOrFile(config, workspace, sqlEndpointInfo.sqlEndpoint, fabricLakehouse,
						isFolder, directoryNames, pathParts[pathParts.length - 1], mintFactory, Collections.emptyMap());
				}
			} else {
				getEventReporter().reportWarning(CollectorExecutionMessageTypeEnum.Other,
					"Fabric Lakehouse %s has a table with an unexpected path format: %s, unable to catalog."
						.formatted(lakehouse.getDisplayName(), abfsFilePath));
			}
		}
		// sqlEndpointInfo, its dbInfo and its database asset are dereferenced without checks here
		// (hasDatabaseInfo tests exactly these), so a missing one throws a NullPointerException.
		// The database table is emitted even when the storage path was unusable.
		FabricDatabaseTable fabricDatabaseTable = generateFabricTableWithSchema(config,
			sqlEndpointInfo.getDbInfo().getDatabaseAsset().getLocation(), lakehouse.getDisplayName(),
			schemaName, tableInfo.getName(), statefulGenerator, mintFactory);
		setCommonTableProperties(fabricDatabaseTable, tableInfo, abfsFilePath)
			.localId(tableInfo.getName())
			.emit();
		// Requires a non-empty folder path, because the joined path is both the Delta table's
		// localId and its key in deltaTablesByPath.
		if (isDeltaTable && isFolder && directoryNames.length > 0) {
			FabricDeltaLakehouseTable fabricDeltaLakehouseTable = generateFabricDeltaLakehouseTable(config, lakehouse.getId(), schemaName,
				tableInfo.getName(), statefulGenerator, mintFactory);
			String tablePath = String.join("/", directoryNames);
			setCommonTableProperties(fabricDeltaLakehouseTable, tableInfo, abfsFilePath);
			fabricDeltaLakehouseTable.serverName(sqlEndpointInfo.sqlEndpoint)
				.localId(tablePath);
			setOneLakeTableMetadata(fabricDeltaLakehouseTable, fullTableDetails).addToCatalog(getCatalogResource(),
					getCollectorResource())
				.emit();
			// A second table with the same folder path replaces the earlier entry in the map.
			deltaTablesByPath.put(tablePath, fabricDeltaLakehouseTable.getWrappedResource());
			// The short-circuit skips column cataloging when no full details were fetched, which
			// only happens on the legacy path.
			boolean columnLineageCreated = fullTableDetails != null && catalogDeltaTableColumns(config,
				lakehouse.getId(), fullTableDetails, fabricDeltaLakehouseTable, schemaName, sqlEndpointInfo.getDbInfo().getDatabaseAsset(),
				statefulGenerator, mintFactory);
			// Table-level lineage from the database table to the Delta table is the fallback. It
			// is added only when no column produced per-column lineage, so the two forms are never
			// both added.
			if (!columnLineageCreated) {
				catalogModel.add(fabricDatabaseTable.getWrappedResource(), KosTerms.sourcedDataFrom,
					fabricDeltaLakehouseTable.getWrappedResource());
			}
			catalogModel.add(fabricLakehouse.getWrappedResource(), KosTerms.hasTable, fabricDeltaLakehouseTable.getWrappedResource());
		} else if (isDeltaTable && isFolder) {
			String folderName = directoryNames.length > 0 ? directoryNames[directoryNames.length - 1] : "";
			log.debug("Delta lakehouse table is not cataloged as the associated folder resource {} is not found.", folderName);
		} else if (storageResource != null) {
			catalogModel.add(fabricDatabaseTable.getWrappedResource(), KosTerms.sourcedDataFrom, storageResource);
		}
	}

	/**
	 * Returns true exactly when the table has at least one column. For each column, a lakehouse
	 * column is emitted and attached to the Delta table with hasColumn, and a matching database
	 * column is linked to it by sourcedDataFrom. A null or empty column list adds nothing and
	 * returns false.
	 */
	private boolean catalogDeltaTableColumns(FabricConfig config, String lakehouseId, OneLakeTable tableDetails,
		FabricDeltaLakehouseTable deltaTable, String schemaName, DatabaseAsset databaseAsset, StatefulGenerator statefulGenerator,
		MintFactory mintFactory) {
		List<OneLakeColumn> columns = tableDetails.getColumns();
		boolean columnLineageCreated = columns != null && !columns.isEmpty();
		if (columnLineageCreated) {
			// One KOS generator over the same catalogModel is shared by all columns of this table
			// for the database-column side.
			KosTerms.StatefulGenerator kosGenerator = KosTerms.statefulGenerator(catalogModel, config.getIriBase());
			columns.forEach(columnInfo -> {
				String columnName = columnInfo.getName();
				log.debug("Cataloging column in Delta table: {}.{}.{}", schemaName, tableDetails.getName(), columnName);
				// The lakehouse column is keyed by the schema name in tableDetails, while the
				// database column below uses the schemaName argument; on the legacy path that
				// argument is always dbo.
				FabricLakehouseColumn lakehouseColumn = generateFabricLakehouseColumn(config, lakehouseId, tableDetails.getSchemaName(),
					tableDetails.getName(), columnName, statefulGenerator, mintFactory);
				lakehouseColumn.deltaDataType(columnInfo.getTypeName())
					.partitionIndex(columnInfo.getPartitionIndex())
					.columnTypeName(columnInfo.getTypeText())
					.columnPrecision(columnInfo.getTypePrecision())
					.columnDecimalDigits(columnInfo.getTypeScale())
					.columnIsNullable(columnInfo.getNullable())
					.columnIndex(columnInfo.getPosition())
					.title(columnName)
					.localId(columnName)
					.description(columnInfo.getComment())
					.addToCatalog(getCatalogResource(), getCollectorResource())
					.emit();
				catalogModel.add(deltaTable.getWrappedResource(), KosTerms.hasColumn, lakehouseColumn.getWrappedResource());
				DatabaseColumn databaseColumn = generateDatabaseColumn(config, databaseAsset, schemaName, tableDetails.getName(), columnName,
					kosGenerator, mintFactory);
				catalogModel.add(databaseColumn.getWrappedResource(), KosTerms.sourcedDataFrom, lakehouseColumn.getWrappedResource());
			});
		}
		return columnLineageCreated;
	}

	/**
	 * Missing properties or an empty default schema both select the legacy path.
	 */
	private boolean isSchemaEnabled(Lakehouse lakehouse) {
		return lakehouse.getProperties() != null && !StringUtils.isEmpty(lakehouse.getProperties().getDefaultSchema());
	}

	/**
	 * True only when all three levels are present.
	 */
	private boolean hasDatabaseInfo(SqlEndpointInfo sqlEndpointInfo) {
		return sqlEndpointInfo != null && sqlEndpointInfo.getDbInfo() != null && sqlEndpointInfo.getDbInfo().getDatabaseAsset() != null;
	}

	/**
	 * Any input that is not a OneLake HTTPS URL is returned unchanged, including null and empty
	 * values. So is a URL with nothing after the workspace id: .../ws splits into one part.
	 */
	private String convertStorageLocationToAbfs(String storageLocation) {
		String result = storageLocation;
		if (!StringUtils.isEmpty(storageLocation) && storageLocation.startsWith("https://onelake.dfs.fabric.microsoft.com/")) {
			// Parse the HTTPS URL pattern:
			// https://onelake.dfs.fabric.microsoft.com/{workspace_id}/{rest}
			// Convert to: abfss://{workspace_id}@onelake.dfs.fabric.microsoft.com/{rest}
			String path = storageLocation.substring("https://onelake.dfs.fabric.microsoft.com/".length());
			// The limit of 2 keeps everything after the first slash, internal slashes included, as
			// the rest of the path.
			String[] parts = path.split("/", 2);
			if (parts.length >= 2) {
				result = "abfss://%s@onelake.dfs.fabric.microsoft.com/%s".formatted(parts[0], parts[1]);
			}
		}
		return result;
	}

	/**
	 * Returns the same instance so callers can keep chaining builder calls. The title is the plain
	 * table name for both the database table and the Delta table.
	 */
	private <T extends FabricTable> T setCommonTableProperties(T table, LakehouseTableInfo tableInfo, String abfsFilePath) {
		table.format(tableInfo.getDataFormat())
			.hasTableType(FabricTableTypeEnum.lookup(tableInfo.getTableType()))
			.abfsFilePath(abfsFilePath)
			.title(tableInfo.getName());
		return table;
	}

	/**
	 * Only the full OneLake details carry a table comment, so without them the description is left
	 * unset.
	 */
	private <T extends FabricTable> T setOneLakeTableMetadata(T table, OneLakeTable fullTableDetails) {
		if (fullTableDetails != null) {
			table.description(fullTableDetails.getComment());
		}
		return table;
	}

	/**
	 * The container is identified by the SQL endpoint as location plus the ordered directory
	 * names. For example, [lh, Files] on endpoint E is a different container from the same path on
	 * another endpoint.
	 */
	private FileContainerAsset createFileContainerAsset(FabricConfig config, String sqlEndpoint, String[] directoryNames) {
		return FileContainerAsset.builder().location(sqlEndpoint).context(config.getContext()).subContext(config.getSubContext())
			.orderedPathComponents(
				directoryNames).build();
	}

	private Resource createLakehouseFolder(FabricConfig config, String workspaceId, String sqlEndpoint, String[] directoryPath,
		String folderTitle, MintFactory mintFactory) {
		String folderPath = String.join("/", directoryPath);
		Resource folderResource = null;
		if (shouldCollectFolderOrFile(config, "abfss://%s@onelake.dfs.fabric.microsoft.com/%s".formatted(workspaceId, folderPath))) {
			FileContainerAsset fileContainerAsset = createFileContainerAsset(config, sqlEndpoint, directoryPath);
			folderResource = coinFileContainerResource(config, fileContainerAsset, mintFactory);
			catalogModel.add(folderResource, RDF.type, MicrosoftFabricKosTerms.FabricLakehouseFolder);
			addJenaResourceToCatalog(folderResource);
			addNullableStringLiteralToModel(folderResource, KosTerms.localId, folderPath);
			catalogModel.add(folderResource, MicrosoftFabricKosTerms.abfsFilePath, "abfss://%s@onelake.dfs.fabric.microsoft.com/%s".formatted(workspaceId, folderPath));
			catalogModel.add(folderResource, KosTerms.serverName, sqlEndpoint);
			addNullableStringLiteralToModel(folderResource, KosTerms.title, folderTitle);
		}
		return folderResource;
	}

	/**
	 * The lakehouse IRI is keyed by context, subcontext, tenant and object id. The cast requires
	 * the factory to return a FabricLakehouseMint for this parameter class, or it throws
	 * ClassCastException.
	 */
	private FabricLakehouse generateFabricLakehouse(FabricConfig config, StatefulGenerator statefulGenerator, String id,
		MintFactory mintFactory) {
		FabricLakehouseIriParameters lakehouseIriParameters = FabricLakehouseIriParameters.builder()
			.context(config.getContext())
			.subcontext(config.getSubContext())
			.tenantId(config.getTenantId())
			.objectId(id)
			.build();
		FabricLakehouseMint lakehouseMint = (FabricLakehouseMint) mintFactory.getMintFor(FabricLakehouseIriParameters.class);
		return statefulGenerator.generateFabricLakehouse(lakehouseIriParameters, lakehouseMint);
	}

	/**
	 * Same pattern as the lakehouse helper, with the mirrored-database mint and parameters keyed
	 * by tenant and object id.
	 */
	private FabricMirroredDatabase generateFabricMirroredDatabase(FabricConfig config, StatefulGenerator statefulGenerator,
		String id, MintFactory mintFactory) {
		FabricMirroredDatabaseIriParameters mirroredDatabaseIriParameters = FabricMirroredDatabaseIriParameters.builder()
			.context(config.getContext())
			.subcontext(config.getSubContext())
			.tenantId(config.getTenantId())
			.objectId(id)
			.build();
		FabricMirroredDatabaseMint mirroredDatabaseMint = (FabricMirroredDatabaseMint) mintFactory.getMintFor(
			FabricMirroredDatabaseIriParameters.class);
		return statefulGenerator.generateFabricMirroredDatabase(mirroredDatabaseIriParameters, mirroredDatabaseMint);
	}

	/**
	 * Unlike the other helpers, the IRI is keyed by the target database asset's location and name
	 * plus schema and table rather than by tenant. The asset must therefore be non-null.
	 */
	private FabricMirroredDatabaseTable generateFabricMirroredDatabaseTable(FabricConfig config, StatefulGenerator statefulGenerator,
		FabricDatabaseInfo targetDbInfo, String schemaName, String tableName, MintFactory mintFactory) {
		FabricMirroredDatabaseTableIriParameters mirroredDatabaseTableIriParameters = FabricMirroredDatabaseTableIriParameters.builder()
			.context(config.getContext())
			.subcontext(config.getSubContext())
			.databaseLocation(targetDbInfo.getDatabaseAsset().getLocation())
			.databaseId(targetDbInfo.getDatabaseAsset().getName())
			.schema(schemaName)
			.table(tableName)
			.build();
		FabricMirroredDatabaseTableMint mirroredDatabaseTableMint = (FabricMirroredDatabaseTableMint) mintFactory.getMintFor(
			FabricMirroredDatabaseTableIriParameters.class);
		return statefulGenerator.generateFabricMirroredDatabaseTable(mirroredDatabaseTableIriParameters, mirroredDatabaseTableMint);
	}

	/**
	 * Same pattern as the lakehouse helper, with the notebook mint and parameters keyed by tenant
	 * and object id.
	 */
	private FabricNotebook generateFabricNotebook(FabricConfig config, StatefulGenerator statefulGenerator, String id,
		MintFactory mintFactory) {
		FabricNotebookIriParameters notebookIriParameters = FabricNotebookIriParameters.builder()
			.context(config.getContext())
			.subcontext(config.getSubContext())
			.tenantId(config.getTenantId())
			.objectId(id)
			.build();
		FabricNotebookMint notebookMint = (FabricNotebookMint) mintFactory.getMintFor(FabricNotebookIriParameters.class);
		return statefulGenerator.generateFabricNotebook(notebookIriParameters, notebookMint);
	}
}
