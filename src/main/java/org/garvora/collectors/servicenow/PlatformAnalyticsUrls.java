/*
 * Turns an instance URL, a ServiceNow source table and a sys_id into a link to that object in the
 * instance's own interface. Known analytics tables get a dedicated viewer path from the map, and
 * any other table falls back to its backend form. The base and path are then joined and parsed as
 * a URI.
 */
package org.garvora.collectors.servicenow;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;

/**
 * Builds the external, ServiceNow-side viewer URL for platform-analytics objects from the instance URL and the object's
 * {@code sys_id}. When any input - instance URL, source table or {@code sys_id} - is blank, or the assembly fails, the
 * result is empty rather than an exception.
 */
@Slf4j
final class PlatformAnalyticsUrls {

    /**
     * Fallback for tables missing from the map: the table label followed by the encoded sys_id.
     * For example, label sys_x with sys_id 42 gives sys_x.do?sys_id=42.
     */
    private static final String BACKEND_FORM_PATH = "%s.do?sys_id=%s";

    private static final Map<String, String> VIEWER_PATH_BY_SOURCE_TABLE = Map.of(
            "par_visualization", "now/platform-analytics-workspace/visualization-designer/%s",
            "sys_report", "sys_report_template.do?jvar_report_id=%s",
            "par_dashboard", "now/platform-analytics-workspace/dashboards/params/edit/false/sys-id/%s",
            "pa_dashboards", "$pa_dashboard.do?sysparm_dashboard=%s");

    private PlatformAnalyticsUrls() {
    }

    /**
     * Builds the external viewer URL for the object, or empty when it cannot be formed.
     *
     * @param instanceUrl       the ServiceNow instance base URL; may be {@code null} or have a trailing slash
     * @param sourceTableLabel  the ServiceNow table the object comes from
     * @param sysId             the object's ServiceNow {@code sys_id}
     */
    static Optional<URI> buildExternalUrl(String instanceUrl, String sourceTableLabel, String sysId) {
        Optional<URI> result = Optional.empty();
        // A null, empty or whitespace-only argument skips all work and leaves the result empty.
        if (StringUtils.isNoneBlank(instanceUrl, sourceTableLabel, sysId)) {
            // Adds a slash only when one is missing, so the relative path can be appended
            // directly.
            var baseUrl = instanceUrl.endsWith("/") ? instanceUrl : "%s/".formatted(instanceUrl);
            // Only the sys_id is form-encoded. The instance URL and the source table label go into
            // the string as given.
            var encodedSysId = URLEncoder.encode(sysId, StandardCharsets.UTF_8);
            var relativePath = VIEWER_PATH_BY_SOURCE_TABLE.containsKey(sourceTableLabel)
                    ? VIEWER_PATH_BY_SOURCE_TABLE.get(sourceTableLabel).formatted(encodedSysId)
                    : BACKEND_FORM_PATH.formatted(sourceTableLabel, encodedSysId);
            try {
                // A syntax error from any part is logged at debug level and the result stays
                // empty.
                result = Optional.of(new URI("%s%s".formatted(baseUrl, relativePath)));
            } catch (URISyntaxException e) {
                log.debug(
                        "Could not build external URL for {}/{} from instance URL '{}': {}",
                        sourceTableLabel,
                        sysId,
                        instanceUrl,
                        e.getMessage());
            }
        }
        return result;
    }
}
