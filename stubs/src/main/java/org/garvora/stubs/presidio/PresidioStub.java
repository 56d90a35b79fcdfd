/*
 * Stand-in for a Microsoft Presidio analyzer: its health endpoint and its analyze endpoint, which
 * finds e-mail addresses, phone numbers and credit card numbers (those passing the Luhn check) in
 * the text it is sent by pattern and answers each with its entity type, span and score.
 */
package org.garvora.stubs.presidio;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One handler routes each request by method and path; for analyze, every recognizer scans the
 * whole text in list order, each kept match marks its characters in a boolean array so later
 * overlapping matches are skipped, and credit-card matches must also pass luhnValid.
 */
public class PresidioStub implements AutoCloseable {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /** Entity types in the order they claim text: a later match overlapping an earlier one is dropped. */
    private static final List<Recognizer> RECOGNIZERS = List.of(
            new Recognizer("EMAIL_ADDRESS", Pattern.compile("[\\w.+-]+@[\\w-]+(?:\\.[\\w-]+)*\\.[A-Za-z]{2,}"), 1.0),
            new Recognizer("CREDIT_CARD", Pattern.compile("(?<![\\w-])\\d(?:[ -]?\\d){12,18}(?![\\w-])"), 1.0),
            new Recognizer("PHONE_NUMBER", Pattern.compile("(?<![\\w+])(?:\\+\\d{1,3}[ .-]?)?(?:\\(\\d{3}\\)|\\d{3})[ .-]?\\d{3}[ .-]?\\d{4}(?!\\w)"), 0.4));

    private record Recognizer(String entityType, Pattern pattern, double score) {
    }

    private final HttpServer server;

    public PresidioStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Argument: port (default 0: any free port). */
    public static void main(String[] args) throws Exception {
        var stub = new PresidioStub(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Presidio stand-in listening on " + stub.getUrl());
        Thread.currentThread().join();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            var route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            if (route.equals("GET /health")) {
                send(exchange, 200, "text/plain", "Presidio Analyzer service is up");
            } else if (route.equals("POST /analyze")) {
                JsonNode request;
                try {
                    request = MAPPER.readTree(exchange.getRequestBody());
                } catch (IOException e) {
                    request = MAPPER.missingNode();
                }
                if (request.path("text").asText().isEmpty()) {
                    send(exchange, 400, "application/json", MAPPER.writeValueAsString(Map.of("error", "No text provided")));
                } else if (request.path("language").asText().isEmpty()) {
                    send(exchange, 400, "application/json", MAPPER.writeValueAsString(Map.of("error", "No language provided")));
                } else {
                    // Only text and language are read; other request fields, such as entities or
                    // score_threshold, are ignored here, whereas Presidio uses them to filter its
                    // results.
                    send(exchange, 200, "application/json", MAPPER.writeValueAsString(analyze(request.path("text").asText())));
                }
            } else {
                send(exchange, 404, "application/json", MAPPER.writeValueAsString(Map.of("error", "Not Found")));
            }
        }
    }

    private static List<Map<String, Object>> analyze(String text) {
        List<Map<String, Object>> results = new ArrayList<>();
        boolean[] claimed = new boolean[text.length()];
        for (var recognizer : RECOGNIZERS) {
            Matcher m = recognizer.pattern().matcher(text);
            while (m.find()) {
                if (anyClaimed(claimed, m.start(), m.end())
                        || recognizer.entityType().equals("CREDIT_CARD") && !luhnValid(m.group())) {
                    continue;
                }
                Arrays.fill(claimed, m.start(), m.end(), true);
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("entity_type", recognizer.entityType());
                result.put("start", m.start());
                result.put("end", m.end());
                result.put("score", recognizer.score());
                result.put("analysis_explanation", null);
                results.add(result);
            }
        }
        return results;
    }

    private static boolean anyClaimed(boolean[] claimed, int start, int end) {
        for (int i = start; i < end; i++) {
            if (claimed[i]) {
                return true;
            }
        }
        return false;
    }

    private static boolean luhnValid(String number) {
        String digits = number.replaceAll("\\D", "");
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }

    private static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
