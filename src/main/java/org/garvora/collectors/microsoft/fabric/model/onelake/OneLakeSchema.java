/*
 * A schema of the OneLake table API (GET .../api/2.1/unity-catalog/schemas).
 */
package org.garvora.collectors.microsoft.fabric.model.onelake;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class OneLakeSchema {
    private String name;
}
