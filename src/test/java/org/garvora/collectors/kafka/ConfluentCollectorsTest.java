/*
 * Tests the Kafka and Confluent Cloud collectors against KafkaStandIn, SchemaRegistryStandIn and
 * ConfluentCloudStandIn. All three are started once for the class on port 0, with their URLs read
 * back afterwards, and are seeded from classpath resources. Command-line tests build arguments
 * with args, run KosCollectorsCommand and load the Turtle file written to outputDir. Other tests
 * build configs directly and call a collector, catalogSchemaVersions or SchemaFieldPopulator on an
 * in-memory model. The Cloud API URL is a JVM-wide system property, so a test that repoints it
 * must restore it.
 */
package org.garvora.collectors.kafka;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.RDFNode;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.vocabulary.RDF;
import org.garvora.CollectorException;
import org.garvora.ConfluentCloudKosTerms;
import org.garvora.KafkaKosTerms;
import org.garvora.KosTerms;
import org.garvora.ObjectSchemaKosTerms;
import org.garvora.collectors.kafka.api.confluent_cloud.ConfluentCloudApi;
import org.garvora.collectors.kafka.api.confluent_schemaregistry.ConfluentSchemaRegistryApi;
import org.garvora.collectors.kafka.api.confluent_schemaregistry.RegisteredSchema;
import org.garvora.collectors.kafka.schema.SchemaFieldPopulator;
import org.garvora.command.KosCollectorsCommand;
import org.garvora.events.KosCollectorEvent;
import org.garvora.mint.MintFactory;
import org.garvora.stubs.confluentcloud.ConfluentCloudStandIn;
import org.garvora.stubs.kafka.KafkaStandIn;
import org.garvora.stubs.schemaregistry.SchemaRegistryStandIn;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfluentCollectorsTest {

    /**
     * These static servers are shared by every test, and stopSandIns closes them in reverse start
     * order.
     */
    static KafkaStandIn kafka;
    static SchemaRegistryStandIn registry;
    static ConfluentCloudStandIn cloud;

    @TempDir
    Path outputDir;

    @BeforeAll
    static void startStandIns() throws Exception {
        // seed() loads the Kafka data. Later assertions depend on its CLUSTER_ID and GROUP
        // constants and on the topics "orders" and "payments".
        kafka = KafkaStandIn.start(0, "kafka-user", "kafka-secret", KafkaStandIn.CLUSTER_ID).seed();
        registry = SchemaRegistryStandIn.start(0, KafkaStandIn.class.getResourceAsStream("/schemaregistry/seed.json"));
        cloud = ConfluentCloudStandIn.start(0, KafkaStandIn.class.getResourceAsStream("/confluentcloud/seed.json"));
        // The property points ConfluentCloudApi at the local cloud server for every test that does
        // not override it.
        System.setProperty(ConfluentCloudApi.API_URL_PROPERTY, cloud.url());
    }

    @AfterAll
    static void stopStandIns() throws Exception {
        // The property is cleared before the server closes, so nothing later in the JVM reads this
        // class's URL.
        System.clearProperty(ConfluentCloudApi.API_URL_PROPERTY);
        cloud.close();
        registry.close();
        kafka.close();
    }

    /**
     * The cluster password is the only credential that varies, so tests can pass one that the
     * Kafka server rejects. Extra options are appended after the fixed ones.
     */
    private String[] args(String command, String password, String... more) {
        return Stream.concat(Stream.of(command, "--catalog-name", "main", "--iri-base", "https://example.com/",
                "--bootstrap-servers", kafka.bootstrapServers(), "--security-protocol", "SASL_PLAINTEXT",
                "--cluster-username", "kafka-user", "--cluster-password", password,
                "--schema-registry-url", registry.url(), "--schema-registry-username", "registry-user",
                "--schema-registry-password", "registry-secret", "--max-retries", "0",
                "--output-dir", outputDir.toString()), Stream.of(more)).toArray(String[]::new);
    }

    /**
     * The exit code is asserted before the file is loaded, so a failing command stops the test
     * there.
     */
    private Model run(String file, String... args) {
        assertEquals(0, KosCollectorsCommand.commandLine().execute(args));
        return RDFDataMgr.loadModel(outputDir.resolve(file).toString());
    }

    private static Resource titled(Model model, Resource type, String title) {
        // This takes the first subject with both the title and the type. next() throws if none
        // exists, which fails the test.
        return model.listSubjectsWithProperty(KosTerms.title, title).filterKeep(s -> s.hasProperty(RDF.type, type)).next();
    }

    private static List<RDFNode> objects(Model model, Resource subject, Property property) {
        return model.listObjectsOfProperty(subject, property).toList();
    }

    private static Set<String> titles(Model model, Resource type) {
        // Every subject of the type must carry a title, otherwise getString is called on a null
        // statement.
        return model.listSubjectsWithProperty(RDF.type, type).mapWith(s -> s.getProperty(KosTerms.title).getString()).toSet();
    }

    /**
     * This returns the builder rather than a config, so tests can add filters before build().
     */
    private static ConfluentLocalCollectorConfig.ConfluentLocalCollectorConfigBuilder<?, ?> localConfig() {
        return ConfluentLocalCollectorConfig.builder().catalogName("main").iriBase("https://example.com/")
                .bootstrapServers(kafka.bootstrapServers()).securityProtocol("SASL_PLAINTEXT")
                .clusterUsername("kafka-user").clusterPassword("kafka-secret");
    }

    @Test
    void catalogKafkaCatalogsClusterTopicsConsumersAndSubjectFields() {
        Model model = run("main.kafka.ttl", args("catalog-kafka", "kafka-secret"));

        Resource orders = titled(model, KafkaKosTerms.Topic, "orders");
        Resource payments = titled(model, KafkaKosTerms.Topic, "payments");
        // Three segmentedInto objects mean the orders topic is expected to have three partitions.
        assertEquals(3, objects(model, orders, KafkaKosTerms.segmentedInto).size());
        assertTrue(model.contains(titled(model, KafkaKosTerms.Cluster, KafkaStandIn.CLUSTER_ID), KafkaKosTerms.hostsTopic, payments));
        assertFalse(model.listSubjectsWithProperty(RDF.type, KafkaKosTerms.Producer).toList().isEmpty());

        Resource group = titled(model, KafkaKosTerms.ConsumerGroup, KafkaStandIn.GROUP);
        assertTrue(model.contains(group, KafkaKosTerms.hasState, KafkaKosTerms.CONSUMER_GROUP_STATE_STABLE));
        // getProperty picks one member, so this assumes the group has a single consumer holding
        // all four assignments.
        Resource consumer = model.getProperty(group, KafkaKosTerms.hasMember).getResource();
        assertEquals(4, objects(model, consumer, KafkaKosTerms.assignedTo).size());

        Resource schemaList = model.getProperty(orders, KafkaKosTerms.valuesConstrainedBy).getResource();
        // The orders value subject is expected to list two registered schema versions.
        assertEquals(2, objects(model, schemaList, KafkaKosTerms.hasSchemaVersion).size());
        assertTrue(model.contains(payments, KafkaKosTerms.keysConstrainedBy));
        // Nested fields appear as dot-joined paths, for example customer.name under customer and
        // items.sku under items.
        assertEquals(Set.of("id", "customer", "customer.name", "items", "items.sku", "items.quantity", "status", "paymentId"),
                titles(model, ObjectSchemaKosTerms.ObjectSchemaField));
        assertFalse(model.contains(null, ObjectSchemaKosTerms.hasObjectSchemaType, ObjectSchemaKosTerms.PROTOBUF_SCHEMA_TYPE));
    }

    @Test
    void catalogConfluentCloudAddsEnvironmentAndDisplayNameWithoutProducers() {
        // The cloud command takes the same Kafka options plus an API key and secret for the cloud
        // server.
        Model model = run("main.confluent-cloud.ttl", args("catalog-confluent-cloud", "kafka-secret",
                "--confluent-cloud-api-key", "cloud-key", "--confluent-cloud-api-secret", "cloud-secret"));

        Resource cluster = titled(model, KafkaKosTerms.Cluster, "orders-cluster");
        // The cluster is found by its display name "orders-cluster", and the "Production"
        // environment is linked to it by provisions.
        assertTrue(model.contains(titled(model, ConfluentCloudKosTerms.Environment, "Production"), ConfluentCloudKosTerms.provisions, cluster));
        assertEquals(3, objects(model, titled(model, KafkaKosTerms.Topic, "orders"), KafkaKosTerms.segmentedInto).size());
        assertTrue(titles(model, KafkaKosTerms.ConsumerGroup).contains(KafkaStandIn.GROUP));
        assertTrue(titles(model, ObjectSchemaKosTerms.ObjectSchemaField).contains("customer.name"));
        // Unlike catalog-kafka, this command records no producers.
        assertTrue(model.listSubjectsWithProperty(RDF.type, KafkaKosTerms.Producer).toList().isEmpty());
    }

    @Test
    void dryRunWithRefusedCredentialsFails() throws Exception {
        // With --dry-run, a rejected cluster password gives a nonzero exit and leaves outputDir
        // empty.
        assertNotEquals(0, KosCollectorsCommand.commandLine().execute(args("catalog-kafka", "wrong-secret", "--dry-run")));
        try (Stream<Path> files = Files.list(outputDir)) {
            assertEquals(0, files.count());
        }
    }

    @Test
    void refusedSignInOnlyReportsAndCatalogsNothing() {
        // Without --dry-run, the same rejected password still exits 0 and writes the file, but no
        // topic is catalogued.
        Model model = run("main.kafka.ttl", args("catalog-kafka", "wrong-secret"));
        assertTrue(model.listSubjectsWithProperty(RDF.type, KafkaKosTerms.Topic).toList().isEmpty());
    }

    @Test
    void topicFiltersLimitTopicsAndConsumerAssignments() {
        Model model = ModelFactory.createDefaultModel();
        // The include pattern keeps orders and payments, and the exclude pattern "pay.*" then
        // removes payments.
        new ConfluentLocalCollector<ConfluentLocalCollectorConfig>(model)
                .collect(localConfig().topicNameIncludeFilter("orders|payments").topicNameExcludeFilter("pay.*").build());

        assertEquals(Set.of("orders"), titles(model, KafkaKosTerms.Topic));
        Resource consumer = model.listSubjectsWithProperty(RDF.type, KafkaKosTerms.Consumer).next();
        // The consumer held four assignments in the full run. With payments filtered out, only the
        // three orders partitions remain.
        assertEquals(3, objects(model, consumer, KafkaKosTerms.assignedTo).size());
    }

    @Test
    void cloudClusterOutsideEveryEnvironmentKeepsItsIdAndRefusedApiKeyEndsTheRun() throws Exception {
        // The inline seed has one key pair and one environment with no clusters, so the Kafka
        // cluster belongs to no environment.
        String seed = "{\"api_keys\": {\"k\": \"s\"}, \"environments\": [{\"id\": \"env-1\", \"display_name\": \"Other\", \"clusters\": []}]}";
        try (ConfluentCloudStandIn otherCloud = ConfluentCloudStandIn.start(0, new ByteArrayInputStream(seed.getBytes(StandardCharsets.UTF_8)))) {
            // The shared property is repointed to the second server, and the finally block
            // restores it even if an assertion fails.
            System.setProperty(ConfluentCloudApi.API_URL_PROPERTY, otherCloud.url());
            ConfluentCloudCollectorConfig.ConfluentCloudCollectorConfigBuilder<?, ?> config = ConfluentCloudCollectorConfig.builder()
                    .catalogName("main").iriBase("https://example.com/").bootstrapServers(kafka.bootstrapServers())
                    .securityProtocol("SASL_PLAINTEXT").clusterUsername("kafka-user").clusterPassword("kafka-secret")
                    .confluentCloudApiKey("k").confluentCloudApiSecret("s");
            Model model = ModelFactory.createDefaultModel();
            new ConfluentCloudCollector(model).collect(config.build());
            // With no environment listing the cluster, no display name is found and the cluster is
            // titled with its id.
            assertEquals(Set.of(KafkaStandIn.CLUSTER_ID), titles(model, KafkaKosTerms.Cluster));
            assertFalse(model.contains(null, RDF.type, ConfluentCloudKosTerms.Environment));

            // The builder is reused with only the secret changed. A rejected API key throws
            // CollectorException, unlike a rejected Kafka sign-in, which only reports.
            ConfluentCloudCollectorConfig refused = config.confluentCloudApiSecret("wrong").build();
            assertThrows(CollectorException.class, () -> new ConfluentCloudCollector(ModelFactory.createDefaultModel()).collect(refused));
        } finally {
            System.setProperty(ConfluentCloudApi.API_URL_PROPERTY, cloud.url());
        }
    }

    @Test
    void schemaVersionsKeepArrayPositionsShareSchemasByIdAndFollowReferences() {
        // The schema helper sets version equal to id, so these are versions 1 and 5.
        RegisteredSchema shared = schema(1, "AVRO", "{\"type\": \"record\", \"name\": \"A\", \"fields\": []}");
        RegisteredSchema referrer = schema(5, "AVRO", "{\"type\": \"record\", \"name\": \"B\", \"fields\": []}");
        RegisteredSchema.Reference reference = new RegisteredSchema.Reference();
        reference.setName("A");
        reference.setSubject("a-value");
        reference.setVersion(1);
        // The referrer points at subject a-value, version 1, under the name A.
        referrer.getReferences().add(reference);
        Map<Integer, RegisteredSchema> versions = Map.of(1, shared, 5, referrer);
        // getSchema and getCompatibilityMode are answered from the map and a fixed mode, so the
        // test needs no registry server.
        ConfluentSchemaRegistryApi api = new ConfluentSchemaRegistryApi("http://127.0.0.1:1", 0, 0, 1, 1, event -> { }) {
            @Override
            public RegisteredSchema getSchema(String authHeader, String subject, int version) {
                // Version 2 is absent from the map, so asking for it returns null.
                return versions.get(version);
            }

            @Override
            public String getCompatibilityMode(String authHeader, String subject) {
                return "FULL_TRANSITIVE";
            }
        };
        Model model = ModelFactory.createDefaultModel();
        ConfluentLocalCollector<ConfluentLocalCollectorConfig> collector = new ConfluentLocalCollector<>(model);
        Resource list = model.createResource();
        // Of versions {1, 2, 5}, version 2 returns null and is skipped. The entries keep their
        // array positions 0 and 2, with no entry at 1.
        collector.catalogSchemaVersions(localConfig().build(), api, "auth",
                ObjectSchemaKosTerms.statefulGenerator(model, "https://example.com/"), "b-value", new int[] {1, 2, 5}, list,
                new MintFactory(), new java.util.HashMap<>());

        List<Resource> entries = model.listObjectsOfProperty(list, KafkaKosTerms.hasSchemaVersion).mapWith(RDFNode::asResource).toList();
        assertEquals(Set.of(0, 2), entries.stream().map(e -> e.getProperty(KosTerms.listIndex).getInt()).collect(Collectors.toSet()));
        // Only version 5, the last in the array, is marked current.
        assertEquals(Set.of(5), entries.stream().filter(e -> e.getProperty(KafkaKosTerms.isCurrentSchema).getBoolean())
                .map(e -> e.getProperty(KafkaKosTerms.schemaVersion).getInt()).collect(Collectors.toSet()));
        // The FULL_TRANSITIVE string returned by the API is mapped to its vocabulary resource on
        // every entry.
        assertTrue(entries.stream().allMatch(e -> e.hasProperty(KafkaKosTerms.hasCompatibilityMode, KafkaKosTerms.COMPATIBILITY_MODE_FULL_TRANSITIVE)));
        // There are two ObjectSchema resources, not three: the reference to A version 1 reuses the
        // schema already made for id 1.
        assertEquals(2, model.listSubjectsWithProperty(RDF.type, ObjectSchemaKosTerms.ObjectSchema).toList().size());
        Resource referenceNode = model.listSubjectsWithProperty(RDF.type, KafkaKosTerms.SchemaRegistryReference).next();
        // The reference's referee must be the very schema attached to the index 0 entry, which is
        // version 1.
        assertEquals(model.getProperty(entries.stream().filter(e -> e.getProperty(KosTerms.listIndex).getInt() == 0).findFirst().orElseThrow(),
                KafkaKosTerms.hasMemberSchema).getObject(), referenceNode.getProperty(KafkaKosTerms.referee).getObject());

        // Both the lowercase "backward" and null resolve to null.
        assertNull(collector.resolveCompatibilityModeResource("backward"));
        assertNull(collector.resolveCompatibilityModeResource(null));
    }

    @Test
    void protobufAndJsonSchemasGiveFieldPathsAndUnparsableSchemasOnlyWarn() {
        // Nested message fields become dotted paths, and map values expand to their message
        // fields, as in by_code.code. Oneof members appear as top-level paths, and the enum and
        // Timestamp fields end as leaves.
        String proto = """
                syntax = "proto3";
                package shop;
                import "google/protobuf/timestamp.proto";
                message Shipment {
                  message Parcel { string code = 1; Size size = 2; }
                  enum Size { SMALL = 0; LARGE = 1; }
                  repeated Parcel parcels = 1;
                  map<string, shop.Shipment.Parcel> by_code = 2;
                  google.protobuf.Timestamp sent = 3;
                  oneof carrier { string post = 4; string courier = 5; }
                }
                """;
        // "$ref" to definitions expands home into home.city. The oneOf branch with a ref gives
        // contact.city, and an array of strings adds only "tags".
        String json = """
                {"type": "object", "required": ["id"], "definitions": {"Address": {"type": "object", "properties": {"city": {"type": "string"}}}},
                 "properties": {"id": {"type": ["integer", "null"]}, "home": {"$ref": "#/definitions/Address"},
                  "tags": {"type": "array", "items": {"type": "string"}}, "contact": {"oneOf": [{"type": "string"}, {"$ref": "#/definitions/Address"}]}}}
                """;
        assertEquals(Set.of("parcels", "parcels.code", "parcels.size", "by_code", "by_code.code", "by_code.size", "sent", "post", "courier"),
                populate(schema(7, "PROTOBUF", proto), new ArrayList<>()));
        assertEquals(Set.of("id", "home", "home.city", "tags", "contact", "contact.city"), populate(schema(8, "JSON", json), new ArrayList<>()));

        List<KosCollectorEvent> events = new ArrayList<>();
        // The Avro field refers to the undefined type "Missing", so no paths are produced and
        // exactly one event is reported.
        assertEquals(Set.of(), populate(schema(9, "AVRO", "{\"type\": \"record\", \"name\": \"C\", \"fields\": [{\"name\": \"a\", \"type\": \"Missing\"}]}"), events));
        assertEquals(1, events.size());
    }

    private static Set<String> populate(RegisteredSchema registeredSchema, List<KosCollectorEvent> events) {
        Model model = ModelFactory.createDefaultModel();
        Resource schema = model.createResource("https://example.com/schema");
        Set<String> paths = new java.util.HashSet<>();
        // The callback records each field path and returns a resource named after it.
        new SchemaFieldPopulator(model, path -> {
            paths.add(path);
            return org.apache.jena.rdf.model.ResourceFactory.createResource("https://example.com/field/" + path);
        }, events::add).populate(ObjectSchemaKosTerms.statefulGenerator(model, "https://example.com/")
                .generateObjectSchema(org.garvora.object_schema.ObjectSchemaIriParameters.builder().qualifiedSchemaId(new String[] {"x"}).build(),
                        new MintFactory().getMintFor(org.garvora.object_schema.ObjectSchemaIriParameters.class)), registeredSchema);
        // A root type must be recorded exactly when at least one field path was produced.
        assertEquals(!paths.isEmpty(), model.listSubjectsWithProperty(ObjectSchemaKosTerms.hasRootType).hasNext());
        return paths;
    }

    /**
     * The id doubles as version, and the subject is "s" followed by the id, for example "s7".
     */
    private static RegisteredSchema schema(int id, String type, String text) {
        RegisteredSchema schema = new RegisteredSchema();
        schema.setId(id);
        schema.setVersion(id);
        schema.setSubject("s" + id);
        schema.setSchemaType(type);
        schema.setRawSchema(text);
        return schema;
    }
}
