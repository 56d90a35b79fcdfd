/*
 * The config of a Fivetran connector: the settings that say where its data comes from, such as the
 * host and database of a database, the sheet of a spreadsheet, the bucket or folder of files, or
 * the org of Salesforce.
 */
package org.garvora.collectors.fivetran.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;

@Getter
public class ConnectorConfig {

    @JsonProperty("salesforce_organization_id")
    private String salesforceOrganizationId;
    private String source;
    private String database;
    @JsonProperty("connection_type")
    private String connectionType;
    @JsonProperty("aws_region_code")
    private String awsRegionCode;
    private String region;
    private String bucket;
    @JsonProperty("conversion_window_size")
    private Object conversionWindowSize;
    private Object fields;
    private String folder;
    private String host;
    @JsonProperty("named_range")
    private String namedRange;
    /** A number or text, as the connector type gives it. */
    private Object port;
    @JsonProperty("report_type")
    private String reportType;
    private String s3bucket;
    @JsonProperty("sheet_id")
    private String sheetId;
    @JsonProperty("sync_mode")
    private String syncMode;
    @JsonProperty("folder_id")
    private String folderId;
}
