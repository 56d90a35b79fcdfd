/*
 * Stands in for a Kafka cluster: a real single-node KRaft broker (Apache Kafka 3.9.1, the version
 * of the clients) run in this JVM, with a SASL PLAIN listener on 127.0.0.1 that signs in one user.
 * seed() gives it two topics, orders (3 partitions) and payments (1), records from an idempotent
 * producer and a consumer of both in the group billing that polls until close().
 *
 * main: KafkaStandIn [port [user [password [clusterId]]]]; port 0 takes a free one.
 */
package org.garvora.stubs.kafka;

import ch.qos.logback.classic.Level;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Stream;

import kafka.server.KafkaConfig;
import kafka.server.KafkaRaftServer;

import org.apache.kafka.clients.CommonClientConfigs;
import org.apache.kafka.clients.admin.Admin;
import org.apache.kafka.clients.admin.NewTopic;
import org.apache.kafka.clients.consumer.ConsumerConfig;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerConfig;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.config.SaslConfigs;
import org.apache.kafka.common.errors.WakeupException;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.apache.kafka.common.serialization.StringSerializer;
import org.apache.kafka.common.utils.Time;
import org.apache.kafka.metadata.storage.Formatter;
import org.apache.kafka.server.common.MetadataVersion;
import org.slf4j.LoggerFactory;

public class KafkaStandIn implements AutoCloseable {

    /** The cluster id the seed of the Confluent Cloud stand-in names. */
    public static final String CLUSTER_ID = "q1Sh-9_ISia_zwGINzRvyQ";
    public static final String GROUP = "billing";

    private final Path logDir;
    private final KafkaRaftServer server;
    private final String bootstrapServers;
    private final String user;
    private final String password;
    private KafkaConsumer<String, String> consumer;
    private Thread consumerThread;

    private KafkaStandIn(int port, String user, String password, String clusterId) throws Exception {
        Stream.of("kafka", "org.apache.kafka", "state.change.logger")
                .forEach(name -> ((ch.qos.logback.classic.Logger) LoggerFactory.getLogger(name)).setLevel(Level.WARN));
        this.user = user;
        this.password = password;
        this.logDir = Files.createTempDirectory("kafka-stand-in");
        int brokerPort = port == 0 ? freePort() : port;
        int controllerPort = freePort();
        this.bootstrapServers = "127.0.0.1:" + brokerPort;
        Properties properties = new Properties();
        properties.put("process.roles", "broker,controller");
        properties.put("node.id", "1");
        properties.put("controller.quorum.voters", "1@127.0.0.1:" + controllerPort);
        properties.put("listeners", "SASL_PLAINTEXT://" + bootstrapServers + ",CONTROLLER://127.0.0.1:" + controllerPort);
        properties.put("listener.security.protocol.map", "SASL_PLAINTEXT:SASL_PLAINTEXT,CONTROLLER:PLAINTEXT");
        properties.put("inter.broker.listener.name", "SASL_PLAINTEXT");
        properties.put("controller.listener.names", "CONTROLLER");
        properties.put("sasl.enabled.mechanisms", "PLAIN");
        properties.put("sasl.mechanism.inter.broker.protocol", "PLAIN");
        // Appending user_<user>="<password>" before the closing semicolon makes the given user the
        // broker's only PLAIN account, and the broker signs in with those same credentials for its
        // own inter-broker connections.
        properties.put("listener.name.sasl_plaintext.plain.sasl.jaas.config", jaas(user, password)
                .replace(";", " user_%s=\"%s\";".formatted(user, password)));
        properties.put("log.dirs", logDir.toString());
        // Kafka's defaults of 3 replicas for the offsets and transaction-state topics, and 2
        // in-sync replicas for transactions, cannot be met by this single broker, so these
        // internal topics are set to one replica here.
        properties.put("offsets.topic.replication.factor", "1");
        properties.put("offsets.topic.num.partitions", "1");
        properties.put("transaction.state.log.replication.factor", "1");
        properties.put("transaction.state.log.min.isr", "1");
        // Kafka waits 3000 ms by default before a new group's first rebalance; at 0 the billing
        // group is assigned at once, which keeps seed() from waiting on its latch for that delay.
        properties.put("group.initial.rebalance.delay.ms", "0");
        properties.put("auto.create.topics.enable", "false");
        new Formatter().setPrintStream(System.err).setNodeId(1).setClusterId(clusterId)
                .setControllerListenerName("CONTROLLER").setMetadataLogDirectory(logDir.toString())
                .addDirectory(logDir.toString()).setReleaseVersion(MetadataVersion.LATEST_PRODUCTION).run();
        server = new KafkaRaftServer(new KafkaConfig(properties, false), Time.SYSTEM);
        server.startup();
    }

    public static KafkaStandIn start(int port, String user, String password, String clusterId) throws Exception {
        return new KafkaStandIn(port, user, password, clusterId);
    }

    public String bootstrapServers() {
        return bootstrapServers;
    }

    /** Creates the topics, produces to them and starts the consumer; returns once the group has its assignment. */
    public KafkaStandIn seed() throws Exception {
        try (Admin admin = Admin.create(clientProperties())) {
            admin.createTopics(List.of(new NewTopic("orders", 3, (short) 1), new NewTopic("payments", 1, (short) 1)))
                    .all().get();
        }
        Properties producerProperties = clientProperties();
        producerProperties.put(ProducerConfig.ENABLE_IDEMPOTENCE_CONFIG, "true");
        try (KafkaProducer<String, String> producer = new KafkaProducer<>(producerProperties, new StringSerializer(), new StringSerializer())) {
            for (int i = 0; i < 6; i++) {
                producer.send(new ProducerRecord<>("orders", i % 3, "order-" + i, "{\"id\": " + i + "}"));
            }
            producer.send(new ProducerRecord<>("payments", "payment-1", "{\"amount\": 10}"));
        }
        Properties consumerProperties = clientProperties();
        consumerProperties.put(ConsumerConfig.GROUP_ID_CONFIG, GROUP);
        consumerProperties.put(ConsumerConfig.CLIENT_ID_CONFIG, "billing-consumer");
        consumerProperties.put(ConsumerConfig.AUTO_OFFSET_RESET_CONFIG, "earliest");
        consumer = new KafkaConsumer<>(consumerProperties, new StringDeserializer(), new StringDeserializer());
        CountDownLatch assigned = new CountDownLatch(1);
        consumerThread = new Thread(() -> {
            consumer.subscribe(List.of("orders", "payments"));
            try {
                while (true) {
                    consumer.poll(Duration.ofMillis(200));
                    if (!consumer.assignment().isEmpty()) {
                        assigned.countDown();
                    }
                }
            } catch (WakeupException e) {
                consumer.close();
            }
        }, "kafka-stand-in-consumer");
        consumerThread.setDaemon(true);
        consumerThread.start();
        assigned.await();
        return this;
    }

    private Properties clientProperties() {
        Properties properties = new Properties();
        properties.put(CommonClientConfigs.BOOTSTRAP_SERVERS_CONFIG, bootstrapServers);
        properties.put(CommonClientConfigs.SECURITY_PROTOCOL_CONFIG, "SASL_PLAINTEXT");
        properties.put(SaslConfigs.SASL_MECHANISM, "PLAIN");
        properties.put(SaslConfigs.SASL_JAAS_CONFIG, jaas(user, password));
        return properties;
    }

    private static String jaas(String user, String password) {
        return "org.apache.kafka.common.security.plain.PlainLoginModule required username=\"%s\" password=\"%s\";"
                .formatted(user, password);
    }

    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @Override
    public void close() throws Exception {
        if (consumer != null) {
            consumer.wakeup();
            consumerThread.join();
        }
        server.shutdown();
        server.awaitShutdown();
        try (Stream<Path> files = Files.walk(logDir)) {
            files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        }
    }

    public static void main(String[] args) throws Exception {
        KafkaStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 9092,
                args.length > 1 ? args[1] : "kafka-user", args.length > 2 ? args[2] : "kafka-secret",
                args.length > 3 ? args[3] : CLUSTER_ID).seed();
        System.out.println("Kafka stand-in: bootstrap servers " + standIn.bootstrapServers() + ", cluster id "
                + (args.length > 3 ? args[3] : CLUSTER_ID));
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                standIn.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));
        Thread.currentThread().join();
    }
}
