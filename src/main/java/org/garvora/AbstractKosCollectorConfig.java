/*
 * The settings every collector run takes: the context and subcontext that go into every coined
 * IRI, the catalog's name, the IRI base, the mint chosen for a kind of IRI, the command that made
 * the run, the user's metadata about the run, and whether it is a dry run.
 */
package org.garvora;

import java.util.Map;

import lombok.Data;
import lombok.experimental.SuperBuilder;

@SuperBuilder(toBuilder = true)
@Data
public abstract class AbstractKosCollectorConfig {
    private String context;
    private String subContext;
    private String catalogName;
    private String iriBase;
    private Map<String, String> iriMintConfiguration;
    private String baseCommandName;
    private Map<String, String> collectorMetadata;
    private boolean dryRun;
}
