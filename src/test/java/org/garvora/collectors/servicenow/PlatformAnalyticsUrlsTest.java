/*
 * Tests of PlatformAnalyticsUrls.buildExternalUrl: the viewer path of a known analytics table, the
 * backend form of any other table, and the empty result for a blank input or a URL that does not parse.
 */
package org.garvora.collectors.servicenow;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.URI;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class PlatformAnalyticsUrlsTest {

    @Test
    void buildsTheViewerOrBackendUrl() {
        assertEquals(Optional.of(URI.create("https://acme.service-now.com/sys_report_template.do?jvar_report_id=a+b")),
                PlatformAnalyticsUrls.buildExternalUrl("https://acme.service-now.com", "sys_report", "a b"));
        assertEquals(Optional.of(URI.create("https://acme.service-now.com/now/platform-analytics-workspace/dashboards/params/edit/false/sys-id/42")),
                PlatformAnalyticsUrls.buildExternalUrl("https://acme.service-now.com/", "par_dashboard", "42"));
        assertEquals(Optional.of(URI.create("https://acme.service-now.com/pa_indicators.do?sys_id=42")),
                PlatformAnalyticsUrls.buildExternalUrl("https://acme.service-now.com/", "pa_indicators", "42"));
        assertEquals(Optional.empty(), PlatformAnalyticsUrls.buildExternalUrl("https://acme.service-now.com", " ", "42"));
        assertEquals(Optional.empty(), PlatformAnalyticsUrls.buildExternalUrl("https://acme service-now.com", "sys_report", "42"));
    }
}
