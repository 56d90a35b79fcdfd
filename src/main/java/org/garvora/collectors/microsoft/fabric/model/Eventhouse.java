/*
 * An eventhouse of GET /v1/workspaces/{workspaceId}/eventhouses with its service URIs and the ids
 * of the KQL databases it holds.
 */
package org.garvora.collectors.microsoft.fabric.model;

import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
public class Eventhouse extends FabricApiResource {
    private Properties properties;

    @Getter
    @ToString
    public static class Properties {
        private String queryServiceUri;
        private String ingestionServiceUri;
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        private List<String> databasesItemIds = new ArrayList<>();
    }
}
