/*
 * Declares the contract for minting Jena resources that identify catalog entities: databases,
 * schemas, tables, columns, jobs, OpenAPI parts, Domo and Looker objects, alerts, data-quality
 * measurements, directories and tabular files. Most entities come in pairs: one method coins the
 * entity, and a Record variant also takes a catalog id. The short string constants and a static
 * md5 helper sit alongside these methods.
 */
package world.data.catalog.model;

import java.util.GregorianCalendar;

import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;

import world.data.catalog.collector.domo.DomoObjectType;
import world.data.catalog.collector.looker.LookerObjectType;
import world.data.catalog.util.Digests;

public interface CatalogUriMint {
    /**
     * Interface fields are implicitly public, static and final, so these tokens are compile-time
     * constants visible to every implementation.
     */
    String CATALOG = "cat";
    String TABLE = "tbl";
    String DATABASE_SCHEMA = "sch";
    String TABLE_SCHEMA = "tsc";
    String TABLE_FOREIGN_KEY = "fk";
    String RECORD = "rec";
    String DATABASE= "db";
    String DOMO_OBJECT = "domo";
    String COLUMN= "col";
    String JOB = "job";
    String JOB_SPEC = "job-spec";
    String OPENAPI = "openapi";
    String OPENAPI_ENDPOINT = "openapi-endpoint";
    String OPENAPI_OPERATION = "openapi-operation";
    String OPENAPI_PARAMETER = "openapi-parameter";
    String OPENAPI_RESPONSE = "openapi-response";
    String OPENAPI_SCHEMA = "openapi-schema";
    String OPENAPI_SCHEMA_PROPERTY = "openapi-schema-property";
    String LOOKER_OBJECT = "looker";
    String RELTIO_OBJECT = "reltio";
    String ALERT = "alert";
    String DATA_QUALITY_MEASUREMENT = "dq-measurement";
    String DIRECTORY = "directory";
    String FILE = "file";
    String EXTERNAL_RESOURCE = "external-url";


    /**
     * Joins the parts with a dollar sign before hashing, so ("db1", "public") is digested as
     * db1$public. Part order changes the result, and a null part is joined as the text null. As a
     * static interface method it is called through CatalogUriMint and is not inherited by
     * implementing classes.
     */
    static String hashCatalogRecordParts(final String... keyParts) {
        return Digests.md5(String.join("$",keyParts));
    }

    Resource coinCatalogUri(final String catalogId);

    /**
     * Schemas, tables and columns have overloads with and without a schema argument. The shorter
     * form omits the schema name, and the implementation decides how that affects the coined
     * resource.
     */
    Resource coinDatabaseUri(DatabaseAsset dbAsset);
    Resource coinDbSchemaUri(final DatabaseAsset schemaAsset, String schema);
    Resource coinTableUri(final DatabaseAsset schemaAsset, String schema, String dbtable);
    Resource coinTableUri(final DatabaseAsset schemaAsset, String dbtable);

    Resource coinTableSchemaUri(final DatabaseAsset schemaAsset, String schema, String table);
    Resource coinTableSchemaUri(final DatabaseAsset schemaAsset, String schema);

    Resource coinColumnUri(final DatabaseAsset schemaAsset, String schema, String dbtable, String column);
    Resource coinColumnUri(final DatabaseAsset schemaAsset, String dbtable, String column);

    /**
     * Job and job-spec methods take a leader string next to the catalog id; their record variants
     * below also take a recordId.
     */
    Resource coinJobUri(final String catalogId, String leader);
    Resource coinJobSpecUri(final String catalogId, String leader);

    Resource coinSoftwareAgentUri();

    Resource coinCatalogCurationUri();

    /**
     * Record methods mirror the entity methods above but take the catalog id first. The schema
     * record method is named with Iri rather than Uri.
     */
    Resource coinDatabaseRecordUri(final String catalogId, final DatabaseAsset dbAsset);
    Resource coinDbSchemaRecordIri(final String catalogId, final DatabaseAsset schemaAsset, String schema);
    Resource coinTableRecordUri(final String catalogId, final DatabaseAsset schemaAsset, String schema, String table);
    Resource coinTableRecordUri(final String catalogId, final DatabaseAsset schemaAsset, String table);
    Resource coinColumnRecordUri(final String catalogId, final DatabaseAsset schemaAsset, String schema, String table, String column);
    Resource coinColumnRecordUri(final String catalogId, final DatabaseAsset schemaAsset, String table, String column);
    Resource coinJobRecordUri(final String catalogId, final String leader, final String recordId);
    Resource coinJobSpecRecordUri(final String catalogId, final String leader, final String recordId);

    Resource coinOpenApiUri(OpenApiAsset openApi);
    Resource coinOpenApiRecordUri(String catalogId, OpenApiAsset openapiAsset);
    Resource coinOpenApiEndpointUri(OpenApiAsset asset, String endpoint);
    Resource coinOpenApiEndpointRecordUri(String catalogId, OpenApiAsset asset, String endpoint);
    Resource coinOpenApiOperationUri(OpenApiAsset asset, String endpoint, String method);
    Resource coinOpenApiOperationRecordUri(String catalogId, OpenApiAsset asset, String endpoint, String method);
    Resource coinOpenApiParameterUri(OpenApiAsset api, String endpoint, String method, String location, String parameter);
    Resource coinOpenApiParameterRecordUri(String catalogId, OpenApiAsset api, String endpoint, String method, String location, String parameter);
    Resource coinOpenApiResponseUri(OpenApiAsset api, String endpoint, String method, String response);
    Resource coinOpenApiResponseRecordUri(String catalogId, OpenApiAsset api, String endpoint, String method, String response);
    /**
     * Schema and property paths are varargs, so a nested schema is addressed by passing each path
     * segment in order. The signature also permits an empty path.
     */
    Resource coinOpenApiSchemaUri(OpenApiAsset api, String... schema_path);
    Resource coinOpenApiSchemaRecordUri(String catalogId, OpenApiAsset api, String... schema_path);
    Resource coinOpenApiSchemaPropertyUri(OpenApiAsset api, String schema, String... property_path);
    Resource coinOpenApiSchemaPropertyRecordUri(String catalogId, OpenApiAsset api, String schema, String... property_path);

    /**
     * Domo and Looker methods take a DomoObjectType or LookerObjectType argument to tell object
     * kinds apart within one instance.
     */
    Resource coinDomoObjectUri(final String catalogId, String instanceId, DomoObjectType objectType, String objectId);
    Resource coinDomoObjectRecordUri(final String catalogId, String instanceId, String domoId, DomoObjectType objectType, String lead);

    Resource coinLookerObjectUri(final String catalogId,
                                 String instanceId,
                                 String projectName,
                                 LookerObjectType objectType,
                                 String objectId);
    Resource coinLookerObjectRecordUri(final String catalogId,
                                       String instanceId,
                                       String projectId,
                                       String lookerId,
                                       LookerObjectType objectType,
                                       String lead);

    /**
     * coinResource and coinProperty turn a URI string into a Jena Resource or Property, and
     * coinExternalResource is a separate entry point for outside URIs.
     */
    Resource coinResource(String uri);
    Resource coinExternalResource(String uri);
    Property coinProperty(String uri);

    /**
     * Alerts and data-quality measurements are keyed by a source resource and a GregorianCalendar
     * timestamp; the record variants add an instance id.
     */
    Resource coinAlertUri(final String catalogId, final String alertId, final Resource source, final GregorianCalendar recordedAt);
    Resource coinAlertRecordUri(final String catalogId, final String alertId, final String alertInstance, final Resource source, final GregorianCalendar recordedAt);

    Resource coinDqMeasurementUri(final String catalogId, final String reportingOrg, final Resource source, final GregorianCalendar recordedAt);
    Resource coinDqMeasurementRecordUri(final String catalogId, final String reportingOrg, final String measurementInstance, final Resource source, final GregorianCalendar recordedAt);

    /**
     * Directory and tabular-file methods start from a FileContainerAsset. A file is named within
     * its container, and a column is named within its file.
     */
    Resource coinDirectoryUri(FileContainerAsset container);

    Resource coinDirectoryRecordUri(String catalogId, FileContainerAsset container);

    Resource coinTabularFileUri(FileContainerAsset container, String filename);

    Resource coinTabularFileRecordUri(String catalogId, FileContainerAsset container, String filename);

    Resource coinTabularFileColumnUri(FileContainerAsset container, String filename, String column);

    Resource coinTabularFileColumnRecordUri(String catalogId, FileContainerAsset container, String filename, String col);
}
