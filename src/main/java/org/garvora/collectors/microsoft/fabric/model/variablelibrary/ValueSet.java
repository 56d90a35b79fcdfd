/*
 * A value set of a variable library: its name and the variables whose values it overrides.
 */
package org.garvora.collectors.microsoft.fabric.model.variablelibrary;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Getter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class ValueSet {
    private String name;
    private List<VariableOverride> variableOverrides;
}
