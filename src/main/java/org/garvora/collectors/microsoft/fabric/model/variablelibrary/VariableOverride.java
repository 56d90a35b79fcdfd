/*
 * The value a value set gives one variable.
 */
package org.garvora.collectors.microsoft.fabric.model.variablelibrary;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Getter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class VariableOverride {
    private String name;
    private Object value;
}
