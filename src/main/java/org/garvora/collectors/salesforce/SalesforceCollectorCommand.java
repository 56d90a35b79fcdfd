/*
 * Defines the picocli command catalog-salesforce. Picocli reads the Salesforce options into
 * fields, and getConfig merges them with the common values into a SalesforceCollectorConfig.
 */
package org.garvora.collectors.salesforce;

import java.util.Collections;
import java.util.List;

import lombok.NonNull;

import org.apache.jena.rdf.model.Model;
import org.garvora.command.AbstractKosCollectorCommand;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

/**
 * Picocli sets the option fields before getConfig runs; an option left off the command line keeps
 * its field initializer.
 */
@Command(
        name = "catalog-salesforce",
        description = "Catalog the objects, fields, reports and dashboards of a Salesforce org")
public class SalesforceCollectorCommand extends AbstractKosCollectorCommand<SalesforceCollectorConfig, SalesforceCollector> {

    /**
     * Picocli rejects the command line when a required option is missing, so these fields are
     * never null in getConfig.
     */
    @Option(names = "--salesforce-host",
            description = "Specify the host name of the Salesforce org, without scheme, e.g. mycompany.my.salesforce.com.",
            required = true)
    private String salesforceHost;

    /**
     * Left null when not given, so SalesforceApi builds the login URL from the host.
     */
    @Option(names = "--login-url",
            description = "Specify the scheme and host the OAuth login is sent to, e.g. https://login.salesforce.com. Default: https://<salesforce host>.")
    private String loginUrl;

    @Option(names = "--client-id",
            description = "Specify the consumer key of the connected app.",
            required = true)
    private String clientId;

    /**
     * The config marks this value and the password as excluded configuration properties.
     */
    @Option(names = "--client-secret",
            description = "Specify the consumer secret of the connected app.",
            required = true)
    private String clientSecret;

    @Option(names = "--username",
            description = "Specify the username of the Salesforce user the collector logs in as.",
            required = true)
    private String username;

    @Option(names = "--password",
            description = "Specify the password of the Salesforce user, with the user's security token appended if the org asks for one.",
            required = true)
    private String password;

    /**
     * Each entry is matched against the whole object name with String.matches, so Account matches
     * only Account, while Account.* also matches AccountHistory.
     */
    @Option(names = "--include-object",
            description = "Specify the objects to be collected, by name or regular expression. Use the parameter multiple times for multiple objects. If given, --exclude-object is ignored.")
    private List<String> includedObjects = Collections.emptyList();

    @Option(names = "--exclude-object",
            description = "Specify the objects to be left out, by name or regular expression. Use the parameter multiple times for multiple objects.")
    private List<String> excludedObjects = Collections.emptyList();

    /**
     * Integer.MAX_VALUE is read as no limit.
     */
    @Option(names = "--related-object-depth",
            description = "Specify how many levels of objects referenced by the collected objects are collected too. Default: unlimited.")
    private int relatedObjectDepth = Integer.MAX_VALUE;

    /**
     * The default is written as "" plus the int constant because an annotation needs a constant
     * String; help then shows 100 for ${DEFAULT-VALUE}, and the initializer below holds the same
     * value.
     */
    @Option(names = "--object-query-batch-size",
            defaultValue = "" + SalesforceCollectorConfig.DEFAULT_OBJECT_QUERY_BATCH_SIZE,
            description = "Specify how many objects one query of field definitions covers. Default: ${DEFAULT-VALUE}.")
    private int objectQueryBatchSize = SalesforceCollectorConfig.DEFAULT_OBJECT_QUERY_BATCH_SIZE;

    @Override
    public SalesforceCollectorConfig getConfig() {
        // The common values come from the base command; baseCommandName records the runtime class,
        // which is a subclass's name if one is used.
        return SalesforceCollectorConfig.builder()
                .context(this.getContext())
                .catalogName(this.getCatalogName())
                .iriBase(this.getIriBase())
                .iriMintConfiguration(this.getIriMintConfiguration())
                .baseCommandName(this.getClass().getName())
                .collectorMetadata(this.getCollectorMetadata())
                .dryRun(this.isDryRun())
                .salesforceHost(this.salesforceHost)
                .loginUrl(this.loginUrl)
                .clientId(this.clientId)
                .clientSecret(this.clientSecret)
                .username(this.username)
                .password(this.password)
                .includedObjects(this.includedObjects)
                .excludedObjects(this.excludedObjects)
                .relatedObjectDepth(this.relatedObjectDepth)
                .objectQueryBatchSize(this.objectQueryBatchSize)
                .build();
    }

    @Override
    public String getCollectorLabel() {
        return "Salesforce";
    }

    @Override
    protected SalesforceCollector makeCollector(@NonNull Model model) {
        // Only the model is passed here: no connection factory or metric registry, unlike the JDBC
        // commands.
        return new SalesforceCollector(model);
    }
}
