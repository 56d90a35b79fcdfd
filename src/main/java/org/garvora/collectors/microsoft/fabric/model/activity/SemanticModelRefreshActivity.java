/*
 * An activity that refreshes a Power BI semantic model; its type properties name the model.
 */
package org.garvora.collectors.microsoft.fabric.model.activity;

import com.fasterxml.jackson.databind.JsonNode;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
public class SemanticModelRefreshActivity extends AbstractActivity {
    private JsonNode typeProperties;
}
