/*
 * A variable library's definition: the variables of its variables.json part and the value sets of
 * its valueSets/*.json parts.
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
public class VariableLibraryDefinition {
    private List<Variable> variables;
    private List<ValueSet> valueSets;
}
