/*
 * One path of a OneLake DFS listing (GET {dfs}/{workspaceId}?resource=filesystem&recursive=true&directory=...):
 * its name, a path under the workspace starting with the item id, whether it is a directory
 * ("true" when it is), its creation time in Windows file-time ticks and its RFC 1123 last-modified time.
 */
package org.garvora.collectors.microsoft.fabric.model.onelake;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import lombok.Getter;
import lombok.ToString;

import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;
import org.garvora.events.EventReporter;

@ToString
public class OneLakeFile {

    /** Seconds from 1601-01-01, where file-time ticks (100 ns) count from, to 1970-01-01. */
    private static final long FILETIME_EPOCH_OFFSET_SECONDS = 11_644_473_600L;

    @Getter
    private String name;
    @JsonProperty("isDirectory")
    private String directory;
    @JsonProperty("creationTime")
    private String creationTime;
    @JsonProperty("lastModified")
    private String lastModified;

    public boolean isDirectory() {
        return Boolean.parseBoolean(directory);
    }

    /** The creation time, or null when the listing has none or an unreadable one (reported). */
    public ZonedDateTime getCreationTime(EventReporter eventReporter) {
        if (creationTime == null) {
            return null;
        }
        try {
            long ticks = Long.parseLong(creationTime);
            return Instant.ofEpochSecond(ticks / 10_000_000L - FILETIME_EPOCH_OFFSET_SECONDS, (ticks % 10_000_000L) * 100)
                    .atZone(ZoneOffset.UTC);
        } catch (NumberFormatException e) {
            eventReporter.reportWarning(CollectorExecutionMessageTypeEnum.Other,
                    "OneLake path %s has an unreadable creation time: %s".formatted(name, creationTime));
            return null;
        }
    }

    /** The last-modified time, or null when the listing has none or an unreadable one (reported). */
    public ZonedDateTime getLastModifiedTime(EventReporter eventReporter) {
        if (lastModified == null) {
            return null;
        }
        try {
            return ZonedDateTime.parse(lastModified, DateTimeFormatter.RFC_1123_DATE_TIME);
        } catch (DateTimeParseException e) {
            eventReporter.reportWarning(CollectorExecutionMessageTypeEnum.Other,
                    "OneLake path %s has an unreadable last-modified time: %s".formatted(name, lastModified));
            return null;
        }
    }
}
