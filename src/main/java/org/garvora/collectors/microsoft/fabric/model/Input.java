/*
 * A parameter or variable of a data pipeline definition: type, value, default value and direction.
 */
package org.garvora.collectors.microsoft.fabric.model;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class Input {
    private String type;
    private Object value;
    private Object defaultValue;
    private String direction;
}
