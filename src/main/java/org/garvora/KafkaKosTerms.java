/*
 * Defines the RDF vocabulary for a Kafka extension as Jena resources and properties, each with an
 * IRI made of the namespace string followed by the local name. Two nested enums pair a text label
 * with one of the enumerated resources, and each can be resolved back from its label. A nested
 * generator is created through the static factory methods and holds either a Jena Model or a
 * TripleSink, together with an IRI base. It mints IRIs for brokers, clusters, consumers, consumer
 * groups, partitions, producers and topics, and wraps each IRI in a typed object bound to that
 * same target. When an enum initialises, it reads the outer static resources, so the outer class
 * is always initialised first.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.generator.KosOntologyGeneratorBase;
import org.garvora.kafka.Broker;
import org.garvora.kafka.BrokerImpl;
import org.garvora.kafka.BrokerIriParameters;
import org.garvora.kafka.BrokerMint;
import org.garvora.kafka.Cluster;
import org.garvora.kafka.ClusterImpl;
import org.garvora.kafka.ClusterIriParameters;
import org.garvora.kafka.ClusterMint;
import org.garvora.kafka.Consumer;
import org.garvora.kafka.ConsumerGroup;
import org.garvora.kafka.ConsumerGroupImpl;
import org.garvora.kafka.ConsumerGroupIriParameters;
import org.garvora.kafka.ConsumerGroupMint;
import org.garvora.kafka.ConsumerImpl;
import org.garvora.kafka.ConsumerIriParameters;
import org.garvora.kafka.ConsumerMint;
import org.garvora.kafka.Partition;
import org.garvora.kafka.PartitionImpl;
import org.garvora.kafka.PartitionIriParameters;
import org.garvora.kafka.PartitionMint;
import org.garvora.kafka.Producer;
import org.garvora.kafka.ProducerImpl;
import org.garvora.kafka.ProducerIriParameters;
import org.garvora.kafka.ProducerMint;
import org.garvora.kafka.Topic;
import org.garvora.kafka.TopicImpl;
import org.garvora.kafka.TopicIriParameters;
import org.garvora.kafka.TopicMint;
import org.garvora.sink.TripleSink;

/**
 * KOS terms for the kafka.
 */
public class KafkaKosTerms {
  /** Namespace for KOS Kafka extension terms */
  public static final String NS = "https://open-kos.org/ext/kos-kafka/";
  
  /** Canonical namespaces for KOS Kafka extension terms */
  public static final Map<String, String> CANONICAL_NS_MAP =
    ImmutableMap.<String, String>builder()
      .put("kos-codegen",        "https://open-kos.org/codegen/")
      .put("owl",                "http://www.w3.org/2002/07/owl#")
      .put("xsd",                "http://www.w3.org/2001/XMLSchema#")
      .put("rdfs",               "http://www.w3.org/2000/01/rdf-schema#")
      .put("kos-kafka",          "https://open-kos.org/ext/kos-kafka/")
      .put("kos",                "https://open-kos.org/schema/")
      .put("kos-object-schema",  "https://open-kos.org/ext/kos-object-schema/")
      .put("rdf",                "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
      .put("xml",                "http://www.w3.org/XML/1998/namespace")
      .put("kos-confluent-cloud","https://open-kos.org/ext/kos-confluent-cloud/")
      .put("prov",               "http://www.w3.org/ns/prov#")
      .build();

  // Classes
  
  /** Kafka broker. */
  public static final Resource Broker = ResourceFactory.createResource(NS + "Broker");
  
  /** Kafka cluster. */
  public static final Resource Cluster = ResourceFactory.createResource(NS + "Cluster");
  
  /** Schema Registry compatibility mode. */
  public static final Resource CompatibilityMode = ResourceFactory.createResource(NS + "CompatibilityMode");
  
  /** Kafka consumer. */
  public static final Resource Consumer = ResourceFactory.createResource(NS + "Consumer");
  
  /** Kafka consumer group. */
  public static final Resource ConsumerGroup = ResourceFactory.createResource(NS + "ConsumerGroup");
  
  /** The state of a Kafka consumer group. */
  public static final Resource ConsumerGroupState = ResourceFactory.createResource(NS + "ConsumerGroupState");
  
  /** Abstract base class for Kafka resources. */
  public static final Resource KafkaResource = ResourceFactory.createResource(NS + "KafkaResource");
  
  /** Kafka partition. */
  public static final Resource Partition = ResourceFactory.createResource(NS + "Partition");
  
  /** Kafka producer. */
  public static final Resource Producer = ResourceFactory.createResource(NS + "Producer");
  
  /** Kafka replica list. */
  public static final Resource ReplicaList = ResourceFactory.createResource(NS + "ReplicaList");
  
  /** Kafka replica. */
  public static final Resource ReplicaListEntry = ResourceFactory.createResource(NS + "ReplicaListEntry");
  
  /** Schema registry schema list. */
  public static final Resource SchemaList = ResourceFactory.createResource(NS + "SchemaList");
  
  /** Schema list entry */
  public static final Resource SchemaListEntry = ResourceFactory.createResource(NS + "SchemaListEntry");
  
  /** Schema registry reference. */
  public static final Resource SchemaRegistryReference = ResourceFactory.createResource(NS + "SchemaRegistryReference");
  
  /** Apache Kafka topic. */
  public static final Resource Topic = ResourceFactory.createResource(NS + "Topic");
  
  // Properties
  
  /** Links a replica to the partition to which it is assigned. */
  public static final Property assignedTo = ResourceFactory.createProperty(NS + "assignedTo");
  
  /** Links a replica list to its entries. */
  public static final Property containsReplica = ResourceFactory.createProperty(NS + "containsReplica");
  
  /** Links a topic (or context) to a list of topic-name-based resources that that alternatively identify it. */
  public static final Property hasAlternateTopicNameBasedResource = ResourceFactory.createProperty(NS + "hasAlternateTopicNameBasedResource");
  
  /** Links a schema to its compatibility mode in the schema registry. */
  public static final Property hasCompatibilityMode = ResourceFactory.createProperty(NS + "hasCompatibilityMode");
  
  /** The broker that acts as a consumer group coordinator. */
  public static final Property hasCoordinator = ResourceFactory.createProperty(NS + "hasCoordinator");
  
  /** A partition's leader. */
  public static final Property hasLeader = ResourceFactory.createProperty(NS + "hasLeader");
  
  /** A consumer group's member. */
  public static final Property hasMember = ResourceFactory.createProperty(NS + "hasMember");
  
  /** Links a consumer group to the schema of its members. */
  public static final Property hasMemberSchema = ResourceFactory.createProperty(NS + "hasMemberSchema");
  
  /** Links a Kafka cluster to one of its nodes. */
  public static final Property hasNode = ResourceFactory.createProperty(NS + "hasNode");
  
  /** Links a replica list to its entries. */
  public static final Property hasReplicaListEntry = ResourceFactory.createProperty(NS + "hasReplicaListEntry");
  
  /** A partition's assigned replicas. */
  public static final Property hasReplicas = ResourceFactory.createProperty(NS + "hasReplicas");
  
  /** Links a schema to one of its versions in the schema registry. */
  public static final Property hasSchemaVersion = ResourceFactory.createProperty(NS + "hasSchemaVersion");
  
  /** The state of a Kafka consumer group. */
  public static final Property hasState = ResourceFactory.createProperty(NS + "hasState");
  
  /** Links a Kafka cluster to one of the topics it hosts. */
  public static final Property hostsTopic = ResourceFactory.createProperty(NS + "hostsTopic");
  
  /** Links a schema to a referenced schema, constraining its keys. */
  public static final Property keysConstrainedBy = ResourceFactory.createProperty(NS + "keysConstrainedBy");
  
  /** A schema reference's referee. */
  public static final Property referee = ResourceFactory.createProperty(NS + "referee");
  
  /** Semantic analog of SchemaReference. */
  public static final Property referrer = ResourceFactory.createProperty(NS + "referrer");
  
  /** Links a topic to a partition into which it is divided. */
  public static final Property segmentedInto = ResourceFactory.createProperty(NS + "segmentedInto");
  
  /** Links a producer to the topic to which it sends messages. */
  public static final Property sendsMessagesTo = ResourceFactory.createProperty(NS + "sendsMessagesTo");
  
  /** Links a schema to a referenced schema, constraining its values. */
  public static final Property valuesConstrainedBy = ResourceFactory.createProperty(NS + "valuesConstrainedBy");
  
  // Datatype properties
  
  /** Hostname for the IP of a Kafka broker. */
  public static final Property brokerHost = ResourceFactory.createProperty(NS + "brokerHost");
  
  /** Port for the IP of a Kafka broker. */
  public static final Property brokerPort = ResourceFactory.createProperty(NS + "brokerPort");
  
  /** Label of the rack/area/zone/etc tag of a Kafka broker. */
  public static final Property brokerRack = ResourceFactory.createProperty(NS + "brokerRack");
  
  /** A client's host. */
  public static final Property clientHost = ResourceFactory.createProperty(NS + "clientHost");
  
  /** Application-specific identifier for a consumer group member. */
  public static final Property clientId = ResourceFactory.createProperty(NS + "clientId");
  
  /** A consumer group member's instance identifier. */
  public static final Property groupInstanceId = ResourceFactory.createProperty(NS + "groupInstanceId");
  
  /** Indicates whether an instance of schema is the current version in the schema registry. */
  public static final Property isCurrentSchema = ResourceFactory.createProperty(NS + "isCurrentSchema");
  
  /** Indicates if an entity hosted in a Kafka cluster is internal (e.g. the __consumer_offsets topic). */
  public static final Property isInternal = ResourceFactory.createProperty(NS + "isInternal");
  
  /** Indicates whether a consumer group is simple. */
  public static final Property isSimple = ResourceFactory.createProperty(NS + "isSimple");
  
  /** A consumer group member's assignor. */
  public static final Property partitionAssignor = ResourceFactory.createProperty(NS + "partitionAssignor");
  
  /** Name of referee (e.g. imported schema), as determined by the referrer (e.g. importing schema). */
  public static final Property refereeName = ResourceFactory.createProperty(NS + "refereeName");
  
  /** Name of the subject of a schema reference's referee. */
  public static final Property refereeSubject = ResourceFactory.createProperty(NS + "refereeSubject");
  
  /** Version of referee (e.g. imported schema), as determined by the referrer (e.g. importing schema). */
  public static final Property refereeVersion = ResourceFactory.createProperty(NS + "refereeVersion");
  
  /** The identifier of a schema's version according to the schema registry. */
  public static final Property schemaVersion = ResourceFactory.createProperty(NS + "schemaVersion");
  
  /** Name of the subject with which a schema is registered. */
  public static final Property subjectName = ResourceFactory.createProperty(NS + "subjectName");
  
  // Enum values
  
  public static final Resource COMPATIBILITY_MODE_BACKWARD = ResourceFactory.createResource(NS + "COMPATIBILITY_MODE_BACKWARD");
  
  /**
   * Like the other COMPATIBILITY_MODE_* resources, its IRI is NS plus the exact constant name, for
   * example NS + "COMPATIBILITY_MODE_BACKWARD_TRANSITIVE". The Backward_Transitive constant of
   * CompatibilityModeEnum returns it from getTerm.
   */
  public static final Resource COMPATIBILITY_MODE_BACKWARD_TRANSITIVE = ResourceFactory.createResource(NS + "COMPATIBILITY_MODE_BACKWARD_TRANSITIVE");
  
  /**
   * Term for the Forward constant; renaming the local name here changes the IRI that the enum
   * value writes.
   */
  public static final Resource COMPATIBILITY_MODE_FORWARD = ResourceFactory.createResource(NS + "COMPATIBILITY_MODE_FORWARD");
  
  public static final Resource COMPATIBILITY_MODE_FORWARD_TRANSITIVE = ResourceFactory.createResource(NS + "COMPATIBILITY_MODE_FORWARD_TRANSITIVE");
  
  /**
   * Term for the Full constant; each compatibility resource backs exactly one enum constant.
   */
  public static final Resource COMPATIBILITY_MODE_FULL = ResourceFactory.createResource(NS + "COMPATIBILITY_MODE_FULL");
  
  public static final Resource COMPATIBILITY_MODE_FULL_TRANSITIVE = ResourceFactory.createResource(NS + "COMPATIBILITY_MODE_FULL_TRANSITIVE");
  
  /**
   * NONE is an ordinary term, not an absent value: the None constant maps to it, so a mode of
   * "None" still yields a resource.
   */
  public static final Resource COMPATIBILITY_MODE_NONE = ResourceFactory.createResource(NS + "COMPATIBILITY_MODE_NONE");
  
  /**
   * The CONSUMER_GROUP_STATE_* resources back ConsumerGroupStateEnum one to one, and each IRI is
   * NS plus the constant name.
   */
  public static final Resource CONSUMER_GROUP_STATE_COMPLETING_REBALANCE = ResourceFactory.createResource(NS + "CONSUMER_GROUP_STATE_COMPLETING_REBALANCE");
  
  public static final Resource CONSUMER_GROUP_STATE_DEAD = ResourceFactory.createResource(NS + "CONSUMER_GROUP_STATE_DEAD");
  
  public static final Resource CONSUMER_GROUP_STATE_EMPTY = ResourceFactory.createResource(NS + "CONSUMER_GROUP_STATE_EMPTY");
  
  public static final Resource CONSUMER_GROUP_STATE_PREPARING_REBALANCE = ResourceFactory.createResource(NS + "CONSUMER_GROUP_STATE_PREPARING_REBALANCE");
  
  public static final Resource CONSUMER_GROUP_STATE_STABLE = ResourceFactory.createResource(NS + "CONSUMER_GROUP_STATE_STABLE");
  
  /**
   * UNKNOWN is a real state term. It is distinct from the null that ConsumerGroupStateEnum.lookup
   * returns when no label matches.
   */
  public static final Resource CONSUMER_GROUP_STATE_UNKNOWN = ResourceFactory.createResource(NS + "CONSUMER_GROUP_STATE_UNKNOWN");
  
  // Enums
  /**
   * Schema Registry compatibility mode.
   */
  public enum CompatibilityModeEnum implements KosTermEnum {
    /**
     * Each constant carries a label, used by toString and lookup, and a resource, returned by
     * getTerm. All labels differ, so lookup can match at most one constant.
     */
    Backward("Backward", COMPATIBILITY_MODE_BACKWARD),
    Backward_Transitive("Backward_Transitive", COMPATIBILITY_MODE_BACKWARD_TRANSITIVE),
    Forward("Forward", COMPATIBILITY_MODE_FORWARD),
    Forward_Transitive("Forward_Transitive", COMPATIBILITY_MODE_FORWARD_TRANSITIVE),
    Full("Full", COMPATIBILITY_MODE_FULL),
    Full_Transitive("Full_Transitive", COMPATIBILITY_MODE_FULL_TRANSITIVE),
    /**
     * The label "None" resolves to this constant. Lookup returns null only when no label matches
     * at all.
     */
    None("None", COMPATIBILITY_MODE_NONE)
    ;
    /* The resource containing the data type of this enum type */
    public static final Resource TYPE_TERM = CompatibilityMode;
    
    /**
     * Exact, case-sensitive text that lookup compares against and toString returns; here it always
     * equals the constant name.
     */
    private final String label;
    /**
     * One of the outer class's compatibility resources; no two constants share the same one.
     */
    private final Resource term;
    
    /**
     * Runs once per constant while the enum class initialises, receiving a resource that the outer
     * class has already created.
     */
    private CompatibilityModeEnum(String label, Resource term) {
      this.label = label;
      this.term = term;
    }
    
    /**
     * Gives the vocabulary resource for this value, so a caller can use it as a triple object; for
     * example, Full yields the resource NS + "COMPATIBILITY_MODE_FULL".
     */
    @Override
    public Resource getTerm() {
      return term;
    }
    
    /**
     * Returns the label, not name(). Lookup depends on this: passing a constant back in goes
     * through String.valueOf, which calls this method.
     */
    @Override
    public String toString() {
      return label;
    }
    
    /**
     * Resolves any object by its string form, checking labels in declaration order and returning
     * the first match or null. For example, "Full_Transitive" gives Full_Transitive and a constant
     * gives itself. "full" gives null because matching is case-sensitive. A null argument becomes
     * the text "null", which matches nothing, so the result is null.
     */
    public static CompatibilityModeEnum lookup(Object value) {
      // Builds a new EnumSet and stream on every call; with seven constants the linear scan stays
      // small.
      return EnumSet.allOf(CompatibilityModeEnum.class).stream()
        .filter(v -> v.label.equals(String.valueOf(value)))
        .findFirst()
        .orElse(null);
    }
  }
  
  /**
   * The state of a Kafka consumer group.
   */
  public enum ConsumerGroupStateEnum implements KosTermEnum {
    /**
     * Labels keep the underscore form, so input such as "CompletingRebalance" or
     * "PreparingRebalance" matches no constant, and lookup returns null.
     */
    Completing_Rebalance("Completing_Rebalance", CONSUMER_GROUP_STATE_COMPLETING_REBALANCE),
    Dead("Dead", CONSUMER_GROUP_STATE_DEAD),
    Empty("Empty", CONSUMER_GROUP_STATE_EMPTY),
    Preparing_Rebalance("Preparing_Rebalance", CONSUMER_GROUP_STATE_PREPARING_REBALANCE),
    Stable("Stable", CONSUMER_GROUP_STATE_STABLE),
    /**
     * Unknown is a real value with its own term. Lookup never returns it for a label that does not
     * match.
     */
    Unknown("Unknown", CONSUMER_GROUP_STATE_UNKNOWN)
    ;
    /* The resource containing the data type of this enum type */
    public static final Resource TYPE_TERM = ConsumerGroupState;
    
    /**
     * Exact, case-sensitive text used by lookup and toString, identical to the constant name.
     */
    private final String label;
    /**
     * One of the CONSUMER_GROUP_STATE_* resources, paired with this constant only.
     */
    private final Resource term;
    
    /**
     * Called once per constant while the enum class initialises; it only stores its two arguments.
     */
    private ConsumerGroupStateEnum(String label, Resource term) {
      this.label = label;
      this.term = term;
    }
    
    /**
     * Lets a caller write the state as a resource; for example, Stable yields NS +
     * "CONSUMER_GROUP_STATE_STABLE".
     */
    @Override
    public Resource getTerm() {
      return term;
    }
    
    /**
     * Returning the label keeps lookup(constant) returning the same constant, because lookup
     * compares String.valueOf of its argument.
     */
    @Override
    public String toString() {
      return label;
    }
    
    /**
     * Same matching as CompatibilityModeEnum.lookup: the string form of the argument is compared
     * exactly with each label. For example, "Stable" gives Stable, while "STABLE" and null both
     * give null.
     */
    public static ConsumerGroupStateEnum lookup(Object value) {
      return EnumSet.allOf(ConsumerGroupStateEnum.class).stream()
        .filter(v -> v.label.equals(String.valueOf(value)))
        .findFirst()
        .orElse(null);
    }
  }
  

  /**
   * Returns a generator whose objects are bound to the given Jena Model. Each call creates a new,
   * independent generator with its own IRI base.
   */
  public static StatefulGenerator statefulGenerator(final Model model, final String iriBase) {
    return new StatefulGenerator(model, iriBase);
  }
  
  /**
   * Same as the Model factory, but the generated objects receive the TripleSink instead of a
   * Model.
   */
  public static StatefulGenerator statefulGenerator(final TripleSink sink, final String iriBase) {
    return new StatefulGenerator(sink, iriBase);
  }
  
  /**
   * Holds one output target and one IRI base for its whole life. Every generate method coins an
   * IRI from iriBase and builds a typed object bound to whichever target was given. All three
   * fields are final and set only in the package-private constructors, so code outside
   * org.garvora obtains instances through the static factories.
   */
  public static class StatefulGenerator extends KosOntologyGeneratorBase {
    /**
     * Each constructor sets exactly one of model and sink. The generate methods test model for
     * null to choose between them.
     */
    private final Model model;
    private final TripleSink sink;
    /**
     * Prefix passed to every mint and to coinIriFromHash. It is never reassigned, so all IRIs from
     * one generator share it.
     */
    private final String iriBase;
    
    /**
     * Model-backed constructor; sink is set to null so that every generate method takes the Model
     * branch.
     */
    StatefulGenerator(final Model model, final String iriBase) {
      this.model = model;
      this.sink = null;
      this.iriBase = iriBase;
    }
    
    /**
     * Sink-backed constructor; model is set to null, which sends every generate method to the sink
     * branch.
     */
    StatefulGenerator(final TripleSink sink, final String iriBase) {
      this.model = null;
      this.sink = sink;
      this.iriBase = iriBase;
    }
    
    /**
     * Leaves IRI construction entirely to the supplied mint, passing this generator's iriBase
     * along with the parameters. The generator adds nothing to the returned string.
     */
    public String coinBrokerIri(final BrokerIriParameters parameters, final BrokerMint mint) {
      return mint.coinIri(iriBase, parameters);
    }
    
    /**
     * Coins the IRI and wraps it in a BrokerImpl bound to the Model if one was given, otherwise to
     * the sink. Only one branch runs, so the mint is called once per call.
     */
    public Broker generateBroker(final BrokerIriParameters parameters, final BrokerMint mint) {
      return model != null ? new BrokerImpl(model, coinBrokerIri(parameters, mint)) : new BrokerImpl(sink, coinBrokerIri(parameters, mint));
    }
    
    /** @deprecated use coinBrokerIri(BrokerIriParameters parameters, BrokerMint mint) instead */
    @Deprecated(forRemoval = true)
    public String coinBrokerIri(final String context, final String subContext, final String host, final String port) {
      // String-based form, marked for removal. It calls the inherited coinIriFromHash with
      // iriBase, the tag "kafkaBroker" placed before and after context and subContext, and then
      // host and port as the identifying values.
      return coinIriFromHash(iriBase, "kafkaBroker", context, subContext, "kafkaBroker", host, port);
    }
    
    /** @deprecated use generateBroker(BrokerIriParameters parameters, BrokerMint mint) instead */
    @Deprecated(forRemoval = true)
    public Broker generateBroker(final String context, final String subContext, final String host, final String port) {
      // Same target choice as the parameter-object version, but the IRI comes from the
      // string-based coinBrokerIri above. Both branches coin from identical arguments, so only the
      // target differs.
      return model != null ? new BrokerImpl(model, coinBrokerIri(context, subContext, host, port)) : new BrokerImpl(sink, coinBrokerIri(context, subContext, host, port));
    }
    
    /** @deprecated use coinClusterIri(ClusterIriParameters parameters, ClusterMint mint) instead */
    @Deprecated(forRemoval = true)
    public String coinClusterIri(final String context, final String subContext, final String clusterId) {
      // After context and subContext, a cluster's identity rests on clusterId alone, under the
      // "kafkaCluster" tag.
      return coinIriFromHash(iriBase, "kafkaCluster", context, subContext, "kafkaCluster", clusterId);
    }
    
    /** @deprecated use generateCluster(ClusterIriParameters parameters, ClusterMint mint) instead */
    @Deprecated(forRemoval = true)
    public Cluster generateCluster(final String context, final String subContext, final String clusterId) {
      // Builds a ClusterImpl on the Model if present, else on the sink, using the string-based
      // IRI.
      return model != null ? new ClusterImpl(model, coinClusterIri(context, subContext, clusterId)) : new ClusterImpl(sink, coinClusterIri(context, subContext, clusterId));
    }
    
    /**
     * Mint-based cluster IRI; iriBase is the only generator state it contributes.
     */
    public String coinClusterIri(final ClusterIriParameters parameters, final ClusterMint mint) {
      return mint.coinIri(iriBase, parameters);
    }
    
    /**
     * Same Model-or-sink choice as the other generate methods, with the IRI from the cluster mint.
     */
    public Cluster generateCluster(final ClusterIriParameters parameters, final ClusterMint mint) {
      return model != null ? new ClusterImpl(model, coinClusterIri(parameters, mint)) : new ClusterImpl(sink, coinClusterIri(parameters, mint));
    }
    
    /** @deprecated use coinConsumerIri(ConsumerIriParameters parameters, ConsumerMint mint) instead */
    @Deprecated(forRemoval = true)
    public String coinConsumerIri(final String context, final String subContext, final String clusterId, final String memberId) {
      // Consumer IRIs combine clusterId and memberId, so the same member id in two clusters gives
      // coinIriFromHash different input.
      return coinIriFromHash(iriBase, "kafkaConsumer", context, subContext, "kafkaConsumer", clusterId, memberId);
    }
    
    /** @deprecated use generateConsumer(ConsumerIriParameters parameters, ConsumerMint mint) instead */
    @Deprecated(forRemoval = true)
    public Consumer generateConsumer(final String context, final String subContext, final String clusterId, final String memberId) {
      // Builds a ConsumerImpl from the string-based IRI on whichever target this generator holds.
      return model != null ? new ConsumerImpl(model, coinConsumerIri(context, subContext, clusterId, memberId)) : new ConsumerImpl(sink, coinConsumerIri(context, subContext, clusterId, memberId));
    }
    
    /**
     * The mint receives iriBase and the parameter object unchanged.
     */
    public String coinConsumerIri(final ConsumerIriParameters parameters, final ConsumerMint mint) {
      return mint.coinIri(iriBase, parameters);
    }
    
    /**
     * Coins through the consumer mint and binds the result to the Model, or to the sink when no
     * Model was given.
     */
    public Consumer generateConsumer(final ConsumerIriParameters parameters, final ConsumerMint mint) {
      return model != null ? new ConsumerImpl(model, coinConsumerIri(parameters, mint)) : new ConsumerImpl(sink, coinConsumerIri(parameters, mint));
    }
    
    /** @deprecated use coinConsumerGroupIri(ConsumerGroupIriParameters parameters, ConsumerGroupMint mint) instead */
    @Deprecated(forRemoval = true)
    public String coinConsumerGroupIri(final String context, final String subContext, final String clusterId, final String consumerGroupId) {
      // Consumer group IRIs take clusterId and then consumerGroupId, under the
      // "kafkaConsumerGroup" tag.
      return coinIriFromHash(iriBase, "kafkaConsumerGroup", context, subContext, "kafkaConsumerGroup", clusterId, consumerGroupId);
    }
    
    /** @deprecated use generateConsumerGroup(ConsumerGroupIriParameters parameters, ConsumerGroupMint mint) instead */
    @Deprecated(forRemoval = true)
    public ConsumerGroup generateConsumerGroup(final String context, final String subContext, final String clusterId, final String consumerGroupId) {
      // Builds a ConsumerGroupImpl from the string-based IRI on the held target.
      return model != null ? new ConsumerGroupImpl(model, coinConsumerGroupIri(context, subContext, clusterId, consumerGroupId)) : new ConsumerGroupImpl(sink, coinConsumerGroupIri(context, subContext, clusterId, consumerGroupId));
    }
    
    /**
     * Consumer group IRI as produced by the supplied mint from iriBase and the parameters.
     */
    public String coinConsumerGroupIri(final ConsumerGroupIriParameters parameters, final ConsumerGroupMint mint) {
      return mint.coinIri(iriBase, parameters);
    }
    
    /**
     * Wraps the minted consumer group IRI for the Model or the sink.
     */
    public ConsumerGroup generateConsumerGroup(final ConsumerGroupIriParameters parameters, final ConsumerGroupMint mint) {
      return model != null ? new ConsumerGroupImpl(model, coinConsumerGroupIri(parameters, mint)) : new ConsumerGroupImpl(sink, coinConsumerGroupIri(parameters, mint));
    }
    
    /** @deprecated use coinPartitionIri(PartitionIriParameters parameters, PartitionMint mint) instead */
    @Deprecated(forRemoval = true)
    public String coinPartitionIri(final String context, final String subContext, final String topicId, final String partitionId) {
      // Partition IRIs are keyed by topicId and partitionId with no cluster value. Only context
      // and subContext separate equal topic and partition ids that come from different clusters.
      return coinIriFromHash(iriBase, "kafkaPartition", context, subContext, "kafkaPartition", topicId, partitionId);
    }
    
    /** @deprecated use generatePartition(PartitionIriParameters parameters, PartitionMint mint) instead */
    @Deprecated(forRemoval = true)
    public Partition generatePartition(final String context, final String subContext, final String topicId, final String partitionId) {
      // Builds a PartitionImpl from the string-based IRI on the held target.
      return model != null ? new PartitionImpl(model, coinPartitionIri(context, subContext, topicId, partitionId)) : new PartitionImpl(sink, coinPartitionIri(context, subContext, topicId, partitionId));
    }
    
    /**
     * Partition IRI as produced by the supplied mint from iriBase and the parameters.
     */
    public String coinPartitionIri(final PartitionIriParameters parameters, final PartitionMint mint) {
      return mint.coinIri(iriBase, parameters);
    }
    
    /**
     * Wraps the minted partition IRI for the Model or the sink.
     */
    public Partition generatePartition(final PartitionIriParameters parameters, final PartitionMint mint) {
      return model != null ? new PartitionImpl(model, coinPartitionIri(parameters, mint)) : new PartitionImpl(sink, coinPartitionIri(parameters, mint));
    }
    
    /** @deprecated use coinProducerIri(ProducerIriParameters parameters, ProducerMint mint) instead */
    @Deprecated(forRemoval = true)
    public String coinProducerIri(final String context, final String subContext, final String topicId, final String partitionId, final String producerId) {
      // Producer IRIs pass topicId, partitionId and producerId in that order. The order is part of
      // what coinIriFromHash receives, so swapping arguments produces different input.
      return coinIriFromHash(iriBase, "kafkaProducer", context, subContext, "kafkaProducer", topicId, partitionId, producerId);
    }
    
    /** @deprecated use generateProducer(ProducerIriParameters parameters, ProducerMint mint) instead */
    @Deprecated(forRemoval = true)
    public Producer generateProducer(final String context, final String subContext, final String topicId, final String partitionId, final String producerId) {
      // Builds a ProducerImpl from the string-based IRI on the held target.
      return model != null ? new ProducerImpl(model, coinProducerIri(context, subContext, topicId, partitionId, producerId)) : new ProducerImpl(sink, coinProducerIri(context, subContext, topicId, partitionId, producerId));
    }
    
    /**
     * Producer IRI as produced by the supplied mint from iriBase and the parameters.
     */
    public String coinProducerIri(final ProducerIriParameters parameters, final ProducerMint mint) {
      return mint.coinIri(iriBase, parameters);
    }
    
    /**
     * Wraps the minted producer IRI for the Model or the sink.
     */
    public Producer generateProducer(final ProducerIriParameters parameters, final ProducerMint mint) {
      return model != null ? new ProducerImpl(model, coinProducerIri(parameters, mint)) : new ProducerImpl(sink, coinProducerIri(parameters, mint));
    }
    
    /** @deprecated use coinTopicIri(TopicIriParameters parameters, TopicMint mint) instead */
    @Deprecated(forRemoval = true)
    public String coinTopicIri(final String context, final String subContext, final String topicId) {
      // After context and subContext, topic IRIs use only topicId, under the "kafkaTopic" tag.
      return coinIriFromHash(iriBase, "kafkaTopic", context, subContext, "kafkaTopic", topicId);
    }
    
    /** @deprecated use generateTopic(TopicIriParameters parameters, TopicMint mint) instead */
    @Deprecated(forRemoval = true)
    public Topic generateTopic(final String context, final String subContext, final String topicId) {
      // Builds a TopicImpl from the string-based IRI on the held target.
      return model != null ? new TopicImpl(model, coinTopicIri(context, subContext, topicId)) : new TopicImpl(sink, coinTopicIri(context, subContext, topicId));
    }
    
    /**
     * Topic IRI as produced by the supplied mint from iriBase and the parameters.
     */
    public String coinTopicIri(final TopicIriParameters parameters, final TopicMint mint) {
      return mint.coinIri(iriBase, parameters);
    }
    
    /**
     * Wraps the minted topic IRI for the Model or the sink. As in every generate method, the mint
     * runs once and only the target differs between the branches.
     */
    public Topic generateTopic(final TopicIriParameters parameters, final TopicMint mint) {
      return model != null ? new TopicImpl(model, coinTopicIri(parameters, mint)) : new TopicImpl(sink, coinTopicIri(parameters, mint));
    }
  }
}
