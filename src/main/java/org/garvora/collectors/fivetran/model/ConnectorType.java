/*
 * The metadata of a Fivetran connector type (GET /metadata/connector-types/{service}): its id, the
 * service name such as postgres, and its display name such as PostgreSQL.
 */
package org.garvora.collectors.fivetran.model;

import lombok.Getter;

@Getter
public class ConnectorType {

    private String id;
    private String name;
}
