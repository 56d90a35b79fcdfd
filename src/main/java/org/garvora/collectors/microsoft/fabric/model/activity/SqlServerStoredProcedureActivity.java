/*
 * A stored procedure activity: its type properties name the procedure, and it reaches the
 * database through a linked Fabric warehouse or through a connection.
 */
package org.garvora.collectors.microsoft.fabric.model.activity;

import lombok.Getter;
import lombok.ToString;

import org.garvora.collectors.microsoft.fabric.model.Dataset;

@Getter
@ToString(callSuper = true)
public class SqlServerStoredProcedureActivity extends AbstractActivity {
    private SqlServerStoredProcedureTypeProperties typeProperties;
    private Dataset.LinkedService linkedService;
}
