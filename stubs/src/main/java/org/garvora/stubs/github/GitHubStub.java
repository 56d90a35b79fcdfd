/*
 * Stands in for the GitHub REST API's repository contents endpoint,
 * GET /repos/{owner}/{repo}/contents/{path}?ref={branch}, as the OpenAPI collector calls it: the
 * file's raw bytes for a request that bears the token the stand-in was started with, 401 Bad
 * credentials for any other, 404 Not Found for a path that is no file. Files come from a seed
 * folder laid out as {owner}/{repo}/{branch}/{path}; a request without a ref reads branch main.
 * Start: GitHubStub [port] [token] [seed folder], by default port 0, token demo-token and the
 * github folder of the classpath.
 */
package org.garvora.stubs.github;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GitHubStub implements AutoCloseable {

    private static final Pattern CONTENTS = Pattern.compile("/repos/([^/]+)/([^/]+)/contents/(.+)");
    private static final String DEFAULT_BRANCH = "main";

    private final HttpServer server;
    private final String token;
    private final Path root;

    public GitHubStub(int port, String token, Path root) throws IOException {
        this.token = token;
        this.root = root.toAbsolutePath().normalize();
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/repos/", this::handle);
        server.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            // Any request without the token the stub was started with gets 401 here, while GitHub
            // also serves public repositories to requests that carry no token.
            if (!("Bearer " + token).equals(authorization) && !("token " + token).equals(authorization)) {
                sendJson(exchange, 401, "Bad credentials");
                return;
            }
            Matcher matcher = CONTENTS.matcher(exchange.getRequestURI().getRawPath());
            if (!"GET".equals(exchange.getRequestMethod()) || !matcher.matches()) {
                sendJson(exchange, 404, "Not Found");
                return;
            }
            String branch = queryParameter(exchange.getRequestURI().getRawQuery(), "ref");
            // A missing ref always reads main here, where GitHub uses the repository's default
            // branch.
            Path file = root.resolve(decode(matcher.group(1))).resolve(decode(matcher.group(2)))
                    .resolve(branch != null ? branch : DEFAULT_BRANCH).resolve(decode(matcher.group(3))).normalize();
            // A directory gives 404 here, where GitHub lists its entries as JSON.
            if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                sendJson(exchange, 404, "Not Found");
                return;
            }
            byte[] body = Files.readAllBytes(file);
            // Raw bytes are sent whatever the Accept header asks, where GitHub sends JSON with
            // base64 content unless the raw media type is requested.
            exchange.getResponseHeaders().set("Content-Type", "application/vnd.github.raw");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static String queryParameter(String query, String name) {
        return query == null ? null : Arrays.stream(query.split("&"))
                .filter(pair -> pair.startsWith(name + "="))
                .map(pair -> decode(pair.substring(name.length() + 1)))
                .findFirst().orElse(null);
    }

    private static String decode(String text) {
        return URLDecoder.decode(text.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static void sendJson(HttpExchange exchange, int status, String message) throws IOException {
        byte[] body = "{\"message\":\"%s\",\"status\":\"%d\"}".formatted(message, status).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException, URISyntaxException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String token = args.length > 1 ? args[1] : "demo-token";
        Path root = args.length > 2 ? Path.of(args[2]) : Path.of(GitHubStub.class.getResource("/github").toURI());
        GitHubStub stub = new GitHubStub(port, token, root);
        System.out.println("GitHub stand-in serving " + root + " at " + stub.getUrl());
    }
}
