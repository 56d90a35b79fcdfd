/*
 * Classifies sampled values with a Microsoft Presidio analyzer: each value is sent to its analyze
 * endpoint, and the entity types found are counted with their average score. The analyzer takes
 * no credentials.
 */
package org.garvora.collectors.sdc.presidio;

import com.fasterxml.jackson.databind.JsonNode;

import jakarta.ws.rs.ProcessingException;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.DoubleSummaryStatistics;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;
import org.garvora.KosCollectorsTerms;
import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.sdc.ClassificationAdapter;
import org.garvora.collectors.sdc.ClassificationAdapterConfiguration;
import org.garvora.events.EventReporter;

@Slf4j
public class PresidioClassificationAdapter extends AbstractApi implements ClassificationAdapter {

    /** The language Presidio analyzes the values in. */
    private static final String LANGUAGE = "en";

    private final String baseUrl;

    public PresidioClassificationAdapter(ClassificationAdapterConfiguration configuration, EventReporter eventReporter) {
        super(createClient(30000, 300000), 0, 0, eventReporter);
        this.baseUrl = Strings.CS.removeEnd(configuration.getBaseUrl(), "/");
    }

    @Override
    public boolean isHealthy() {
        try (Response response = send(null, baseUrl + "/health", MediaType.APPLICATION_JSON, request -> request.get())) {
            return response.getStatus() == 200;
        } catch (ProcessingException e) {
            log.debug("The Presidio health check could not reach the service", e);
            return false;
        }
    }

    @Override
    public List<Classification> classify(List<String> sampleValues) {
        Map<String, DoubleSummaryStatistics> scoresByEntityType = new LinkedHashMap<>();
        for (String value : sampleValues) {
            // Presidio refuses an empty text, and an empty value holds nothing to find.
            if (StringUtils.isBlank(value)) {
                continue;
            }
            var body = Entity.json(Map.of("text", value, "language", LANGUAGE));
            try (Response response = send(null, baseUrl + "/analyze", MediaType.APPLICATION_JSON, request -> request.post(body))) {
                if (response.getStatus() != 200) {
                    eventReporter.reportWarning(
                            KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Connection,
                            "The Presidio analyzer answered HTTP %d for a sampled value; the value is left unclassified".formatted(response.getStatus()),
                            "Confirm the Presidio analyzer is running and supports the language '%s'.".formatted(LANGUAGE),
                            PresidioClassificationAdapter.class);
                    continue;
                }
                for (JsonNode result : response.readEntity(JsonNode.class)) {
                    scoresByEntityType.computeIfAbsent(result.path("entity_type").asText(), k -> new DoubleSummaryStatistics())
                            .accept(result.path("score").asDouble());
                }
            }
        }
        return scoresByEntityType.entrySet().stream()
                .map(e -> new Classification(e.getKey(), e.getValue().getAverage(), (int) e.getValue().getCount()))
                .toList();
    }
}
