/*
 * One key-value identifier of a Monte Carlo warehouse connection, e.g. account=acme for Snowflake.
 */
package org.garvora.collectors.montecarlo.graphql;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class ConnectionIdentifier {

    private String key;
    private String value;
}
