/*
 * Tests of ClassificationAdapterFactory against the Presidio and ServiceNow Vault stand-ins: the
 * provider it picks for each and a classification through the adapter it returns, and the null it
 * returns for refused credentials and for an unreachable service.
 */
package org.garvora.collectors.sdc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;
import org.garvora.collectors.sdc.ClassificationAdapter.Classification;
import org.garvora.collectors.sdc.presidio.PresidioClassificationAdapter;
import org.garvora.collectors.sdc.servicenow.ServiceNowVaultClassificationAdapter;
import org.garvora.events.EventReporter;
import org.garvora.events.KosCollectorEvent;
import org.garvora.stubs.presidio.PresidioStub;
import org.garvora.stubs.servicenow.ServiceNowVaultStub;
import org.junit.jupiter.api.Test;

/**
 * JUnit creates a new instance of this class for each test method by default, so the events list
 * starts empty in every test and the size checks below count only that test's events.
 */
class ClassificationAdapterFactoryTest {

    /**
     * Six inputs, among them an empty string and one with nothing to find; the expected
     * EMAIL_ADDRESS entry ends in 2, matching the two inputs that hold an email address, while
     * only one CREDIT_CARD entry is expected from the two card-like strings.
     */
    private static final List<String> SAMPLE = List.of("ada@example.com, +1 212 555 0100", "card 4111 1111 1111 1111",
            "card 4111 1111 1111 1112", "bob@example.org", "", "nothing here");

    private final List<KosCollectorEvent> events = new ArrayList<>();
    /**
     * A method reference onto the list, so every event that the factory or an adapter reports is
     * kept in order for the assertions.
     */
    private final EventReporter reporter = events::add;

    @Test
    void picksPresidioAndClassifiesThroughIt() throws Exception {
        // The stub is closed by try-with-resources after the assertions, and its URL is read back
        // with getUrl rather than fixed in the test.
        try (var stub = new PresidioStub(0)) {
            // The Presidio base URL is passed with a trailing slash and the vault URL without one,
            // so both forms reach the factory.
            var adapter = ClassificationAdapterFactory.createAdapter(
                    ClassificationAdapterConfiguration.builder().baseUrl(stub.getUrl() + "/").build(), reporter);

            assertInstanceOf(PresidioClassificationAdapter.class, adapter);
            assertEquals(List.of(new Classification("EMAIL_ADDRESS", 1.0, 2), new Classification("PHONE_NUMBER", 0.4, 1),
                    new Classification("CREDIT_CARD", 1.0, 1)), adapter.classify(SAMPLE));
            // A successful pick followed by a classification must report no event at all.
            assertEquals(List.of(), events);
        }
    }

    @Test
    void picksServiceNowVaultAndClassifiesThroughIt() throws Exception {
        try (var stub = ServiceNowVaultStub.start(getClass().getResourceAsStream("/servicenow/vault-seed.json"))) {
            // Username and password are set explicitly here; the refused case below sends an API
            // key instead.
            var adapter = ClassificationAdapterFactory.createAdapter(ClassificationAdapterConfiguration.builder()
                    .baseUrl(stub.getUrl()).username("vault.reader").password("v4ult-pass").build(), reporter);

            assertInstanceOf(ServiceNowVaultClassificationAdapter.class, adapter);
            // The same SAMPLE classified through the vault gives only these two types, with no
            // credit card entry.
            assertEquals(List.of(new Classification("Email Address", 0.95, 2), new Classification("Phone Number", 0.8, 1)),
                    adapter.classify(SAMPLE));
            assertEquals(List.of(), events);
        }
    }

    @Test
    void returnsNullWhenServiceNowVaultRefusesTheCredentials() throws Exception {
        try (var stub = ServiceNowVaultStub.start(getClass().getResourceAsStream("/servicenow/vault-seed.json"))) {
            // An API key "user:pass" is sent as Basic credentials when no username and password are given.
            assertNull(ClassificationAdapterFactory.createAdapter(ClassificationAdapterConfiguration.builder()
                    .baseUrl(stub.getUrl()).apiKey("vault.reader:wrong").build(), reporter));
        }
        // Checked once the stub is closed: there is exactly one event, of type Configuration, and
        // its message names the vault discovery call and the HTTP 401 status.
        assertEquals(1, events.size());
        assertEquals(CollectorExecutionMessageTypeEnum.Configuration, events.get(0).getType());
        assertTrue(events.get(0).getMessage().contains("rejected the configured credentials (ServiceNow Vault Discovery: HTTP 401)"),
                events.get(0).getMessage());
    }

    @Test
    void returnsNullWhenTheServiceIsUnreachable() throws Exception {
        int port;
        // Binding port 0 lets the operating system pick a free port, and closing the socket
        // straight away leaves a port where nothing listens, so the factory's connection attempt
        // is refused.
        try (var socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        assertNull(ClassificationAdapterFactory.createAdapter(
                ClassificationAdapterConfiguration.builder().baseUrl("http://127.0.0.1:" + port).build(), reporter));
        assertEquals(1, events.size());
        // An unreachable service is reported as a Connection event, which sets it apart from the
        // Configuration event that refused credentials produce.
        assertEquals(CollectorExecutionMessageTypeEnum.Connection, events.get(0).getType());
        assertTrue(events.get(0).getMessage().contains("(connection refused)"), events.get(0).getMessage());
    }
}
