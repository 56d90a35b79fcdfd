/*
 * Classifies sampled values with the ServiceNow Vault Data Classification Gateway: each value is
 * posted with HTTP Basic authentication to the catalog discover endpoint on the data catalog's
 * channel, and the data classes it answers are counted with their average score.
 */
package org.garvora.collectors.sdc.servicenow;

import com.fasterxml.jackson.databind.JsonNode;

import jakarta.ws.rs.ProcessingException;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.DoubleSummaryStatistics;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;
import org.garvora.KosCollectorsTerms;
import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.sdc.ClassificationAdapter;
import org.garvora.collectors.sdc.ClassificationAdapterConfiguration;
import org.garvora.collectors.sdc.ConfigurationException;
import org.garvora.events.EventReporter;

@Slf4j
public class ServiceNowVaultClassificationAdapter extends AbstractApi implements ClassificationAdapter {

    private static final String DISCOVER_PATH = "/api/sn_dcg_app/v1/catalog/discover";
    private static final String CHANNEL = "sn_dcg_app.WDF Data Catalog";

    private final String discoverUrl;
    private final Supplier<String> authHeader;

    /**
     * Takes the username and password, or else an API key of the form "user:pass" split on its
     * first colon; without either there is nothing to authenticate with.
     */
    public ServiceNowVaultClassificationAdapter(ClassificationAdapterConfiguration configuration, EventReporter eventReporter)
            throws ConfigurationException {
        super(createClient(30000, 300000), 0, 0, eventReporter);
        String header;
        if (configuration.hasExplicitCredentials()) {
            header = createBasicAuthHeader(configuration.getUsername(), configuration.getPassword());
        } else if (StringUtils.contains(configuration.getApiKey(), ':')) {
            String[] credentials = configuration.getApiKey().split(":", 2);
            header = createBasicAuthHeader(credentials[0], credentials[1]);
        } else {
            throw new ConfigurationException(
                    "ServiceNow Vault needs a username and password, or an API key of the form user:password");
        }
        this.discoverUrl = Strings.CS.removeEnd(configuration.getBaseUrl(), "/") + DISCOVER_PATH;
        this.authHeader = () -> header;
    }

    /** Healthy when the discover endpoint accepts the credentials and a short text. */
    @Override
    public boolean isHealthy() {
        try (Response response = discover("test")) {
            return response.getStatus() == 200;
        } catch (ProcessingException e) {
            log.debug("The ServiceNow Vault health check could not reach the service", e);
            return false;
        }
    }

    @Override
    public List<Classification> classify(List<String> sampleValues) {
        Map<String, DoubleSummaryStatistics> scoresByDataClass = new LinkedHashMap<>();
        for (String value : sampleValues) {
            // An empty value holds nothing to find.
            if (StringUtils.isBlank(value)) {
                continue;
            }
            try (Response response = discover(value)) {
                if (response.getStatus() != 200) {
                    eventReporter.reportWarning(
                            KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Connection,
                            "ServiceNow Vault answered HTTP %d for a sampled value; the value is left unclassified".formatted(response.getStatus()),
                            "Confirm the ServiceNow Vault Data Classification Gateway is running and the user may use it.",
                            ServiceNowVaultClassificationAdapter.class);
                    continue;
                }
                for (JsonNode classification : response.readEntity(JsonNode.class).path("result").path("classifications")) {
                    scoresByDataClass.computeIfAbsent(classification.path("data_class").asText(), k -> new DoubleSummaryStatistics())
                            .accept(classification.path("score").asDouble());
                }
            }
        }
        return scoresByDataClass.entrySet().stream()
                .map(e -> new Classification(e.getKey(), e.getValue().getAverage(), (int) e.getValue().getCount()))
                .toList();
    }

    private Response discover(String text) {
        var body = Entity.json(Map.of("text", text, "channel", CHANNEL));
        return send(authHeader, discoverUrl, MediaType.APPLICATION_JSON, request -> request.post(body));
    }
}
