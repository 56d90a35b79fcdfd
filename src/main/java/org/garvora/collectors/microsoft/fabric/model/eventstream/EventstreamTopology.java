/*
 * The topology of an eventstream (GET /v1/workspaces/{workspaceId}/eventstreams/{eventstreamId}/topology):
 * its sources and its destinations, a destination naming the item (and for a lakehouse the schema
 * and delta table) it writes to.
 */
package org.garvora.collectors.microsoft.fabric.model.eventstream;

import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class EventstreamTopology {
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    private List<EventstreamSource> sources = new ArrayList<>();
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    private List<EventstreamDestination> destinations = new ArrayList<>();

    @Getter
    @ToString
    public static class EventstreamSource {
        private String id;
        private String name;
        private String type;
        private String status;
    }

    @Getter
    @ToString
    public static class EventstreamDestination {
        private String id;
        private String name;
        private String type;
        private String status;
        private DestinationProperties properties;
    }

    @Getter
    @ToString
    public static class DestinationProperties {
        private String workspaceId;
        private String itemId;
        private String schema;
        private String deltaTable;
    }
}
