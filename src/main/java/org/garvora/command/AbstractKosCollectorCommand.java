/*
 * The options every collector command takes, and the run: make the collector over a new model,
 * run it (or its dry run) with the config from getConfig(), and write the catalog as Turtle into
 * the output folder.
 */
package org.garvora.command;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import lombok.Getter;
import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFDataMgr;
import org.garvora.AbstractBaseKosCollector;
import org.garvora.AbstractKosCollectorConfig;
import org.garvora.mint.MintFactory;

import picocli.CommandLine.Option;

/**
 * Base of every collector command. Picocli fills the shared options, and call() runs one
 * collection in a fixed order: getConfig, then makeCollector over a fresh Jena model, then
 * collect. The file written afterwards is that same model. A dry run stops after collector.dryRun
 * and writes nothing. Subclasses supply the three abstract methods and read the options through
 * the generated getters.
 */
@Slf4j
@Getter
public abstract class AbstractKosCollectorCommand<C extends AbstractKosCollectorConfig, K extends AbstractBaseKosCollector<C>> implements Callable<Integer> {

    @Option(names = {"-h", "--help"}, usageHelp = true, description = "Show this help message and exit.")
    private boolean helpRequested;

    @Option(names = "--context", description = "Specify the context that goes into every IRI the collector coins.")
    private String context;

    @Option(names = "--catalog-name", required = true, description = "Specify the name of the catalog.")
    private String catalogName;

    @Option(names = "--iri-base", required = true, description = "Specify the base of the IRIs the collector coins, e.g. https://example.com/catalog/.")
    private String iriBase;

    /**
     * Keys are mint parameter class names and values are mint class names; the LinkedHashMap keeps
     * repeated --iri-mint entries in the order they were given.
     */
    @Option(names = "--iri-mint", description = "Coin the IRIs of a kind with another mint, as <parameters class>=<mint class>. Use the parameter multiple times for multiple kinds.")
    private Map<String, String> iriMintConfiguration = new LinkedHashMap<>();

    @Option(names = "--collector-metadata", description = "Record metadata about this run, as key=value. Use the parameter multiple times for multiple entries.")
    private Map<String, String> collectorMetadata = new LinkedHashMap<>();

    @Option(names = "--dry-run", description = "Check the connection and the configuration without writing a catalog.")
    private boolean dryRun;

    /**
     * Used only on a real run, where it is created together with any missing parents before
     * writing.
     */
    @Option(names = "--output-dir", defaultValue = ".", description = "Specify the folder the catalog is written to. Default: ${DEFAULT-VALUE}.")
    private Path outputDir;

    public abstract C getConfig();

    public abstract String getCollectorLabel();

    protected abstract K makeCollector(@NonNull Model model);

    @Override
    public Integer call() throws IOException {
        C config = getConfig();
        Model model = ModelFactory.createDefaultModel();
        K collector = makeCollector(model);
        if (dryRun) {
            // Only the dry run builds a MintFactory here, from the config's mint map; collect
            // receives the config alone.
            collector.dryRun(config, new MintFactory(config.getIriMintConfiguration()));
            return 0;
        }
        collector.collect(config);
        Files.createDirectories(outputDir);
        // With catalogName sales and label ThoughtSpot this gives sales.thoughtspot.ttl. A label
        // such as "Confluent Cloud" would give sales.confluent-cloud.ttl.
        Path file = outputDir.resolve(catalogName + "." + getCollectorLabel().toLowerCase().replaceAll("\\W+", "-") + ".ttl");
        // The default open options create the file or truncate an existing one, so a rerun with
        // the same name replaces the earlier catalog. The stream is closed even if writing throws.
        try (OutputStream out = Files.newOutputStream(file)) {
            RDFDataMgr.write(out, model, Lang.TURTLE);
        }
        log.info("Wrote the {} catalog to {}", getCollectorLabel(), file);
        // Failures leave call() as exceptions; a normal return is always 0.
        return 0;
    }
}
