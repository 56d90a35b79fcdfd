/*
 * A Fivetran connector (GET /groups/{groupId}/connectors): the service it reads (postgres,
 * salesforce, google_sheets ...), its schedule, the times of its last successful and failed syncs,
 * its status and its config. Database connectors read a database; tabular connectors read tables,
 * from a database or from sheets and files.
 */
package org.garvora.collectors.fivetran.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.ZonedDateTime;
import java.util.Set;

import lombok.Getter;

public class Connector implements FivetranDatabaseConnection {

    /** Services that read tables from sheets or files. */
    static final Set<String> FILE_SERVICES = Set.of("google_sheets", "s3", "gcs", "azure_blob_storage", "google_drive",
            "box", "dropbox", "ftp", "sftp");

    @Getter
    private String id;
    /** The name of the connector, its schema: the name of the schema it loads into. */
    @Getter
    @JsonProperty("schema")
    private String name;
    @Getter
    @JsonProperty("service")
    private String connectorTypeId;
    @Getter
    @JsonProperty("service_version")
    private Integer version;
    @Getter
    @JsonProperty("connected_by")
    private String connectedBy;
    @JsonProperty("created_at")
    private String createdAt;
    @JsonProperty("succeeded_at")
    private String succeededAt;
    @JsonProperty("failed_at")
    private String failedAt;
    @Getter
    private Boolean paused;
    /** Minutes between syncs. */
    @Getter
    @JsonProperty("sync_frequency")
    private Integer syncFrequency;
    @Getter
    @JsonProperty("schedule_type")
    private String scheduleType;
    @Getter
    @JsonProperty("daily_sync_time")
    private String dailySyncTime;
    @Getter
    private Status status = new Status();
    @Getter
    private ConnectorConfig config = new ConnectorConfig();

    @Getter
    public static class Status {

        @JsonProperty("setup_state")
        private String setupState;
        @JsonProperty("sync_state")
        private String syncState;
        @JsonProperty("update_state")
        private String updateState;
    }

    public ZonedDateTime getCreatedAt() {
        return parse(createdAt);
    }

    public ZonedDateTime getSucceededAt() {
        return parse(succeededAt);
    }

    public ZonedDateTime getFailedAt() {
        return parse(failedAt);
    }

    private static ZonedDateTime parse(String dateTime) {
        return dateTime == null ? null : ZonedDateTime.parse(dateTime);
    }

    /**
     * What identifies the source of a sheet or file connector: its sheet, bucket or folder; null
     * for other connectors.
     */
    public String getDataSourceId() {
        return config.getSheetId() != null ? config.getSheetId()
                : config.getS3bucket() != null ? config.getS3bucket()
                : config.getBucket() != null ? config.getBucket()
                : config.getFolderId();
    }

    public boolean isDatabaseConnector() {
        return FivetranDatabaseConnection.knownDatabaseType(connectorTypeId) != null;
    }

    public boolean isTabularConnector() {
        return isDatabaseConnector() || FILE_SERVICES.contains(connectorTypeId);
    }

    @Override
    public String getDatabaseType() {
        String databaseType = FivetranDatabaseConnection.knownDatabaseType(connectorTypeId);
        return databaseType == null ? connectorTypeId : databaseType;
    }

    @Override
    public String getHostName() {
        return config.getHost();
    }

    @Override
    public int getResolvedPort() {
        return FivetranDatabaseConnection.resolvePort(config.getPort(), getDatabaseType());
    }

    @Override
    public String getDatabase() {
        return config.getDatabase();
    }
}
