/*
 * A connection of a Monte Carlo warehouse: its type and the key-value identifiers of what it
 * connects to (account, host, databricks_workspace_url, ...).
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class Connection {

    private ConnectionModelType type;
    private List<ConnectionIdentifier> connectionIdentifiers;
}
