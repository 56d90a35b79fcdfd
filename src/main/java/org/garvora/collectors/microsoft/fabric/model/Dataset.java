/*
 * The source or sink of a copy activity: the source or sink type, the SQL query or stored
 * procedure it reads with, and its dataset settings (dataset type, the table, schema, database,
 * folder and file of its type properties, the linked Fabric item and the connection). Values that
 * are expressions are given as their expression text.
 */
package org.garvora.collectors.microsoft.fabric.model;

import com.fasterxml.jackson.databind.JsonNode;

import lombok.Getter;
import lombok.ToString;

/**
 * The getters read the schemaless typeProperties tree by field path, so a field that is missing or
 * has an unexpected shape gives null rather than an exception.
 */
@Getter
@ToString
public class Dataset {
    private String type;
    /**
     * Kept as an Expression; the explicit getter below returns its getValue text, or null when the
     * field is absent.
     */
    private Expression sqlReaderQuery;
    private Expression sqlReaderStoredProcedureName;
    private DatasetSettings datasetSettings;

    /**
     * Lombok generates no getter where a method of the same name exists, so these two return the
     * String text instead of the Expression.
     */
    public String getSqlReaderQuery() {
        return sqlReaderQuery == null ? null : sqlReaderQuery.getValue();
    }

    public String getSqlReaderStoredProcedureName() {
        return sqlReaderStoredProcedureName == null ? null : sqlReaderStoredProcedureName.getValue();
    }

    /**
     * Reads location.type of typeProperties; isLakehouseFile and isSftpFile compare this value.
     */
    public String getLocationType() {
        return typeProperty("location", "type");
    }

    public String getTableName() {
        return typeProperty("table");
    }

    public String getSchema() {
        return typeProperty("schema");
    }

    public String getDatabase() {
        return typeProperty("database");
    }

    public String getFolderPath() {
        // location.folderPath is preferred, and the top-level folderPath is used only when that is
        // absent.
        String folderPath = typeProperty("location", "folderPath");
        return folderPath != null ? folderPath : typeProperty("folderPath");
    }

    public String getFileName() {
        String fileName = typeProperty("location", "fileName");
        return fileName != null ? fileName : typeProperty("fileName");
    }

    /**
     * These three values come from the linked service's typeProperties, not from the dataset's own
     * typeProperties tree.
     */
    public String getRootFolder() {
        return linkedServiceProperty(LinkedService.TypeProperties::getRootFolder);
    }

    public String getArtifactId() {
        return linkedServiceProperty(LinkedService.TypeProperties::getArtifactId);
    }

    public String getEndpoint() {
        return linkedServiceProperty(LinkedService.TypeProperties::getEndpoint);
    }

    /**
     * Null when there are no dataset settings or no externalReferences.
     */
    public String getConnectionId() {
        return datasetSettings == null || datasetSettings.getExternalReferences() == null ? null : datasetSettings.getExternalReferences().getConnection();
    }

    public boolean isLakehouseTable() {
        return datasetType("LakehouseTable");
    }

    public boolean isWarehouseTable() {
        return datasetType("DataWarehouseTable");
    }

    public boolean isLakehouseFile() {
        // The comparison ignores case, and a missing location type gives false.
        return "LakehouseLocation".equalsIgnoreCase(getLocationType());
    }

    public boolean isSftpFile() {
        return "SftpLocation".equalsIgnoreCase(getLocationType());
    }

    public boolean isSqlServerTable() {
        return datasetType("SqlServerTable");
    }

    public boolean isOracleTable() {
        return datasetType("OracleTable");
    }

    /** Whether the schema is given by a pipeline parameter or variable, to be resolved at run time. */
    public boolean isSchemaParameterOrVariableReference() {
        String schema = getSchema();
        // A plain text test: "@pipeline().parameters.schema" and "@variables('s')" give true,
        // while "dbo" gives false.
        return schema != null && (schema.contains("pipeline().parameters") || schema.contains("variables("));
    }

    private boolean datasetType(String type) {
        // Case-insensitive; with no dataset settings every dataset-type check is false.
        return datasetSettings != null && type.equalsIgnoreCase(datasetSettings.getType());
    }

    private String typeProperty(String... path) {
        if (datasetSettings == null || datasetSettings.getTypeProperties() == null) {
            return null;
        }
        JsonNode node = datasetSettings.getTypeProperties();
        for (String field : path) {
            // path never returns null: a missing field yields a missing node, and later steps stay
            // missing, so the whole chain needs no null checks.
            node = node.path(field);
        }
        // An object is read through its value field, so {"table":"sales"} and
        // {"table":{"value":"@x"}} give "sales" and "@x"; a missing node or an array gives null.
        JsonNode value = node.isObject() ? node.path("value") : node;
        return value.isValueNode() ? value.asText() : null;
    }

    private String linkedServiceProperty(java.util.function.Function<LinkedService.TypeProperties, String> property) {
        return datasetSettings == null || datasetSettings.getLinkedService() == null ? null : datasetSettings.getLinkedService().typeProperty(property);
    }

    @Getter
    @ToString
    public static class DatasetSettings {
        private String type;
        private JsonNode typeProperties;
        private LinkedService linkedService;
        /**
         * One object bound from the externalReferences field; only its connection id is read.
         */
        private ExternalReference externalReferences;
    }

    @Getter
    @ToString
    public static class ExternalReference {
        private String connection;
    }

    /** The Fabric item (lakehouse, warehouse, ...) a dataset or activity is linked to. */
    @Getter
    @ToString
    public static class LinkedService {
        private String name;
        private Properties properties;

        /**
         * Lets a linked service be asked for its artifact id directly, without going through a
         * Dataset.
         */
        public String getArtifactId() {
            return typeProperty(TypeProperties::getArtifactId);
        }

        /**
         * Package-private so that Dataset can reach it; when properties or typeProperties are
         * null, the function is never called and null is returned.
         */
        String typeProperty(java.util.function.Function<TypeProperties, String> property) {
            return properties == null || properties.getTypeProperties() == null ? null : property.apply(properties.getTypeProperties());
        }

        @Getter
        @ToString
        public static class Properties {
            private String type;
            private TypeProperties typeProperties;
        }

        @Getter
        @ToString
        public static class TypeProperties {
            private String artifactId;
            private String workspaceId;
            private String rootFolder;
            private String endpoint;
        }
    }
}
