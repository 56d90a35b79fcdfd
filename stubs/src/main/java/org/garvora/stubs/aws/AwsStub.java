/*
 * Stands in for the AWS services the AWS collectors call, on one HTTP port that the SDK reaches
 * through AWS_ENDPOINT_URL (or the system property aws.endpointUrl): STS GetCallerIdentity and
 * AssumeRole (query protocol); Athena ListDatabases and ListTableMetadata and Glue GetTags (JSON
 * 1.1); DMS DescribeReplicationInstances, DescribeEndpoints, DescribeReplicationTasks and
 * DescribeConnections (JSON 1.1); DynamoDB ListTables and DescribeTable and DynamoDB Streams
 * ListStreams and DescribeStream (JSON 1.0); S3 ListBuckets, ListObjectsV2, GetBucketLocation, GetBucketVersioning, GetBucketAcl,
 * GetObjectAcl and HeadObject (REST-XML, path-style, as the SDK sends it to an IP address).
 * Every request must bear a valid Signature Version 4 signature made with the key pair of a seed
 * user or one that AssumeRole handed out (then with its unexpired session token); AssumeRole needs
 * a seed role and, where the role names one, its external id.
 * The answers are computed from a JSON seed file in the services' own field names: Account; Users
 * (UserName, AccessKeyId, SecretAccessKey); Roles (RoleName, ExternalId); S3.Buckets (Name,
 * CreationDate, Region, Versioning, Grants, Objects with Key, Size, LastModified, ContentType,
 * Metadata, Grants; a grant names a grantee by ID or URI, or none for the account's owner; no
 * Grants gives the owner FULL_CONTROL); Athena.WorkGroups and Athena.DataCatalogs (Name, Databases
 * with Name, Description, Tags, Tables as ListTableMetadata gives them plus Tags; AwsDataCatalog
 * is the Glue catalog GetTags reads); DynamoDB.Tables as CreateTable takes them plus
 * CreationDateTime and Items, from which item counts and sizes are worked out; DMS.ReplicationInstances,
 * DMS.Endpoints and DMS.ReplicationTasks as DMS describes them but without ARNs (the stand-in
 * works them out from the region and the identifier), a task naming its instance and endpoints by
 * ReplicationInstanceIdentifier, SourceEndpointIdentifier and TargetEndpointIdentifier and holding
 * its TableMappings as a JSON object, and DMS.Connections (ReplicationInstanceIdentifier,
 * EndpointIdentifier, Status). Times are ISO instants. Lists come in pages no longer than the page
 * size the stand-in is started with, with each service's own paging (NextToken, Marker,
 * continuation token, LastEvaluatedTableName/StreamArn).
 * Start: AwsStub [seed file] [port] [page size], by default the classpath's aws/seed.json, port 0
 * (any free port) and page size 1000.
 */
package org.garvora.stubs.aws;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class AwsStub implements AutoCloseable {

    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final Pattern AUTHORIZATION = Pattern.compile(
            "AWS4-HMAC-SHA256 Credential=([^/]+)/(\\d{8})/([^/]+)/([^/]+)/aws4_request, ?SignedHeaders=([^,]+), ?Signature=([0-9a-f]{64})");
    private static final Pattern GLUE_ARN = Pattern.compile("arn:aws:glue:[^:]+:(\\d{12}):(database|table)/([^/]+)(?:/(.+))?");
    private static final String S3_NS = "http://s3.amazonaws.com/doc/2006-03-01/";
    private static final String STS_NS = "https://sts.amazonaws.com/doc/2011-06-15/";
    private static final String GLUE_CATALOG = "AwsDataCatalog";
    private static final DateTimeFormatter STREAM_LABEL = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").withZone(ZoneOffset.UTC);

    private enum Protocol { JSON, QUERY, S3 }

    private record Identity(String secretAccessKey, String sessionToken, Instant expiration, String arn, String userId) {
    }

    private record Caller(Identity identity, String region) {
    }

    /** A service's error answer: its HTTP status, error code and message. */
    private static final class AwsError extends RuntimeException {
        private final int status;
        private final String code;

        AwsError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private final JsonNode seed;
    private final String account;
    private final int pageSize;
    private final HttpServer server;
    private final Map<String, Identity> identities = new ConcurrentHashMap<>();

    public AwsStub(JsonNode seed, int port, int pageSize) throws IOException {
        this.seed = seed;
        this.account = seed.path("Account").asText();
        this.pageSize = pageSize;
        for (JsonNode user : seed.path("Users")) {
            String name = user.path("UserName").asText();
            identities.put(user.path("AccessKeyId").asText(), new Identity(user.path("SecretAccessKey").asText(), null, null,
                    "arn:aws:iam::" + account + ":user/" + name, uniqueId("AIDA", name)));
        }
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static AwsStub start(InputStream seed, int pageSize) throws IOException {
        return new AwsStub(MAPPER.readTree(seed), 0, pageSize);
    }

    public static void main(String[] args) throws Exception {
        JsonNode seed;
        if (args.length > 0) {
            seed = MAPPER.readTree(Files.readString(Path.of(args[0])));
        } else {
            try (InputStream in = AwsStub.class.getResourceAsStream("/aws/seed.json")) {
                seed = MAPPER.readTree(in);
            }
        }
        var stub = new AwsStub(seed, args.length > 1 ? Integer.parseInt(args[1]) : 0, args.length > 2 ? Integer.parseInt(args[2]) : 1000);
        System.out.println("AWS stand-in listening on " + stub.getUrl());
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
            byte[] body = exchange.getRequestBody().readAllBytes();
            String target = exchange.getRequestHeaders().getFirst("X-Amz-Target");
            String contentType = Objects.toString(exchange.getRequestHeaders().getFirst("Content-Type"), "");
            Protocol protocol = target != null ? Protocol.JSON
                    : contentType.startsWith("application/x-www-form-urlencoded") ? Protocol.QUERY : Protocol.S3;
            try {
                Caller caller = authenticate(exchange, body, protocol);
                switch (protocol) {
                    case JSON -> send(exchange, 200, contentType, MAPPER.writeValueAsBytes(
                            json(target, body.length == 0 ? MAPPER.createObjectNode() : MAPPER.readTree(body), caller)));
                    case QUERY -> sendXml(exchange, 200, sts(parameters(new String(body, StandardCharsets.UTF_8)), caller));
                    case S3 -> s3(exchange, caller);
                }
            } catch (RuntimeException failure) {
                AwsError e = failure instanceof AwsError error ? error : new AwsError(500, "InternalFailure", String.valueOf(failure));
                switch (protocol) {
                    case JSON -> send(exchange, e.status, contentType, MAPPER.writeValueAsBytes(
                            MAPPER.createObjectNode().put("__type", e.code).put("message", e.getMessage())));
                    case QUERY -> sendXml(exchange, e.status, "<ErrorResponse xmlns=\"" + STS_NS + "\"><Error><Type>Sender</Type><Code>"
                            + e.code + "</Code><Message>" + escape(e.getMessage()) + "</Message></Error><RequestId>"
                            + UUID.randomUUID() + "</RequestId></ErrorResponse>");
                    case S3 -> {
                        if ("HEAD".equals(exchange.getRequestMethod())) {
                            exchange.sendResponseHeaders(e.status, -1);
                        } else {
                            sendXml(exchange, e.status, "<Error><Code>" + e.code + "</Code><Message>" + escape(e.getMessage())
                                    + "</Message><RequestId>" + UUID.randomUUID() + "</RequestId></Error>");
                        }
                    }
                }
            }
        }
    }

    /*
     * Signature Version 4: the canonical request is rebuilt from the request as received, signed
     * with the caller's secret key under the credential scope it names, and compared.
     */

    private Caller authenticate(HttpExchange exchange, byte[] body, Protocol protocol) {
        Headers headers = exchange.getRequestHeaders();
        Matcher auth = AUTHORIZATION.matcher(Objects.toString(headers.getFirst("Authorization"), ""));
        if (!auth.matches()) {
            throw authError(protocol, false, "Request is missing a Signature Version 4 authorization.");
        }
        Identity identity = identities.get(auth.group(1));
        if (identity == null || identity.sessionToken() != null && !identity.sessionToken().equals(headers.getFirst("X-Amz-Security-Token"))) {
            throw authError(protocol, false, "The security token included in the request is invalid.");
        }
        if (identity.expiration() != null && Instant.now().isAfter(identity.expiration())) {
            throw new AwsError(protocol == Protocol.JSON ? 400 : 403, "ExpiredToken", "The security token included in the request is expired");
        }
        String signedHeaders = auth.group(5);
        StringBuilder canonical = new StringBuilder()
                .append(exchange.getRequestMethod()).append('\n')
                .append(exchange.getRequestURI().getRawPath()).append('\n')
                .append(canonicalQuery(exchange.getRequestURI().getRawQuery())).append('\n');
        for (String name : signedHeaders.split(";")) {
            canonical.append(name).append(':').append(Optional.ofNullable(headers.get(name)).orElse(List.of()).stream()
                    .map(value -> value.trim().replaceAll(" +", " ")).collect(Collectors.joining(","))).append('\n');
        }
        // When X-Amz-Content-Sha256 is sent, it is used as the payload hash without being compared
        // to the body. S3, unlike this stub, rejects a request whose header does not match its
        // body.
        String payloadHash = headers.getFirst("X-Amz-Content-Sha256");
        canonical.append('\n').append(signedHeaders).append('\n').append(payloadHash != null ? payloadHash : hex(sha256(body)));
        String scope = auth.group(2) + "/" + auth.group(3) + "/" + auth.group(4) + "/aws4_request";
        // X-Amz-Date goes into the string to sign but is never checked against the clock or
        // against the date in the credential scope. AWS, by contrast, rejects a request signed
        // more than about fifteen minutes away from its own time.
        String stringToSign = "AWS4-HMAC-SHA256\n" + headers.getFirst("X-Amz-Date") + "\n" + scope + "\n"
                + hex(sha256(canonical.toString().getBytes(StandardCharsets.UTF_8)));
        byte[] key = ("AWS4" + identity.secretAccessKey()).getBytes(StandardCharsets.UTF_8);
        for (String part : scope.split("/")) {
            key = hmac(key, part);
        }
        if (!hex(hmac(key, stringToSign)).equals(auth.group(6))) {
            throw authError(protocol, true, "The request signature we calculated does not match the signature you provided.");
        }
        return new Caller(identity, auth.group(3));
    }

    private static AwsError authError(Protocol protocol, boolean badSignature, String message) {
        return switch (protocol) {
            case JSON -> new AwsError(400, badSignature ? "InvalidSignatureException" : "UnrecognizedClientException", message);
            case QUERY -> new AwsError(403, badSignature ? "SignatureDoesNotMatch" : "InvalidClientTokenId", message);
            case S3 -> new AwsError(403, badSignature ? "SignatureDoesNotMatch" : "InvalidAccessKeyId", message);
        };
    }

    private static String canonicalQuery(String rawQuery) {
        if (rawQuery == null || rawQuery.isEmpty()) {
            return "";
        }
        return Arrays.stream(rawQuery.split("&"))
                .map(pair -> pair.split("=", 2))
                .map(pair -> new String[] {encode(decode(pair[0])), pair.length > 1 ? encode(decode(pair[1])) : ""})
                .sorted(Comparator.<String[], String>comparing(pair -> pair[0]).thenComparing(pair -> pair[1]))
                .map(pair -> pair[0] + "=" + pair[1])
                .collect(Collectors.joining("&"));
    }

    /*
     * STS (query protocol)
     */

    private String sts(Map<String, String> request, Caller caller) {
        String action = request.get("Action");
        if ("GetCallerIdentity".equals(action)) {
            return "<GetCallerIdentityResponse xmlns=\"" + STS_NS + "\"><GetCallerIdentityResult><Arn>" + escape(caller.identity().arn())
                    + "</Arn><UserId>" + escape(caller.identity().userId()) + "</UserId><Account>" + account
                    + "</Account></GetCallerIdentityResult>" + responseMetadata() + "</GetCallerIdentityResponse>";
        }
        if ("AssumeRole".equals(action)) {
            String roleArn = request.get("RoleArn");
            String session = request.get("RoleSessionName");
            // Any authenticated caller may assume any seed role whose external id matches. STS
            // would also require the role's trust policy to allow that caller.
            JsonNode role = stream(seed.path("Roles"))
                    .filter(r -> ("arn:aws:iam::" + account + ":role/" + r.path("RoleName").asText()).equals(roleArn))
                    .findFirst().orElse(null);
            if (role == null || role.has("ExternalId") && !role.path("ExternalId").asText().equals(request.get("ExternalId"))) {
                throw new AwsError(403, "AccessDenied", "User: " + caller.identity().arn()
                        + " is not authorized to perform: sts:AssumeRole on resource: " + roleArn);
            }
            String roleName = role.path("RoleName").asText();
            String accessKeyId = uniqueId("ASIA", UUID.randomUUID().toString());
            String secretAccessKey = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "").substring(0, 8);
            String sessionToken = Base64.getEncoder().encodeToString((accessKeyId + ":" + UUID.randomUUID()).getBytes(StandardCharsets.UTF_8));
            // DurationSeconds is taken as given, and RoleSessionName is not required. STS, by
            // contrast, requires a session name and rejects durations below 900 seconds or above
            // the role's maximum.
            Instant expiration = Instant.now().plusSeconds(Long.parseLong(request.getOrDefault("DurationSeconds", "3600")));
            Identity assumed = new Identity(secretAccessKey, sessionToken, expiration,
                    "arn:aws:sts::" + account + ":assumed-role/" + roleName + "/" + session, uniqueId("AROA", roleName) + ":" + session);
            identities.put(accessKeyId, assumed);
            return "<AssumeRoleResponse xmlns=\"" + STS_NS + "\"><AssumeRoleResult><Credentials><AccessKeyId>" + accessKeyId
                    + "</AccessKeyId><SecretAccessKey>" + secretAccessKey + "</SecretAccessKey><SessionToken>" + sessionToken
                    + "</SessionToken><Expiration>" + expiration + "</Expiration></Credentials><AssumedRoleUser><AssumedRoleId>"
                    + escape(assumed.userId()) + "</AssumedRoleId><Arn>" + escape(assumed.arn())
                    + "</Arn></AssumedRoleUser></AssumeRoleResult>" + responseMetadata() + "</AssumeRoleResponse>";
        }
        throw new AwsError(400, "InvalidAction", "Could not find operation " + action + " for version 2011-06-15");
    }

    private static String responseMetadata() {
        return "<ResponseMetadata><RequestId>" + UUID.randomUUID() + "</RequestId></ResponseMetadata>";
    }

    /*
     * JSON services: Athena, Glue, DynamoDB and DynamoDB Streams
     */

    private JsonNode json(String target, JsonNode request, Caller caller) {
        return switch (target) {
            case "AmazonAthena.ListDatabases" -> listDatabases(request);
            case "AmazonAthena.ListTableMetadata" -> listTableMetadata(request);
            case "AWSGlue.GetTags" -> getTags(request);
            case "AmazonDMSv20160101.DescribeReplicationInstances" -> dmsPage(request, "ReplicationInstances", instance -> {
                ObjectNode out = instance.deepCopy();
                out.put("ReplicationInstanceArn", dmsArn(caller.region(), "rep", instance.path("ReplicationInstanceIdentifier")));
                out.put("ReplicationInstanceStatus", instance.path("ReplicationInstanceStatus").asText("available"));
                epochSeconds(out, "InstanceCreateTime");
                return out;
            });
            case "AmazonDMSv20160101.DescribeEndpoints" -> dmsPage(request, "Endpoints", endpoint -> {
                ObjectNode out = endpoint.deepCopy();
                out.put("EndpointArn", dmsArn(caller.region(), "endpoint", endpoint.path("EndpointIdentifier")));
                out.put("Status", endpoint.path("Status").asText("active"));
                return out;
            });
            case "AmazonDMSv20160101.DescribeReplicationTasks" -> dmsPage(request, "ReplicationTasks", task -> replicationTask(task, caller.region()));
            case "AmazonDMSv20160101.DescribeConnections" -> dmsPage(request, "Connections", connection -> {
                ObjectNode out = connection.deepCopy();
                out.put("ReplicationInstanceArn", dmsArn(caller.region(), "rep", connection.path("ReplicationInstanceIdentifier")));
                out.put("EndpointArn", dmsArn(caller.region(), "endpoint", connection.path("EndpointIdentifier")));
                out.put("Status", connection.path("Status").asText("successful"));
                return out;
            });
            case "DynamoDB_20120810.ListTables" -> listTables(request);
            case "DynamoDB_20120810.DescribeTable" -> describeTable(request, caller.region());
            case "DynamoDBStreams_20120810.ListStreams" -> listStreams(request, caller.region());
            case "DynamoDBStreams_20120810.DescribeStream" -> describeStream(request, caller.region());
            default -> throw new AwsError(400, "UnknownOperationException", "Unknown operation " + target);
        };
    }

    private JsonNode listDatabases(JsonNode request) {
        JsonNode catalog = athenaCatalog(request);
        List<JsonNode> databases = list(catalog.path("Databases"));
        ObjectNode response = MAPPER.createObjectNode();
        ArrayNode page = response.putArray("DatabaseList");
        int end = athenaPage(request, databases.size(), response);
        databases.subList(index(request.path("NextToken")), end).forEach(database -> {
            ObjectNode out = page.addObject().put("Name", database.path("Name").asText());
            if (database.has("Description")) {
                out.put("Description", database.path("Description").asText());
            }
        });
        return response;
    }

    private JsonNode listTableMetadata(JsonNode request) {
        JsonNode database = find(athenaCatalog(request).path("Databases"), "Name", request.path("DatabaseName").asText())
                .orElseThrow(() -> new AwsError(400, "MetadataException", "Database " + request.path("DatabaseName").asText() + " not found."));
        List<JsonNode> tables = list(database.path("Tables"));
        ObjectNode response = MAPPER.createObjectNode();
        ArrayNode page = response.putArray("TableMetadataList");
        int end = athenaPage(request, tables.size(), response);
        tables.subList(index(request.path("NextToken")), end).forEach(table -> {
            ObjectNode out = table.deepCopy();
            out.remove("Tags");
            epochSeconds(out, "CreateTime");
            epochSeconds(out, "LastAccessTime");
            page.add(out);
        });
        return response;
    }

    private JsonNode athenaCatalog(JsonNode request) {
        String workGroup = request.path("WorkGroup").asText(null);
        if (workGroup != null && stream(seed.path("Athena").path("WorkGroups")).noneMatch(w -> w.asText().equals(workGroup))) {
            throw new AwsError(400, "InvalidRequestException", "WorkGroup " + workGroup + " is not found.");
        }
        String catalogName = request.path("CatalogName").asText();
        return find(seed.path("Athena").path("DataCatalogs"), "Name", catalogName)
                .orElseThrow(() -> new AwsError(400, "MetadataException", "Catalog " + catalogName + " not found."));
    }

    /** Sets the NextToken when more follow and gives the end of the page that starts at the request's token. */
    private int athenaPage(JsonNode request, int size, ObjectNode response) {
        // MaxResults is capped only by the page size and never checked against Athena's limit of
        // 50, whereas Athena rejects a larger value.
        int end = Math.min(size, index(request.path("NextToken")) + limit(request.path("MaxResults"), 50));
        if (end < size) {
            response.put("NextToken", Base64.getEncoder().encodeToString(Integer.toString(end).getBytes(StandardCharsets.UTF_8)));
        }
        return end;
    }

    private static int index(JsonNode nextToken) {
        try {
            return nextToken.isMissingNode() ? 0 : Integer.parseInt(new String(Base64.getDecoder().decode(nextToken.asText()), StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            throw new AwsError(400, "InvalidRequestException", "Invalid NextToken.");
        }
    }

    private JsonNode getTags(JsonNode request) {
        String arn = request.path("ResourceArn").asText();
        Matcher matcher = GLUE_ARN.matcher(arn);
        Optional<JsonNode> resource = Optional.empty();
        if (matcher.matches() && matcher.group(1).equals(account)) {
            Optional<JsonNode> database = find(seed.path("Athena").path("DataCatalogs"), "Name", GLUE_CATALOG)
                    .flatMap(catalog -> find(catalog.path("Databases"), "Name", matcher.group(3)));
            resource = "database".equals(matcher.group(2))
                    ? database.filter(d -> matcher.group(4) == null)
                    : database.flatMap(d -> find(d.path("Tables"), "Name", Objects.toString(matcher.group(4), "")));
        }
        JsonNode tags = resource.orElseThrow(() -> new AwsError(400, "EntityNotFoundException", "Entity not found: " + arn)).path("Tags");
        return MAPPER.createObjectNode().set("Tags", tags.isObject() ? tags : MAPPER.createObjectNode());
    }

    /**
     * One page of a DMS list, at the request's Marker, of at most MaxRecords (20 to 100, by default
     * 100) entries, with the Marker of the next page when more follow.
     */
    private JsonNode dmsPage(JsonNode request, String listName, Function<JsonNode, JsonNode> render) {
        JsonNode maxRecords = request.path("MaxRecords");
        if (!maxRecords.isMissingNode() && (maxRecords.asInt() < 20 || maxRecords.asInt() > 100)) {
            throw new AwsError(400, "InvalidParameterValueException", "The parameter MaxRecords must be between 20 and 100.");
        }
        List<JsonNode> entries = list(seed.path("DMS").path(listName));
        int from = index(request.path("Marker"));
        int end = Math.min(entries.size(), from + limit(maxRecords, 100));
        ObjectNode response = MAPPER.createObjectNode();
        ArrayNode page = response.putArray(listName);
        entries.subList(Math.min(from, end), end).forEach(entry -> page.add(render.apply(entry)));
        if (end < entries.size()) {
            response.put("Marker", Base64.getEncoder().encodeToString(Integer.toString(end).getBytes(StandardCharsets.UTF_8)));
        }
        return response;
    }

    private JsonNode replicationTask(JsonNode task, String region) {
        ObjectNode out = task.deepCopy();
        out.put("ReplicationTaskArn", dmsArn(region, "task", task.path("ReplicationTaskIdentifier")));
        out.put("ReplicationInstanceArn", dmsArn(region, "rep", out.remove("ReplicationInstanceIdentifier")));
        out.put("SourceEndpointArn", dmsArn(region, "endpoint", out.remove("SourceEndpointIdentifier")));
        out.put("TargetEndpointArn", dmsArn(region, "endpoint", out.remove("TargetEndpointIdentifier")));
        if (task.path("TableMappings").isObject()) {
            out.put("TableMappings", task.path("TableMappings").toString());
        }
        epochSeconds(out, "ReplicationTaskCreationDate");
        epochSeconds(out, "ReplicationTaskStartDate");
        if (out.path("ReplicationTaskStats").isObject()) {
            ObjectNode stats = (ObjectNode) out.path("ReplicationTaskStats");
            List.of("StartDate", "StopDate", "FreshStartDate", "FullLoadStartDate", "FullLoadFinishDate").forEach(date -> epochSeconds(stats, date));
        }
        return out;
    }

    /** The ARN DMS gives a replication instance (rep), endpoint or task: its resource id stands for the identifier. */
    private String dmsArn(String region, String kind, JsonNode identifier) {
        return "arn:aws:dms:" + region + ":" + account + ":" + kind + ":" + uniqueId("", kind + ":" + identifier.asText());
    }

    private JsonNode listTables(JsonNode request) {
        String start = request.path("ExclusiveStartTableName").asText("");
        List<String> names = stream(seed.path("DynamoDB").path("Tables")).map(table -> table.path("TableName").asText())
                .sorted().filter(name -> name.compareTo(start) > 0).toList();
        // Limit is not range-checked here, whereas DynamoDB accepts only 1 to 100.
        int limit = limit(request.path("Limit"), 100);
        ObjectNode response = MAPPER.createObjectNode();
        ArrayNode page = response.putArray("TableNames");
        names.stream().limit(limit).forEach(page::add);
        if (names.size() > limit) {
            response.put("LastEvaluatedTableName", names.get(limit - 1));
        }
        return response;
    }

    private JsonNode describeTable(JsonNode request, String region) {
        String name = request.path("TableName").asText();
        JsonNode table = find(seed.path("DynamoDB").path("Tables"), "TableName", name)
                .orElseThrow(() -> new AwsError(400, "ResourceNotFoundException", "Requested resource not found: Table: " + name + " not found"));
        String tableArn = tableArn(region, name);
        List<JsonNode> items = list(table.path("Items"));
        ObjectNode out = MAPPER.createObjectNode();
        out.set("AttributeDefinitions", table.path("AttributeDefinitions"));
        out.put("TableName", name);
        out.set("KeySchema", table.path("KeySchema"));
        out.put("TableStatus", table.path("TableStatus").asText("ACTIVE"));
        out.put("CreationDateTime", epochSeconds(table.path("CreationDateTime")));
        out.set("ProvisionedThroughput", throughput(table.path("ProvisionedThroughput")));
        // Size and item count are worked out from the seed's items on every call, whereas DynamoDB
        // refreshes these figures only about every six hours.
        out.put("TableSizeBytes", items.stream().mapToLong(AwsStub::itemSize).sum());
        out.put("ItemCount", items.size());
        out.put("TableArn", tableArn);
        out.put("TableId", UUID.nameUUIDFromBytes(tableArn.getBytes(StandardCharsets.UTF_8)).toString());
        for (String kind : List.of("LocalSecondaryIndexes", "GlobalSecondaryIndexes")) {
            if (table.has(kind)) {
                ArrayNode indexes = out.putArray(kind);
                table.path(kind).forEach(index -> {
                    List<String> keys = stream(index.path("KeySchema")).map(key -> key.path("AttributeName").asText()).toList();
                    List<JsonNode> indexed = items.stream().filter(item -> keys.stream().allMatch(item::has)).toList();
                    ObjectNode described = indexes.addObject()
                            .put("IndexName", index.path("IndexName").asText())
                            .put("IndexSizeBytes", indexed.stream().mapToLong(AwsStub::itemSize).sum())
                            .put("ItemCount", indexed.size())
                            .put("IndexArn", tableArn + "/index/" + index.path("IndexName").asText());
                    described.set("KeySchema", index.path("KeySchema"));
                    described.set("Projection", index.path("Projection"));
                    if (kind.startsWith("Global")) {
                        described.put("IndexStatus", index.path("IndexStatus").asText("ACTIVE"));
                        described.set("ProvisionedThroughput", throughput(index.path("ProvisionedThroughput")));
                    }
                });
            }
        }
        if (table.path("StreamSpecification").path("StreamEnabled").asBoolean()) {
            out.set("StreamSpecification", table.path("StreamSpecification"));
            out.put("LatestStreamLabel", streamLabel(table));
            out.put("LatestStreamArn", streamArn(region, table));
        }
        out.putObject("TableClassSummary").put("TableClass", table.path("TableClass").asText("STANDARD"));
        out.put("DeletionProtectionEnabled", table.path("DeletionProtectionEnabled").asBoolean());
        return MAPPER.createObjectNode().set("Table", out);
    }

    private static ObjectNode throughput(JsonNode seeded) {
        ObjectNode throughput = MAPPER.createObjectNode()
                .put("NumberOfDecreasesToday", seeded.path("NumberOfDecreasesToday").asLong())
                .put("ReadCapacityUnits", seeded.path("ReadCapacityUnits").asLong())
                .put("WriteCapacityUnits", seeded.path("WriteCapacityUnits").asLong());
        for (String time : List.of("LastIncreaseDateTime", "LastDecreaseDateTime")) {
            if (seeded.has(time)) {
                throughput.put(time, epochSeconds(seeded.path(time)));
            }
        }
        return throughput;
    }

    /** The size DynamoDB counts for an item: each attribute's name and value, a number by its digits. */
    private static long itemSize(JsonNode item) {
        long size = 0;
        for (var attribute : (Iterable<Map.Entry<String, JsonNode>>) item::fields) {
            var typed = attribute.getValue().fields().next();
            String value = typed.getValue().isTextual() ? typed.getValue().asText() : typed.getValue().toString();
            size += utf8Length(attribute.getKey()) + switch (typed.getKey()) {
                // Non-digits and leading zeros are dropped, but trailing zeros are kept, although
                // DynamoDB trims those too. For example, "1500" counts as (4 + 1) / 2 + 1 = 3
                // bytes here.
                case "N" -> (value.replaceAll("\\D", "").replaceFirst("^0+", "").length() + 1) / 2 + 1;
                case "B" -> Base64.getDecoder().decode(value).length;
                case "BOOL", "NULL" -> 1;
                // Lists, maps and sets end up here and count as the UTF-8 length of their JSON
                // text, not element by element as DynamoDB sizes them.
                default -> utf8Length(value);
            };
        }
        return size;
    }

    private List<JsonNode> streamTables() {
        return stream(seed.path("DynamoDB").path("Tables"))
                .filter(table -> table.path("StreamSpecification").path("StreamEnabled").asBoolean())
                .sorted(Comparator.comparing(table -> table.path("TableName").asText())).toList();
    }

    private JsonNode listStreams(JsonNode request, String region) {
        String tableName = request.path("TableName").asText(null);
        String start = request.path("ExclusiveStartStreamArn").asText(null);
        List<JsonNode> tables = streamTables().stream()
                .filter(table -> tableName == null || tableName.equals(table.path("TableName").asText())).toList();
        int from = 0;
        while (start != null && from < tables.size() && !streamArn(region, tables.get(from++)).equals(start)) {
            // skips to the stream after the exclusive start
        }
        int limit = limit(request.path("Limit"), 100);
        ObjectNode response = MAPPER.createObjectNode();
        ArrayNode page = response.putArray("Streams");
        tables.subList(from, Math.min(tables.size(), from + limit)).forEach(table -> page.addObject()
                .put("StreamArn", streamArn(region, table))
                .put("TableName", table.path("TableName").asText())
                .put("StreamLabel", streamLabel(table)));
        if (from + limit < tables.size()) {
            response.put("LastEvaluatedStreamArn", page.get(page.size() - 1).path("StreamArn").asText());
        }
        return response;
    }

    private JsonNode describeStream(JsonNode request, String region) {
        String streamArn = request.path("StreamArn").asText();
        JsonNode table = streamTables().stream().filter(t -> streamArn(region, t).equals(streamArn)).findFirst()
                .orElseThrow(() -> new AwsError(400, "ResourceNotFoundException", "Requested resource not found: Stream: " + streamArn + " not found"));
        ObjectNode description = MAPPER.createObjectNode()
                .put("StreamArn", streamArn)
                .put("StreamLabel", streamLabel(table))
                .put("StreamStatus", "ENABLED")
                .put("StreamViewType", table.path("StreamSpecification").path("StreamViewType").asText())
                .put("CreationRequestDateTime", epochSeconds(table.path("CreationDateTime")))
                .put("TableName", table.path("TableName").asText());
        description.set("KeySchema", table.path("KeySchema"));
        // Shards is always empty and StreamStatus is always ENABLED in this stub, whereas DynamoDB
        // Streams lists the stream's shards.
        description.putArray("Shards");
        return MAPPER.createObjectNode().set("StreamDescription", description);
    }

    private String tableArn(String region, String tableName) {
        return "arn:aws:dynamodb:" + region + ":" + account + ":table/" + tableName;
    }

    private String streamArn(String region, JsonNode table) {
        return tableArn(region, table.path("TableName").asText()) + "/stream/" + streamLabel(table);
    }

    /** The stream's label: the time the stream was turned on, here the table's creation. */
    private static String streamLabel(JsonNode table) {
        return STREAM_LABEL.format(Instant.parse(table.path("CreationDateTime").asText()));
    }

    /*
     * S3 (REST-XML, path-style)
     */

    private void s3(HttpExchange exchange, Caller caller) throws IOException {
        String method = exchange.getRequestMethod();
        Map<String, String> query = parameters(exchange.getRequestURI().getRawQuery());
        String[] path = exchange.getRequestURI().getRawPath().substring(1).split("/", 2);
        String bucketName = decode(path[0]);
        String key = path.length > 1 ? decode(path[1]) : "";
        if (bucketName.isEmpty() && "GET".equals(method)) {
            sendXml(exchange, 200, listBuckets());
            return;
        }
        JsonNode bucket = find(seed.path("S3").path("Buckets"), "Name", bucketName)
                .orElseThrow(() -> new AwsError(404, "NoSuchBucket", "The specified bucket does not exist"));
        if (key.isEmpty() && "GET".equals(method)) {
            if (query.containsKey("location")) {
                String region = bucket.path("Region").asText("us-east-1");
                sendXml(exchange, 200, "<LocationConstraint xmlns=\"" + S3_NS + "\">" + ("us-east-1".equals(region) ? "" : escape(region)) + "</LocationConstraint>");
                return;
            } else if (query.containsKey("versioning")) {
                sendXml(exchange, 200, "<VersioningConfiguration xmlns=\"" + S3_NS + "\">"
                        + (bucket.has("Versioning") ? "<Status>" + escape(bucket.path("Versioning").asText()) + "</Status>" : "") + "</VersioningConfiguration>");
                return;
            } else if (query.containsKey("acl")) {
                sendXml(exchange, 200, accessControlPolicy(bucket.path("Grants")));
                return;
            } else if ("2".equals(query.get("list-type"))) {
                sendXml(exchange, 200, listObjectsV2(bucket, query));
                return;
            }
        } else if (!key.isEmpty() && ("HEAD".equals(method) || "GET".equals(method) && query.containsKey("acl"))) {
            JsonNode object = find(bucket.path("Objects"), "Key", key)
                    .orElseThrow(() -> new AwsError(404, "NoSuchKey", "The specified key does not exist."));
            if ("GET".equals(method)) {
                sendXml(exchange, 200, accessControlPolicy(object.path("Grants")));
                return;
            }
            Headers headers = exchange.getResponseHeaders();
            // No ETag header is set, unlike S3, which returns one for HEAD Object.
            headers.set("Content-Type", object.path("ContentType").asText("binary/octet-stream"));
            headers.set("Content-Length", Long.toString(object.path("Size").asLong()));
            headers.set("Last-Modified", DateTimeFormatter.RFC_1123_DATE_TIME.format(Instant.parse(object.path("LastModified").asText()).atOffset(ZoneOffset.UTC)));
            object.path("Metadata").fields().forEachRemaining(entry -> headers.set("x-amz-meta-" + entry.getKey(), entry.getValue().asText()));
            exchange.sendResponseHeaders(200, -1);
            return;
        }
        // Every other request ends here with NotImplemented, including a plain GET of an object's
        // content, which S3 would serve.
        throw new AwsError(501, "NotImplemented", "A header or query you provided implies functionality that is not implemented.");
    }

    private String listBuckets() {
        StringBuilder xml = new StringBuilder("<ListAllMyBucketsResult xmlns=\"" + S3_NS + "\"><Owner><ID>" + ownerId() + "</ID></Owner><Buckets>");
        seed.path("S3").path("Buckets").forEach(bucket -> xml.append("<Bucket><Name>").append(escape(bucket.path("Name").asText()))
                .append("</Name><CreationDate>").append(bucket.path("CreationDate").asText()).append("</CreationDate><BucketRegion>")
                .append(bucket.path("Region").asText("us-east-1")).append("</BucketRegion></Bucket>"));
        return xml.append("</Buckets></ListAllMyBucketsResult>").toString();
    }

    /** Keys in order, after the continuation token's key (or start-after), with the prefix; url-encoded when asked. */
    private String listObjectsV2(JsonNode bucket, Map<String, String> query) {
        String prefix = query.getOrDefault("prefix", "");
        String token = query.get("continuation-token");
        String after = token != null ? new String(Base64.getDecoder().decode(token), StandardCharsets.UTF_8) : query.getOrDefault("start-after", "");
        int maxKeys = Math.min(pageSize, Integer.parseInt(query.getOrDefault("max-keys", "1000")));
        boolean urlEncoded = "url".equals(query.get("encoding-type"));
        // The delimiter parameter is ignored, so no CommonPrefixes come back, and the listed
        // entries carry no ETag, unlike S3's ListObjectsV2.
        List<JsonNode> objects = stream(bucket.path("Objects"))
                .filter(object -> object.path("Key").asText().startsWith(prefix) && object.path("Key").asText().compareTo(after) > 0)
                .sorted(Comparator.comparing(object -> object.path("Key").asText())).toList();
        List<JsonNode> page = objects.subList(0, Math.min(maxKeys, objects.size()));
        StringBuilder xml = new StringBuilder("<ListBucketResult xmlns=\"" + S3_NS + "\"><Name>").append(escape(bucket.path("Name").asText()))
                .append("</Name><Prefix>").append(escape(urlEncoded ? encode(prefix) : prefix)).append("</Prefix><KeyCount>").append(page.size())
                .append("</KeyCount><MaxKeys>").append(maxKeys).append("</MaxKeys>").append(urlEncoded ? "<EncodingType>url</EncodingType>" : "")
                .append("<IsTruncated>").append(objects.size() > maxKeys).append("</IsTruncated>");
        if (token != null) {
            xml.append("<ContinuationToken>").append(escape(token)).append("</ContinuationToken>");
        }
        if (objects.size() > maxKeys) {
            xml.append("<NextContinuationToken>").append(Base64.getEncoder().encodeToString(
                    page.get(page.size() - 1).path("Key").asText().getBytes(StandardCharsets.UTF_8))).append("</NextContinuationToken>");
        }
        page.forEach(object -> xml.append("<Contents><Key>").append(escape(urlEncoded ? encode(object.path("Key").asText()) : object.path("Key").asText()))
                .append("</Key><LastModified>").append(object.path("LastModified").asText()).append("</LastModified><Size>")
                .append(object.path("Size").asLong()).append("</Size><StorageClass>STANDARD</StorageClass></Contents>"));
        return xml.append("</ListBucketResult>").toString();
    }

    private String accessControlPolicy(JsonNode grants) {
        StringBuilder xml = new StringBuilder("<AccessControlPolicy xmlns=\"" + S3_NS + "\"><Owner><ID>" + ownerId() + "</ID></Owner><AccessControlList>");
        (grants.isArray() ? stream(grants).toList() : List.of(MAPPER.createObjectNode().put("Permission", "FULL_CONTROL"))).forEach(grant -> {
            xml.append("<Grant><Grantee xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" ");
            if (grant.has("URI")) {
                xml.append("xsi:type=\"Group\"><URI>").append(escape(grant.path("URI").asText())).append("</URI>");
            } else {
                xml.append("xsi:type=\"CanonicalUser\"><ID>").append(escape(grant.path("ID").asText(ownerId()))).append("</ID>");
            }
            xml.append("</Grantee><Permission>").append(escape(grant.path("Permission").asText())).append("</Permission></Grant>");
        });
        return xml.append("</AccessControlList></AccessControlPolicy>").toString();
    }

    /** The account's canonical user id, as S3 names an owner: 64 hex digits. */
    private String ownerId() {
        return hex(sha256(("canonical-user:" + account).getBytes(StandardCharsets.UTF_8)));
    }

    /*
     * Helpers
     */

    private static Optional<JsonNode> find(JsonNode array, String field, String value) {
        return stream(array).filter(node -> node.path(field).asText().equals(value)).findFirst();
    }

    private static List<JsonNode> list(JsonNode array) {
        return stream(array).toList();
    }

    private static java.util.stream.Stream<JsonNode> stream(JsonNode array) {
        return StreamSupport.stream(array.spliterator(), false);
    }

    private int limit(JsonNode requested, int serviceMaximum) {
        return Math.min(pageSize, requested.isMissingNode() ? serviceMaximum : requested.asInt());
    }

    private static double epochSeconds(JsonNode isoInstant) {
        return Instant.parse(isoInstant.asText()).toEpochMilli() / 1000.0;
    }

    private static void epochSeconds(ObjectNode node, String field) {
        if (node.has(field)) {
            node.put(field, epochSeconds(node.path(field)));
        }
    }

    private static String uniqueId(String prefix, String name) {
        return prefix + hex(sha256(name.getBytes(StandardCharsets.UTF_8))).substring(0, 17).toUpperCase();
    }

    private static Map<String, String> parameters(String query) {
        Map<String, String> parameters = new LinkedHashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                String[] parts = pair.split("=", 2);
                parameters.put(decode(parts[0]), parts.length > 1 ? decode(parts[1]) : "");
            }
        }
        return parameters;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    /** Percent-encodes as Signature Version 4 and S3's url encoding do: all but A-Z a-z 0-9 - _ . ~ */
    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8).replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static int utf8Length(String text) {
        return text.getBytes(StandardCharsets.UTF_8).length;
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmac(byte[] key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        return HexFormat.of().formatHex(bytes);
    }

    private static void sendXml(HttpExchange exchange, int status, String xml) throws IOException {
        send(exchange, status, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + xml).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.getResponseHeaders().set("x-amzn-RequestId", UUID.randomUUID().toString());
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
