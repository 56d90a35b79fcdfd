/*
 * An activity that runs another Fabric item: a dataflow refresh, a notebook, a Spark job
 * definition or another pipeline; its type properties name the item.
 */
package org.garvora.collectors.microsoft.fabric.model.activity;

import com.fasterxml.jackson.databind.JsonNode;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
public class DataTransformationActivity extends AbstractActivity {
    private JsonNode typeProperties;
}
