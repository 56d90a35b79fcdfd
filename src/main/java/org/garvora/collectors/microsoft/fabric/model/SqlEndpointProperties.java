/*
 * The SQL analytics endpoint of a lakehouse or mirrored database: its item id, the host of its
 * connection string and its provisioning status.
 */
package org.garvora.collectors.microsoft.fabric.model;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class SqlEndpointProperties {
    private String id;
    private String connectionString;
    private String provisioningStatus;
}
