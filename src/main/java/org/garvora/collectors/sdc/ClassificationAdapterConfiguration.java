/*
 * The settings of a sensitive data classification service: its base URL and the credentials sent
 * to it (a username and password, or an API key, which some providers take as "user:pass").
 */
package org.garvora.collectors.sdc;

import lombok.Builder;
import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

@Getter
@Builder(toBuilder = true)
public class ClassificationAdapterConfiguration {

    private final String baseUrl;
    private final String apiKey;
    private final String username;
    private final String password;

    /** Whether both a username and a password are given. */
    public boolean hasExplicitCredentials() {
        return StringUtils.isNotEmpty(username) && StringUtils.isNotEmpty(password);
    }
}
