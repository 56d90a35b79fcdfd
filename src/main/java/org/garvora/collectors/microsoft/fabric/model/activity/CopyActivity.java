/*
 * A Copy activity: its type properties hold the source it reads and the sink it writes.
 */
package org.garvora.collectors.microsoft.fabric.model.activity;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.garvora.collectors.microsoft.fabric.model.Dataset;

@Getter
@ToString(callSuper = true)
public class CopyActivity extends AbstractActivity {
    private CopyTypeProperties typeProperties;

    @Getter
    @Setter
    @ToString
    public static class CopyTypeProperties {
        private Dataset source;
        private Dataset sink;
    }
}
