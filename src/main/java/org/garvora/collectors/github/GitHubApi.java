/*
 * Downloads files from a GitHub repository through the REST API's contents endpoint, as raw
 * bytes, into a new temporary folder under the file's own name. The system property
 * github.api.url points it at another host than api.github.com.
 */
package org.garvora.collectors.github;

import jakarta.ws.rs.ProcessingException;
import jakarta.ws.rs.client.WebTarget;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.Response;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.lang3.StringUtils;
import org.garvora.collectors.AbstractApi;

public final class GitHubApi {

    public static final String API_URL_PROPERTY = "github.api.url";
    private static final String DEFAULT_API_URL = "https://api.github.com";

    private GitHubApi() {
    }

    /**
     * Downloads the file at path of the repository, from the branch or, when none is given, from
     * the default branch. The returned file keeps the name, and so the extension, of the path.
     */
    public static File downloadFile(String owner, String repository, String path, String branch, String token) throws IOException {
        WebTarget target = AbstractApi.DEFAULT_BASIC_CLIENT.target(System.getProperty(API_URL_PROPERTY, DEFAULT_API_URL))
                .path("repos").path(owner).path(repository).path("contents").path(path);
        if (StringUtils.isNotBlank(branch)) {
            target = target.queryParam("ref", branch);
        }
        try (Response response = target.request("application/vnd.github.raw")
                .header(HttpHeaders.AUTHORIZATION, AbstractApi.createBearerAuthHeader(token))
                .get()) {
            if (response.getStatus() != Response.Status.OK.getStatusCode()) {
                throw new IOException("GitHub answered HTTP %d for %s/%s/%s: %s".formatted(
                        response.getStatus(), owner, repository, path, response.readEntity(String.class)));
            }
            Path folder = Files.createTempDirectory("github-");
            folder.toFile().deleteOnExit();
            File file = folder.resolve(Path.of(path).getFileName()).toFile();
            file.deleteOnExit();
            try (InputStream content = response.readEntity(InputStream.class)) {
                Files.copy(content, file.toPath());
            }
            return file;
        } catch (ProcessingException e) {
            throw new IOException("Unable to download %s/%s/%s from GitHub: %s".formatted(owner, repository, path, e.getMessage()), e);
        }
    }
}
