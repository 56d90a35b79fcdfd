/*
 * The answer of POST .../mirroredDatabases/{id}/getMirroringStatus.
 */
package org.garvora.collectors.microsoft.fabric.model.mirroreddatabase;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class MirroringStatus {
    private String status;
}
