/*
 * Extends the local Confluent collector so that, for a Confluent Cloud cluster, the Confluent
 * Cloud REST API supplies the cluster's display name and its owning environment. The inherited
 * collection flow calls enhanceClusterMetadata with the cluster ID and the cluster's
 * already-minted resource. This class searches every environment for that cluster, mints an
 * environment resource that provisions the cluster, and adds it to the catalog model shared
 * through the base class. The namespace prefixes it registers combine the Kafka and Confluent
 * Cloud vocabularies.
 */
package org.garvora.collectors.kafka;

import java.util.List;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.garvora.ConfluentCloudKosTerms;
import org.garvora.KafkaKosTerms;
import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.kafka.api.confluent_cloud.ConfluentCloudApi;
import org.garvora.collectors.kafka.api.confluent_cloud.Environment;
import org.garvora.confluent_cloud.EnvironmentIriParameters;
import org.garvora.confluent_cloud.EnvironmentMint;
import org.garvora.mint.MintFactory;

@Slf4j
public class ConfluentCloudCollector extends ConfluentLocalCollector<ConfluentCloudCollectorConfig> {
    static final String COLLECTOR_NAME = "Confluent Cloud";

    public ConfluentCloudCollector(@NonNull Model catalogModel) {
        super(catalogModel);
    }

    @Override
    protected void setNamespacePrefixes() {
        setNamespacePrefixes(KafkaKosTerms.CANONICAL_NS_MAP, ConfluentCloudKosTerms.CANONICAL_NS_MAP);
    }

    /**
     * Gets additional information about the Confluent Cloud cluster
     *
     * @return the display name of the Confluent Cloud cluster, if found
     */
    @Override
    protected String enhanceClusterMetadata(ConfluentCloudCollectorConfig config, String clusterId, Resource clusterResource, MintFactory mintFactory) {
        // A new client is built on every call, using the retry count, retry delay and timeouts
        // from the config together with the collector's event reporter.
        var api = new ConfluentCloudApi(config.getMaxRetries(), config.getRetryDelay(), config.getConnectTimeoutMs(), config.getReadTimeoutMs(), getEventReporter());
        var authHeader = AbstractApi.createBasicAuthHeader(config.getConfluentCloudApiKey(), config.getConfluentCloudApiSecret());
        // The health check uses the same basic-auth header and runs before any environment or
        // cluster is listed.
        api.runHealthCheck(api.getApiHealthCheck(authHeader));
        // Stays null when no cluster matches, so the caller then receives null instead of a
        // display name.
        var ret = (String) null;
        ConfluentCloudKosTerms.StatefulGenerator generator = ConfluentCloudKosTerms.statefulGenerator(getCatalogModel(), config.getIriBase());
        // Clusters are listed one environment at a time. Because the stream is lazy and ends in
        // findFirst, environments after the one holding the match are not queried: with
        // environments A and B and the cluster in A, only A's clusters are fetched.
        var environments = api.getEnvironments(authHeader);
        // get a cluster with the given ID
        var cluster = environments.stream()
                               .map(environment -> api.getClusters(authHeader, environment.getId()).stream()
                                                           .filter(c -> c.getId().equals(clusterId)).toList())
                               .flatMap(List::stream).findFirst().orElse(null);

        if (cluster != null) {
            // get the environment of that cluster
            var environment = cluster.getSpec().getEnvironment();
            var environmentId = environment.getId();
            // This display name is the method's result.
            ret = cluster.getSpec().getDisplayName();
            var environmentIriParameters = EnvironmentIriParameters.builder()
                                                   .context(config.getContext())
                                                   .subcontext(config.getSubContext())
                                                   .environmentId(environmentId)
                                                   .build();
            // The cast relies on the mint factory returning an EnvironmentMint for
            // EnvironmentIriParameters.
            var environmentMint = (EnvironmentMint) mintFactory.getMintFor(EnvironmentIriParameters.class);
            var environmentResource = generator.generateEnvironment(environmentIriParameters, environmentMint);
            // The title is the display name of the listed environment with the same ID. It falls
            // back to the raw environment ID when no listed environment matches.
            environmentResource.provisions(clusterResource).localId(environmentId)
                               .title(environments.stream().filter(e -> environmentId.equals(e.getId())).map(Environment::getDisplayName).findFirst().orElse(environmentId));
            // The resource is emitted only after it has been attached to the catalog and collector
            // resources.
            environmentResource.addToCatalog(getCatalogResource(), getCollectorResource()).emit();
        } else {
            // No environment resource is created in this case, and null is returned.
            getEventReporter().reportWarning("Confluent Cloud API found no cluster with ID " + clusterId);
        }
        return ret;
    }

    @Override
    protected String getCollectorName() {
        return COLLECTOR_NAME;
    }

}
