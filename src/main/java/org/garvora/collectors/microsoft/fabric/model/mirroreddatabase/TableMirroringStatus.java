/*
 * One table of POST .../mirroredDatabases/{id}/getTablesMirroringStatus: its source schema and name and its status.
 */
package org.garvora.collectors.microsoft.fabric.model.mirroreddatabase;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class TableMirroringStatus {
    private String sourceSchemaName;
    private String sourceTableName;
    private String status;
}
