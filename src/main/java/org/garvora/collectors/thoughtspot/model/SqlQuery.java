/*
 * One SQL query ThoughtSpot runs for an answer or a visualization of a liveboard
 * (sql_queries of /metadata/answer/sql and /metadata/liveboard/sql).
 */
package org.garvora.collectors.thoughtspot.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;

@Getter
public class SqlQuery {

    @JsonProperty("sql_query")
    private String sqlQuery;
}
