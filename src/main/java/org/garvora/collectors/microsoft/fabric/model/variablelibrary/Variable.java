/*
 * A variable of a variable library: name, type, default value and note.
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
public class Variable {
    private String name;
    private String type;
    private Object value;
    private String note;
}
