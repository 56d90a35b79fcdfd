/*
 * Harvests Kafka cluster metadata into the shared RDF catalog model and, when a registry URL is
 * configured, schema metadata from a Confluent schema registry. collectDetail opens one
 * AdminClient and runs the steps in a fixed order. The cluster and its brokers come first and
 * return the cluster resource. Topics come next and return the filtered topic descriptions keyed
 * by name. Producers and consumers then look up topics in that map, and finally the registry step
 * maps subjects back to those same topics. Every entity gets an IRI built from config context,
 * subcontext and an id through a mint taken from the MintFactory, and is wrapped by a stateful
 * generator, added to the catalog and emitted. Topics whose id is the zero UUID are identified by
 * name in every step, so the same substitution must be applied everywhere for partition, producer
 * and schema links to meet the topic IRIs.
 */
package org.garvora.collectors.kafka;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.annotations.VisibleForTesting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.apache.jena.graph.Graph;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.RDF;
import org.apache.kafka.clients.admin.AdminClient;
import org.apache.kafka.clients.admin.ConsumerGroupDescription;
import org.apache.kafka.clients.admin.ConsumerGroupListing;
import org.apache.kafka.clients.admin.DescribeClusterResult;
import org.apache.kafka.clients.admin.DescribeProducersResult;
import org.apache.kafka.clients.admin.MemberAssignment;
import org.apache.kafka.clients.admin.MemberDescription;
import org.apache.kafka.clients.admin.TopicDescription;
import org.apache.kafka.clients.admin.TopicListing;
import org.apache.kafka.common.ConsumerGroupState;
import org.apache.kafka.common.Node;
import org.apache.kafka.common.TopicPartition;
import org.apache.kafka.common.Uuid;
import org.apache.kafka.common.errors.AuthenticationException;
import org.apache.kafka.common.errors.TopicAuthorizationException;
import org.garvora.AbstractBaseKosCollector;
import org.garvora.CollectorException;
import org.garvora.KafkaKosTerms;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.ObjectSchemaKosTerms;
import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.kafka.api.confluent_schemaregistry.ConfluentSchemaRegistryApi;
import org.garvora.collectors.kafka.api.confluent_schemaregistry.RegisteredSchema;
import org.garvora.collectors.kafka.schema.SchemaFieldPopulator;
import org.garvora.dryrun.KosDryRunResult;
import org.garvora.events.EventReporter;
import org.garvora.events.LogbackEventReporter;
import org.garvora.kafka.Broker;
import org.garvora.kafka.BrokerIriParameters;
import org.garvora.kafka.BrokerMint;
import org.garvora.kafka.Cluster;
import org.garvora.kafka.ClusterIriParameters;
import org.garvora.kafka.ClusterMint;
import org.garvora.kafka.ConsumerGroup;
import org.garvora.kafka.ConsumerGroupIriParameters;
import org.garvora.kafka.ConsumerGroupMint;
import org.garvora.kafka.ConsumerIriParameters;
import org.garvora.kafka.ConsumerMint;
import org.garvora.kafka.Partition;
import org.garvora.kafka.PartitionIriParameters;
import org.garvora.kafka.PartitionMint;
import org.garvora.kafka.Producer;
import org.garvora.kafka.ProducerIriParameters;
import org.garvora.kafka.ProducerMint;
import org.garvora.kafka.Topic;
import org.garvora.kafka.TopicIriParameters;
import org.garvora.kafka.TopicMint;
import org.garvora.mint.MintFactory;
import org.garvora.object_schema.ObjectSchema;
import org.garvora.object_schema.ObjectSchemaField;
import org.garvora.object_schema.ObjectSchemaFieldIriParameters;
import org.garvora.object_schema.ObjectSchemaFieldMint;
import org.garvora.object_schema.ObjectSchemaIriParameters;
import org.garvora.object_schema.ObjectSchemaMint;

/**
 * Collects cluster, broker, topic, partition, producer and consumer metadata
 * through the Kafka Admin API, and topic schemas from a Confluent schema
 * registry when one is configured.
 */
@Slf4j
public class ConfluentLocalCollector<T extends AbstractKafkaCollectorConfig>
    extends AbstractBaseKosCollector<T> {

  /**
   * Category and name values returned by getCollectorCategory and getCollectorName at the end of
   * the class.
   */
  static final String COLLECTOR_KAFKA_CATEGORY = "Kafka";
  static final String COLLECTOR_NAME = "Confluent Local";

  /**
   * The model is held by the base class; every resource and triple created below goes into it
   * through getCatalogModel or catalogModel.
   */
  public ConfluentLocalCollector(@NonNull final Model catalogModel) {
    super(catalogModel);
  }

  @Override
  protected void setNamespacePrefixes() {
    // Registers the Kafka canonical namespace map so serialized IRIs are written with its
    // prefixes.
    setNamespacePrefixes(KafkaKosTerms.CANONICAL_NS_MAP);
  }

  @Override
  protected Graph getCollectorOntologyIndividualsGraph() {
    // Loads this collector's ontology individuals from the named Turtle resource through the base
    // class helper.
    return getCollectorOntologyIndividualsInFile(
        "confluent-collector-ontology-individuals.ttl");
  }

  // @formatter:off
  private static final Map<ConsumerGroupState, Resource> CONSUMER_GROUP_STATE_RESOURCE_MAP =
      Map.of(
          ConsumerGroupState.STABLE, KafkaKosTerms.CONSUMER_GROUP_STATE_STABLE,
          ConsumerGroupState.DEAD, KafkaKosTerms.CONSUMER_GROUP_STATE_DEAD,
          ConsumerGroupState.EMPTY, KafkaKosTerms.CONSUMER_GROUP_STATE_EMPTY,
          ConsumerGroupState.COMPLETING_REBALANCE, KafkaKosTerms.CONSUMER_GROUP_STATE_COMPLETING_REBALANCE,
          ConsumerGroupState.PREPARING_REBALANCE, KafkaKosTerms.CONSUMER_GROUP_STATE_PREPARING_REBALANCE,
          ConsumerGroupState.UNKNOWN, KafkaKosTerms.CONSUMER_GROUP_STATE_UNKNOWN
          );
  // @formatter:on

  // @formatter:off
  private static final Map<String, Resource> COMPATIBILITY_MODE_RESOURCE_MAP = Map.of(
      "BACKWARD", KafkaKosTerms.COMPATIBILITY_MODE_BACKWARD,
      "BACKWARD_TRANSITIVE", KafkaKosTerms.COMPATIBILITY_MODE_BACKWARD_TRANSITIVE,
      "FORWARD", KafkaKosTerms.COMPATIBILITY_MODE_FORWARD,
      "FORWARD_TRANSITIVE", KafkaKosTerms.COMPATIBILITY_MODE_FORWARD_TRANSITIVE,
      "FULL", KafkaKosTerms.COMPATIBILITY_MODE_FULL,
      "FULL_TRANSITIVE", KafkaKosTerms.COMPATIBILITY_MODE_FULL_TRANSITIVE,
      "NONE", KafkaKosTerms.COMPATIBILITY_MODE_NONE);
  // @formatter:on

  @Override
  public KosDryRunResult dryRun(T config, MintFactory mintFactory) {

    // A dry run only proves connectivity: it opens a short-lived admin client, fetches the cluster
    // id and reports it, adding nothing to the catalog.
    EventReporter eventReporter = LogbackEventReporter.forSource(getClass());
    // try-with-resources closes the client even when the describe call throws.
    try (AdminClient adminClient = AdminClient.create(config.getKafkaAdminConfigProperties())) {
      DescribeClusterResult cluster = adminClient.describeCluster();
      // get() blocks until the cluster answers; a failed request surfaces as ExecutionException
      // and is wrapped by the catch below.
      String clusterId = cluster.clusterId().get();
      if (clusterId == null) {
        // This throw is inside the try, so it is caught by the generic catch and rewrapped with
        // the admin-client message.
        throw new CollectorException(
            "Dry run failed, unable to obtain cluster id for current kafka cluster");
      }
      eventReporter.reportInfo("Dry run successful. Kafka cluster id: " + clusterId);
    } catch (Exception e) {
      throw new CollectorException("Dry run failed due to kafka admin client exception: ", e);
    }

    // no output to return from a dry run for this collector so this return is
    // effectively void.
    return null;
  }

  /**
   * Order matters here: collectTopics needs the cluster resource to add hostsTopic links, and
   * producers, consumers and schemas all resolve topics through the map it returns, so only topics
   * that passed the name filters are linked later.
   */
  @Override
  protected void collectDetail(T config, MintFactory mintFactory) {

    // use try-with-resources to ensure the client is closed
    try (AdminClient adminClient = AdminClient.create(config.getKafkaAdminConfigProperties())) {

      // Brokers are cataloged before topics so partition leaders and replicas refer to brokers
      // that already carry host, port and rack data.
      Resource clusterResource = collectClusterAndBrokers(config, adminClient, mintFactory);

      Map<String, TopicDescription> topicDescriptions =
          collectTopics(config, adminClient, clusterResource, mintFactory);

      collectProducers(config, adminClient, topicDescriptions, mintFactory);

      collectConsumers(config, adminClient, topicDescriptions, mintFactory);

      // The registry step is skipped entirely when no URL is configured; it talks to the registry
      // over HTTP and does not use the admin client.
      if (config.getConfluentSchemaRegistryApiUrl() != null) {
        collectConfluentSchemaRegistry(config, topicDescriptions, mintFactory);
      }

    } catch (ExecutionException e) {
      // The AdminClient API throws ExecutionException when communicating with
      // the cluster fails in some way. Look at the cause to decide if
      // collection should be aborted, or if an authentication failure should
      // just be reported.
      Throwable cause = e.getCause();
      // An authentication failure is only reported as an error event, so the method returns
      // normally; any other cause aborts with a CollectorException. Resources already emitted
      // before the failure stay in the model either way.
      if (cause instanceof AuthenticationException) {
        logKafkaApiError(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Authentication,
            "Unable to authenticate to the Kafka admin API, no catalog will be collected", null,
            cause);
      } else {
        // The original ExecutionException is kept as the cause so the underlying Kafka error
        // remains visible.
        throw new CollectorException("Unable to harvest cluster information from Kafka", e);
      }
    } catch (InterruptedException e) {
      // Interruption is reported as a warning and not rethrown, so the collector finishes with
      // whatever was emitted before the interrupt.
      logKafkaApiWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
          "Collector was interrupted while harvesting from Kafka; topics, producers or consumers collected so far are cataloged, the rest are missing",
          e);
    }
  }

  /**
   * Package-visible so tests can observe or stub error reporting; it delegates to the base class
   * event reporter unchanged.
   */
  @VisibleForTesting
  void logKafkaApiError(KosCollectorsTerms.CollectorExecutionMessageTypeEnum messageType,
      String message, String recommendedAction, Throwable e) {
    getEventReporter().reportError(messageType, message, recommendedAction, e);
  }

  @VisibleForTesting
  void logKafkaApiWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum messageType,
      String message, Throwable e) {
    // Warnings carry no recommended action, so null is passed in that slot.
    getEventReporter().reportWarning(messageType, message, null, e);
  }

  /**
   * Exact, case-sensitive lookup: "BACKWARD" resolves to COMPATIBILITY_MODE_BACKWARD, while
   * "backward", an unknown mode or null all yield null, and the caller then leaves out the
   * hasCompatibilityMode triple.
   */
  @VisibleForTesting
  Resource resolveCompatibilityModeResource(String compatibilityMode) {
    Resource ret = null;
    if (compatibilityMode != null) {
      // returns null if no match for the compatibility mode is found
      ret = COMPATIBILITY_MODE_RESOURCE_MAP.get(compatibilityMode);
    }
    return ret;
  }

  /**
   * Builds one Basic auth header for all registry calls, runs a health check, lists subjects and
   * catalogs only subjects named after a collected topic. The schema-id cache is created once here
   * and shared by all subjects, so a schema used by several topics or versions gets a single
   * resource.
   */
  private void collectConfluentSchemaRegistry(T config,
      Map<String, TopicDescription> topicDescriptions, MintFactory mintFactory) {

    // reports a missing schema registry credential
    Consumer<String> messageWriter =
        s -> getEventReporter().reportInfo("No confluent schema registry " + s
            + " provided. Will attempt to harvest metadata from schema registry, but this will fail if registry is configured to require authentication");

    // Missing credentials are reported one at a time and replaced by empty strings so a header can
    // still be built.
    String username = config.getConfluentSchemaRegistryUsername();
    String password = config.getConfluentSchemaRegistryPassword();

    if (username == null) {
      messageWriter.accept("username");
      username = "";
    }
    if (password == null) {
      messageWriter.accept("password");
      password = "";
    }
    // The same header string is passed to every registry call below, including nested reference
    // lookups.
    String authHeader = AbstractApi.createBasicAuthHeader(username, password);
    ConfluentSchemaRegistryApi api =
        new ConfluentSchemaRegistryApi(config.getConfluentSchemaRegistryApiUrl(),
            config.getMaxRetries(), config.getRetryDelay(), config.getConnectTimeoutMs(),
            config.getReadTimeoutMs(), getEventReporter());

    // make sure we can authenticate and perform an API query to the Confluent
    // schema registry
    api.runHealthCheck(api.getApiHealthCheck(authHeader));

    // Subjects come from the registry itself; they are matched against collected topics below.
    List<String> subjects = api.getSubjects(authHeader);

    getEventReporter()
        .reportInfo("Confluent schema registry at " + config.getConfluentSchemaRegistryApiUrl()
            + " has " + subjects.size() + " subjects");

    // Each topic name yields two candidate subjects: topic "orders" gives "orders-key" -> "orders"
    // and "orders-value" -> "orders". Registry subjects named any other way are never cataloged.
    Map<String, String> subjectTopicMap =
        topicDescriptions.keySet().stream().collect(
            Collectors.toMap(topicName -> topicName + "-key", Function.identity()));
    // The first map only has keys ending in "-key" and this one only keys ending in "-value", so
    // putAll cannot overwrite an entry.
    subjectTopicMap.putAll(topicDescriptions.keySet().stream()
        .collect(Collectors.toMap(topicName -> topicName + "-value", Function.identity())));

    Collection<String> topicSubjects = subjectTopicMap.keySet();

    // The Kafka generator mints topic resources for schema linking; the object-schema generator
    // mints schema and field resources, both over the same catalog model.
    KafkaKosTerms.StatefulGenerator kafkaGenerator =
        KafkaKosTerms.statefulGenerator(getCatalogModel(), config.getIriBase());
    ObjectSchemaKosTerms.StatefulGenerator objectSchemaGenerator =
        ObjectSchemaKosTerms.statefulGenerator(getCatalogModel(), config.getIriBase());

    // Catalogued schemas keyed by schema id, so that each schema is only
    // catalogued once and shared between other parts of the graph.
    Map<Integer, Resource> catalogedSchemaResourcesById = new HashMap<>();

    // Only subjects present both in the registry and in the topic subject map are processed, in
    // the registry's listing order.
    subjects.stream().filter(topicSubjects::contains).forEach(subject -> {
      // An empty version array skips the subject with a warning instead of creating an empty
      // schema list.
      int[] schemaVersions = api.getSubjectVersions(authHeader, subject);

      if (schemaVersions.length > 0) {
        getEventReporter()
            .reportStatusUpdateInfo("Harvesting confluent schema registry schema for topic subject "
                + subject + " (" + schemaVersions.length + " version(s))");

        // provide either the uuid, or topic name if uuid is zero
        TopicDescription topicDescription = topicDescriptions.get(subjectTopicMap.get(subject));
        // Uses the same zero-UUID fallback as collectTopic, so the topic id given to generateTopic
        // matches the one used when the topic itself was cataloged.
        String topicId = topicDescription.topicId().toString();
        if (isTopicZeroUuid(topicDescription)) {
          topicId = topicDescription.name();
        }

        Topic topic = generateTopic(config, kafkaGenerator, topicId, mintFactory);
        // A blank node groups all versions of this subject; "-key" subjects constrain the topic's
        // keys and every other matched subject, which ends in "-value", constrains its values.
        Resource schemaListResource = getCatalogModel().createResource();
        getCatalogModel().add(schemaListResource, RDF.type, KafkaKosTerms.SchemaList);
        if (subject.endsWith("-key")) {
          topic.keysConstrainedBy(schemaListResource);
        } else {
          topic.valuesConstrainedBy(schemaListResource);
        }

        // Version entries and their schemas are added to the list before the topic is emitted.
        catalogSchemaVersions(config, api, authHeader, objectSchemaGenerator, subject,
            schemaVersions, schemaListResource, mintFactory, catalogedSchemaResourcesById);

        // Emitted after the constraint link so the topic carries its schema list.
        topic.emit();
      } else {
        // The subject exists but has no versions, so no schema list is attached to the topic.
        getEventReporter().reportWarning("Confluent schema registry has a subject " + subject
            + " but returned no schema versions for this topic");
      }
    });
  }

  /**
   * Compatibility mode is fetched once per subject and attached to every version entry. For
   * versions {1, 2, 5} the entries get listIndex 0, 1, 2 and schemaVersion 1, 2, 5, and only the
   * entry at index 2 has isCurrentSchema true because it is the last array position.
   */
  @VisibleForTesting
  void catalogSchemaVersions(T config, ConfluentSchemaRegistryApi api, String authHeader,
      ObjectSchemaKosTerms.StatefulGenerator objectSchemaGenerator, String subject,
      int[] schemaVersions, Resource schemaListResource, MintFactory mintFactory,
      Map<Integer, Resource> catalogedSchemaResourcesById) {
    Resource compatibilityModeResource =
        resolveCompatibilityModeResource(api.getCompatibilityMode(authHeader, subject));

    // iterate over the schema versions registered for this subject. The list
    // index is the position in the version array; the version number is the
    // value at that position. The last entry is the current version.
    IntStream.range(0, schemaVersions.length).forEach(index -> {
      // index is the array position used for listIndex and the current-version check; version is
      // the registry's version number used in the lookup.
      int version = schemaVersions[index];
      // Fetched by subject and version; the schema id inside the result is what the cache below is
      // keyed by.
      RegisteredSchema schema = api.getSchema(authHeader, subject, version);

      // A missing version is skipped but indices are still array positions: with {1, 2, 5} and
      // version 2 missing, the remaining entries have index 0 and 2.
      if (schema == null) {
        getEventReporter().reportWarning(
            "Confluent schema registry returned no schema for subject %s version %d; this version will not be cataloged"
                .formatted(subject, version));
      } else {
        // May return a resource created earlier for the same schema id by another subject, version
        // or reference.
        Resource objectSchemaResource = catalogSchema(config, api, authHeader, objectSchemaGenerator,
            schema, mintFactory, catalogedSchemaResourcesById);

        // Each version gets its own blank entry node, so two versions sharing a schema id still
        // have separate entries pointing to one schema resource.
        Resource schemaListEntryResource = getCatalogModel().createResource();
        getCatalogModel().add(schemaListEntryResource, RDF.type, KafkaKosTerms.SchemaListEntry);
        // Typed integer literal so list order can be compared numerically.
        getCatalogModel().add(schemaListEntryResource, KosTerms.listIndex,
            ResourceFactory.createTypedLiteral(index));

        // associate the version number with the list entry resource. Note this
        // is not the same as the schema id.
        getCatalogModel().add(schemaListEntryResource, KafkaKosTerms.schemaVersion,
            ResourceFactory.createTypedLiteral(version));

        // associate a boolean flag indicating if this version is the current
        // version, which is the one at the highest index.
        getCatalogModel().add(schemaListEntryResource, KafkaKosTerms.isCurrentSchema,
            ResourceFactory.createTypedLiteral(index == (schemaVersions.length - 1)));

        // associate the subject name with the schema
        getCatalogModel().add(schemaListEntryResource, KafkaKosTerms.subjectName, subject);

        // associate compatibility mode resource too, if there is one.
        if (compatibilityModeResource != null) {
          // Only added when the registry's mode string mapped to a known resource.
          getCatalogModel().add(schemaListEntryResource, KafkaKosTerms.hasCompatibilityMode,
              compatibilityModeResource);
        }

        // link the list entry to the list
        getCatalogModel().add(schemaListResource, KafkaKosTerms.hasSchemaVersion,
            schemaListEntryResource);

        // associate the schema with the list entry resource
        getCatalogModel().add(schemaListEntryResource, KafkaKosTerms.hasMemberSchema,
            objectSchemaResource);
      }
    });
  }

  /**
   * Lookup-or-create keyed on schema id. catalogNewSchema puts the new resource in the cache
   * before resolving references, so a schema that refers back to itself or to a schema in progress
   * gets the cached resource instead of recursing again.
   */
  private Resource catalogSchema(T config, ConfluentSchemaRegistryApi api, String authHeader,
      ObjectSchemaKosTerms.StatefulGenerator objectSchemaGenerator,
      RegisteredSchema registeredSchema, MintFactory mintFactory,
      Map<Integer, Resource> catalogedSchemaResourcesById) {

    // get the existing resource if catalogued
    Resource ret = catalogedSchemaResourcesById.get(registeredSchema.getId());

    // catalogue if new
    if (ret == null) {
      ret = catalogNewSchema(config, api, authHeader, objectSchemaGenerator, registeredSchema,
          mintFactory, catalogedSchemaResourcesById);
    }

    return ret;
  }

  /**
   * The IRI is qualified by schema id alone, not subject or version, so one schema registered
   * under several subjects maps to one object schema. Fields are populated, the schema is added to
   * the catalog, references are resolved recursively and the schema is emitted last.
   */
  private Resource catalogNewSchema(T config, ConfluentSchemaRegistryApi api, String authHeader,
      ObjectSchemaKosTerms.StatefulGenerator objectSchemaGenerator,
      RegisteredSchema registeredSchema, MintFactory mintFactory,
      Map<Integer, Resource> catalogedSchemaResourcesById) {

    getEventReporter().reportStatusUpdateInfo(
        "Harvesting registered schema with subject %s, id %d, and version %d".formatted(
            registeredSchema.getSubject(), registeredSchema.getId(), registeredSchema.getVersion()));

    // The schema id is passed as a one-element qualified id array.
    ObjectSchemaIriParameters objectSchemaIriParameters = ObjectSchemaIriParameters.builder()
        .context(config.getContext()).subcontext(config.getSubContext())
        .qualifiedSchemaId(new String[] {String.valueOf(registeredSchema.getId())}).build();
    ObjectSchemaMint objectSchemaMint =
        (ObjectSchemaMint) mintFactory.getMintFor(ObjectSchemaIriParameters.class);

    // The stateful generator ties the new object schema to the shared catalog model.
    ObjectSchema objectSchema = objectSchemaGenerator.generateObjectSchema(objectSchemaIriParameters,
        objectSchemaMint);

    // schema type, raw schema
    objectSchema.hasObjectSchemaType(registeredSchema.getKosObjectSchemaTypeResource())
        .sourceText(formatRawSchema(registeredSchema));

    // set local id and title
    objectSchema.localId(String.valueOf(registeredSchema.getId()))
        .title("Schema with registry identifier %d".formatted(registeredSchema.getId()));

    // cache the schema resource
    catalogedSchemaResourcesById.put(registeredSchema.getId(), objectSchema.getWrappedResource());

    // process schema fields
    new SchemaFieldPopulator(getCatalogModel(), objectSchemaFieldCataloger(config,
        objectSchemaGenerator, registeredSchema, mintFactory), getEventReporter())
            .populate(objectSchema, registeredSchema);

    // Added to the catalog before references are resolved; each reference is linked afterwards
    // through its own SchemaRegistryReference node.
    objectSchema.addToCatalog(getCatalogResource(), getCollectorResource());

    // process any schema references. A schema reference is another registered
    // schema that the current schema depends on, identified by name, subject
    // and version.
    registeredSchema.getReferences().forEach(reference -> {

      // get the referred-to schema by subject and version
      RegisteredSchema schema =
          api.getSchema(authHeader, reference.getSubject(), reference.getVersion());

      // A missing referenced schema drops only that reference; the referring schema is still
      // emitted.
      if (schema == null) {
        getEventReporter().reportWarning(
            "Confluent schema registry returned no schema for referenced subject %s version %d; this reference will not be cataloged"
                .formatted(reference.getSubject(), reference.getVersion()));
      } else {

        // catalog the referee schema
        Resource referee = catalogSchema(config, api, authHeader, objectSchemaGenerator, schema,
            mintFactory, catalogedSchemaResourcesById);

        // A separate blank node per reference keeps the name, subject and version declared by the
        // referrer, so several references to one referee stay distinct.
        Resource referenceResource = getCatalogModel().createResource();
        getCatalogModel().add(referenceResource, RDF.type, KafkaKosTerms.SchemaRegistryReference);
        getCatalogModel().add(referenceResource, KafkaKosTerms.referrer,
            objectSchema.getWrappedResource());
        getCatalogModel().add(referenceResource, KafkaKosTerms.referee, referee);
        getCatalogModel().add(referenceResource, KafkaKosTerms.refereeName, reference.getName());
        getCatalogModel().add(referenceResource, KafkaKosTerms.refereeSubject,
            reference.getSubject());
        getCatalogModel().add(referenceResource, KafkaKosTerms.refereeVersion,
            ResourceFactory.createTypedLiteral(reference.getVersion()));
      }
    });

    // Emitted after fields and references are attached.
    objectSchema.emit();

    return objectSchema.getWrappedResource();
  }

  /**
   * Returns the callback SchemaFieldPopulator calls once per field path. Each call mints a field
   * IRI from the schema id plus that path, sets the path as both local id and title, and returns
   * the resource produced by the base class addToCatalog.
   */
  private Function<String, Resource> objectSchemaFieldCataloger(T config,
      ObjectSchemaKosTerms.StatefulGenerator objectSchemaGenerator,
      RegisteredSchema registeredSchema, MintFactory mintFactory) {

    // Fetched once and captured by the lambda, so every field of this schema uses the same mint.
    ObjectSchemaFieldMint objectSchemaFieldMint =
        (ObjectSchemaFieldMint) mintFactory.getMintFor(ObjectSchemaFieldIriParameters.class);

    return fieldPath -> {
      ObjectSchemaFieldIriParameters objectSchemaFieldIriParameters =
          ObjectSchemaFieldIriParameters.builder().context(config.getContext())
              .subcontext(config.getSubContext())
              .qualifiedSchemaId(new String[] {String.valueOf(registeredSchema.getId())})
              .fieldId(fieldPath).build();

      ObjectSchemaField field = objectSchemaGenerator
          .generateObjectSchemaField(objectSchemaFieldIriParameters, objectSchemaFieldMint);

      // set local id and title
      field.localId(fieldPath).title(fieldPath);

      return addToCatalog(field);
    };

  }

  /**
   * For JSON-represented schemas the text is parsed and pretty-printed with Jackson; if parsing
   * fails the event is reported and the raw text is returned unchanged. Non-JSON schemas are
   * always returned exactly as received.
   */
  private String formatRawSchema(RegisteredSchema registeredSchema) {
    String ret = registeredSchema.getRawSchema();
    if (registeredSchema.isRepresentedAsJson()) {
      try {
        // A new ObjectMapper is created per call; the parsed tree is only used to produce indented
        // text.
        ret = new ObjectMapper().readValue(ret, JsonNode.class).toPrettyString();
      } catch (JsonProcessingException e) {
        getEventReporter().reportStatusUpdateInfo("Schema with id " + registeredSchema.getId()
            + " is represented as JSON but cannot be parsed as JSON, so it will be retained in its raw form rather than pretty-printed");
      }
    }
    return ret;
  }

  private void collectConsumers(T config, AdminClient adminClient,
      Map<String, TopicDescription> topicDescriptions, MintFactory mintFactory)
      throws ExecutionException, InterruptedException {

    // The cluster is described again here to get the id that qualifies consumer group and consumer
    // IRIs.
    DescribeClusterResult cluster = adminClient.describeCluster();
    String clusterId = cluster.clusterId().get();
    KafkaKosTerms.StatefulGenerator generator =
        KafkaKosTerms.statefulGenerator(getCatalogModel(), config.getIriBase());

    // Every group on the cluster is listed and described in one batched call, not only groups
    // reading the filtered topics.
    List<String> consumerGroups = adminClient.listConsumerGroups().all().get().stream()
        .map(ConsumerGroupListing::groupId).toList();
    Map<String, ConsumerGroupDescription> consumerGroupDescriptionMap =
        adminClient.describeConsumerGroups(consumerGroups).all().get();

    // One consumer group resource per described group, with its members cataloged inside the loop.
    consumerGroupDescriptionMap.forEach((groupId, consumerGroupDescription) -> {
      getEventReporter().reportStatusUpdateInfo("Harvesting consumer group: " + groupId);
      ConsumerGroupIriParameters consumerGroupIriParameters =
          ConsumerGroupIriParameters.builder().context(config.getContext())
              .subcontext(config.getSubContext()).clusterId(clusterId).consumerGroupId(groupId)
              .build();
      // The group IRI is qualified by cluster id and group id.
      ConsumerGroupMint consumerGroupMint =
          (ConsumerGroupMint) mintFactory.getMintFor(ConsumerGroupIriParameters.class);

      ConsumerGroup consumerGroupResource =
          generator.generateConsumerGroup(consumerGroupIriParameters, consumerGroupMint);
      // The Kafka state enum is translated through the static state map into an ontology resource.
      consumerGroupResource.isSimple(consumerGroupDescription.isSimpleConsumerGroup())
          .hasState(CONSUMER_GROUP_STATE_RESOURCE_MAP.get(consumerGroupDescription.state()))
          .partitionAssignor(consumerGroupDescription.partitionAssignor());
      consumerGroupResource.localId(groupId).title(groupId);

      // The coordinator link is added only when the description names a coordinator; the broker is
      // found by host and port like every other broker.
      if (consumerGroupDescription.coordinator() != null) {
        consumerGroupResource = consumerGroupResource.hasCoordinator(
            getBrokerGeneratorFor(config, consumerGroupDescription.coordinator(), mintFactory));
      }

      // The group is added to the catalog before its members so hasMember links point to a
      // cataloged group.
      consumerGroupResource.addToCatalog(getCatalogResource(), getCollectorResource());

      // Each member becomes a consumer resource keyed by cluster id and consumer id.
      for (MemberDescription member : consumerGroupDescription.members()) {
        getEventReporter().reportStatusUpdateInfo("Harvesting consumer: " + member.consumerId());
        ConsumerIriParameters consumerIriParameters = ConsumerIriParameters.builder()
            .context(config.getContext()).subcontext(config.getSubContext()).clusterId(clusterId)
            .memberId(member.consumerId()).build();
        ConsumerMint consumerMint =
            (ConsumerMint) mintFactory.getMintFor(ConsumerIriParameters.class);

        org.garvora.kafka.Consumer consumerResource =
            generator.generateConsumer(consumerIriParameters, consumerMint);
        consumerResource.clientId(member.clientId()).clientHost(member.host())
            .localId(member.consumerId()).title(member.consumerId());
        // The group instance id is optional and only recorded when present.
        if (member.groupInstanceId().isPresent()) {
          consumerResource = consumerResource.groupInstanceId(member.groupInstanceId().get());
        }

        // Record which topic partitions the consumer is assigned to read from
        MemberAssignment memberAssignment = member.assignment();
        for (TopicPartition topicPartition : memberAssignment.topicPartitions()) {
          // Only topics that survived the name filters are in the map; assignments to any other
          // topic are logged at debug level and skipped.
          TopicDescription topicDescription = topicDescriptions.get(topicPartition.topic());
          if (topicDescription != null) {
            // Same zero-UUID fallback as collectTopic so the partition IRI matches the partition
            // cataloged there.
            String topicId = topicDescription.topicId().toString();
            if (isTopicZeroUuid(topicDescription)) {
              topicId = topicDescription.name();
            }
            // Recreates the partition from the same topic id and number used in collectTopic, then
            // links the consumer to it and emits it.
            Partition partition = generatePartition(config, generator, topicId,
                String.valueOf(topicPartition.partition()), mintFactory);
            consumerResource.assignedTo(partition); // record consumers
                                                    // relationship to the
                                                    // partition
            partition.emit(); // emit data to the catalog
          } else {
            log.debug(
                "Topic Partition %s of topic %s has no Topic Description; cannot link consumer assignment to partition"
                    .formatted(topicPartition.partition(), topicPartition.topic()));
          }
        }

        // The consumer is added to the catalog before the group records it as a member.
        consumerResource.addToCatalog(getCatalogResource(), getCollectorResource());
        // The group keeps collecting members and is emitted only after the loop.
        consumerGroupResource.hasMember(consumerResource); // record consumer
                                                           // groups
                                                           // relationship to
                                                           // the consumer
        // emit data to the catalog
        consumerResource.emit();
      }
      // emit data to the catalog
      consumerGroupResource.emit();
    });
  }

  /**
   * Builds a TopicPartition for every partition of every collected topic and asks for active
   * producers in one describeProducers call. Each active producer gets a resource per topic,
   * partition and producer id, so one producer id writing to two partitions yields two resources.
   * The whole step is skipped with an info event when the config marks a Confluent Cloud cluster.
   */
  private void collectProducers(T config, AdminClient adminClient,
      Map<String, TopicDescription> topicDescriptions, MintFactory mintFactory)
      throws InterruptedException {

    // Confluent Cloud does not support describing producers
    if (!config.isConfluentCloudConfig()) {
      KafkaKosTerms.StatefulGenerator generator =
          KafkaKosTerms.statefulGenerator(getCatalogModel(), config.getIriBase());

      // Partition numbers are taken from the topic descriptions, so only filtered topics are
      // queried.
      List<TopicPartition> topicPartitionList = new ArrayList<>();
      topicDescriptions.forEach(
          (key, value) -> value.partitions().forEach(tpi -> topicPartitionList.add(new TopicPartition(key, tpi.partition()))));

      // Only ExecutionException is caught; unlike in collectDetail, a failure here is reported as
      // a warning and collection goes on with consumers.
      try {
        Map<TopicPartition, DescribeProducersResult.PartitionProducerState> topicPartitionProducerStateMap =
            adminClient.describeProducers(topicPartitionList).all().get();

        topicPartitionProducerStateMap.forEach((topicPartition, producerState) -> {
          TopicDescription topicDescription = topicDescriptions.get(topicPartition.topic());
          String topicId = topicDescription.topicId().toString();
          if (isTopicZeroUuid(topicDescription)) {
            topicId = topicDescription.name();
          }
          // Copied into an effectively final variable because the nested lambda captures it.
          final String finalTopicId = topicId;
          // The partition resource is recreated from the same ids as in collectTopic and shared by
          // all producers of that partition.
          Partition partitionGenerator = generatePartition(config, generator,
              finalTopicId, String.valueOf(topicPartition.partition()),
              mintFactory);
          producerState.activeProducers().forEach(ps -> {
            long producerId = ps.producerId();
            getEventReporter().reportStatusUpdateInfo("Harvesting relationship between topic "
                + topicPartition.topic() + " partition " + topicPartition.partition()
                + " and producer " + producerId);
            Producer producerGenerator =
                generateProducer(config, generator, finalTopicId, String.valueOf(topicPartition.partition()),
                    String.valueOf(producerId), mintFactory);
            // The producer id is also its local id.
            producerGenerator.sendsMessagesTo(partitionGenerator).localId(String.valueOf(producerId));

            // With a real topic id, the producer is also linked to the IRI it would get under the
            // topic name; that IRI is only coined as a string, not built by the generator.
            if (!isTopicZeroUuid(topicDescription)) {
              producerGenerator.hasAlternateTopicNameBasedResource(catalogModel
                  .createResource(getProducerIri(config, generator, topicDescription.name(),
                      String.valueOf(topicPartition.partition()), String.valueOf(producerId), mintFactory)));
            }
            // Each producer is added and emitted as soon as it is linked.
            producerGenerator.addToCatalog(getCatalogResource(), getCollectorResource()).emit();
          });
          // The partition is emitted after all its producers have been linked.
          partitionGenerator.emit();
        });
      } catch (ExecutionException e) {
        Throwable cause = e.getCause();
        // An authorization failure names the denied topics in the warning; other causes get a
        // generic warning. In both cases no producers are cataloged, since get() failed before any
        // result was processed.
        if (cause instanceof TopicAuthorizationException tae) {
          logKafkaApiWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Authentication,
              "User " + config.getClusterUsername()
                  + " is not authorized to harvest producer information for topic(s) "
                  + tae.unauthorizedTopics(),
              cause);
        } else {
          getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
              "Kafka API error encountered harvesting producer information; producer information will not be cataloged",
              "See the log for more information.", cause);
        }
      }
    } else {
      // Reported as info, since this is expected for that configuration and not a failure.
      getEventReporter().reportInfo(
          "Collector is running against Confluent Cloud kafka, which does not support harvesting of producer information.");
    }
  }

  /**
   * Used in every step to decide whether the topic name replaces the id in IRIs.
   */
  private static boolean isTopicZeroUuid(TopicDescription topicDescription) {
    // true means the java client is not able to resolve the topic ID. This
    // normally occurs in kafka clusters running kafka versions prior to 2.8.0.
    return Uuid.ZERO_UUID.equals(topicDescription.topicId());
  }

  /**
   * Lists topics, keeps those that pass the optional include and exclude regexes, describes them
   * in one call and catalogs each one. The returned map, keyed by topic name, is the only source
   * later steps use to find topics.
   */
  private Map<String, TopicDescription> collectTopics(T config, AdminClient adminClient,
      Resource clusterResource, MintFactory mintFactory)
      throws ExecutionException, InterruptedException {
    KafkaKosTerms.StatefulGenerator generator =
        KafkaKosTerms.statefulGenerator(getCatalogModel(), config.getIriBase());
    Map<String, TopicListing> topicListings = adminClient.listTopics().namesToListings().get();
    // apply the optional include and exclude topic name filters
    topicListings = topicListings.entrySet().stream().filter(e -> {
      boolean ret = true;
      String name = e.getKey();
      if (config.getTopicNameIncludeFilter() != null) {
        ret = Pattern.compile(config.getTopicNameIncludeFilter()).matcher(name).matches();
        if (ret) {
          getEventReporter()
              .reportInfo("Including topic " + name + " due to name match of regular expression: "
                  + config.getTopicNameIncludeFilter());
        }
      }
      if (config.getTopicNameExcludeFilter() != null) {
        ret = ret && !Pattern.compile(config.getTopicNameExcludeFilter()).matcher(name).matches();
        if (!ret) {
          getEventReporter()
              .reportInfo("Excluding topic " + name + " due to name match of regular expression: "
                  + config.getTopicNameExcludeFilter());
        }
      }
      return ret;
    }).collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));

    // allTopicNames keys the result by topic name, which producers, consumers and schema subjects
    // rely on.
    Map<String, TopicDescription> topicDescriptions =
        adminClient.describeTopics(topicListings.keySet()).allTopicNames().get();
    // Topics are cataloged one at a time, each with its partitions, before the map is returned.
    topicDescriptions.forEach((topicName,
        topicDescription) -> collectTopic(config, generator, topicDescription, clusterResource, mintFactory));
    return topicDescriptions;
  }

  /**
   * Topics with a zero UUID use their name as id, and the warning is issued once per such topic.
   * Otherwise the topic also gets a link to its name-based IRI, so catalogs that identify topics
   * by name can be related to this one.
   */
  private void collectTopic(T config, KafkaKosTerms.StatefulGenerator generator,
      TopicDescription topicDescription, Resource clusterResource, MintFactory mintFactory) {

    String topicId = topicDescription.topicId().toString();
    String topicName = topicDescription.name();
    if (isTopicZeroUuid(topicDescription)) {
      getEventReporter().reportWarning(
          "This kafka cluster is not assigning unique topic IDs; this generally occurs in kafka clusters running kafka versions prior to 2.8.0 (see KIP-516). Collector will use the topic name as the unique identifier of the topic.");
      topicId = topicName;
    } else {
      getEventReporter().reportStatusUpdateInfo("Harvesting kafka topic with id " + topicId + " ("
          + topicName + ")");
    }

    // generate information about the topic
    Topic topicResource =
        generateTopic(config, generator, topicId, mintFactory).isInternal(topicDescription.isInternal());

    // localId is the id actually used in the IRI, which is the name in the fallback case, while
    // the title is always the name.
    topicResource.localId(topicId).title(topicName);
    // Added to the catalog before the cluster link and the partitions are attached.
    topicResource.addToCatalog(getCatalogResource(), getCollectorResource());

    // link the topic to the cluster
    getCatalogModel().add(clusterResource, KafkaKosTerms.hostsTopic,
        topicResource.getWrappedResource());

    // The alternate IRI is coined from the topic name, only when the real id was used above.
    if(!isTopicZeroUuid(topicDescription)) {
      // TODO consider factoring this repetitive logic
      topicResource.hasAlternateTopicNameBasedResource(catalogModel
        .createResource(getTopicIri(config, generator, topicName, mintFactory)));
    }

    getCatalogModel().add(clusterResource, KafkaKosTerms.hostsTopic,
        topicResource.getWrappedResource());

    // iterate the partition descriptions of the topic, which include the
    // leader and replica brokers
    getEventReporter()
        .reportInfo("Topic " + topicId + " has " + topicDescription.partitions().size() + " partitions");
    // Copied into an effectively final variable because the partition lambda captures it.
    final String finalTopicId = topicId;
    topicDescription.partitions().forEach(topicPartitionInfo -> {
      // Partition numbers from the description become string ids in partition IRIs.
      int partitionNumber = topicPartitionInfo.partition();
      Node leaderBroker = topicPartitionInfo.leader();
      getEventReporter().reportStatusUpdateInfo("Harvesting partition " + partitionNumber + " ("
          + (leaderBroker == null ? "no leader"
              : leaderBroker.host() + ":" + leaderBroker.port()) + ")");

      // The leader broker is built from the same host and port parameters as the brokers cataloged
      // in collectClusterAndBrokers.
      Broker brokerResource =
          leaderBroker == null ? null : getBrokerGeneratorFor(config, leaderBroker, mintFactory);

      // generate information about the partition
      Partition partitionResource =
          generatePartition(config, generator, finalTopicId, String.valueOf(partitionNumber), mintFactory);

      // The partition number is also its local id.
      partitionResource.hasLeader(brokerResource).localId(String.valueOf(partitionNumber));
      // The partition is added to the catalog before its replica list is attached.
      partitionResource.addToCatalog(getCatalogResource(), getCollectorResource());

      // Same name-based alternate link as for the topic, coined from the topic name and partition
      // number.
      if(!isTopicZeroUuid(topicDescription)) {
        partitionResource.hasAlternateTopicNameBasedResource(catalogModel
          .createResource(getPartitionIri(config, generator, topicName, String.valueOf(partitionNumber), mintFactory)));
      }

      // Create replicalist and associate with partition
      Resource replicaList = getCatalogModel().createResource();
      // The replica list is a blank node; each replica gets its own entry node with a listIndex,
      // keeping the broker order of the description, so replicas [3, 1, 2] give entries 0 -> 3, 1
      // -> 1, 2 -> 2.
      partitionResource.hasReplicas(replicaList);

      // index into the list for each replica id
      int index = 0;
      for (Node replicaBroker : topicPartitionInfo.replicas()) {
        Broker replicaBrokerGenerator = getBrokerGeneratorFor(config, replicaBroker, mintFactory);
        Resource replicaResource = replicaBrokerGenerator.getWrappedResource();
        Resource listEntryResource = getCatalogModel().createResource();
        getCatalogModel().add(replicaList, KafkaKosTerms.hasReplicaListEntry, listEntryResource);
        getCatalogModel().add(listEntryResource, KafkaKosTerms.containsReplica, replicaResource);
        // Post-increment gives the first entry index 0.
        getCatalogModel().add(listEntryResource, KosTerms.listIndex,
            ResourceFactory.createTypedLiteral(index++));
      }

      // link partition to topic
      topicResource.segmentedInto(partitionResource);

      // Emitted after the leader, replicas and topic link are in place.
      partitionResource.emit();
    });
    // The topic is emitted only after all its partitions have been linked with segmentedInto.
    topicResource.emit();
  }

  /**
   * Brokers are identified by host and port, not by node id. A new stateful generator is created
   * on every call over the shared catalog model.
   */
  private Broker getBrokerGeneratorFor(T config, Node broker,
      MintFactory mintFactory) {
    BrokerIriParameters brokerIriParameters = BrokerIriParameters.builder()
        .context(config.getContext()).subcontext(config.getSubContext())
        .host(broker.host()).port(String.valueOf(broker.port())).build();
    BrokerMint brokerMint = (BrokerMint) mintFactory
        .getMintFor(BrokerIriParameters.class);
    return KafkaKosTerms.statefulGenerator(getCatalogModel(), config.getIriBase())
        .generateBroker(brokerIriParameters, brokerMint);
  }

  /**
   * Describes the cluster, creates the cluster resource with its id as local id, lets subclasses
   * add metadata and a title, then creates one broker resource per node and links it with hasNode.
   * The cluster is emitted last, after all brokers.
   */
  private Resource collectClusterAndBrokers(T config, AdminClient adminClient,
      MintFactory mintFactory) throws InterruptedException, ExecutionException {
    KafkaKosTerms.StatefulGenerator generator =
        KafkaKosTerms.statefulGenerator(getCatalogModel(), config.getIriBase());
    // query the cluster for information about the brokers
    DescribeClusterResult cluster = adminClient.describeCluster();
    // The same cluster id also qualifies consumer group and consumer IRIs in collectConsumers.
    String clusterId = cluster.clusterId().get();

    getEventReporter().reportStatusUpdateInfo("Harvesting kafka cluster with id: " + clusterId);
    // generate RDF resources based on the cluster description
    Cluster clusterResource = generateCluster(config, generator, clusterId, mintFactory);

    // assign localId for subject cluster
    clusterResource.localId(clusterId);

    // Subclasses may add triples directly to the wrapped cluster resource here.
    String clusterName =
        enhanceClusterMetadata(config, clusterId, clusterResource.getWrappedResource(), mintFactory);
    // Falls back to the cluster id when no friendly name is returned, as with the base
    // implementation.
    clusterResource.title(clusterName == null ? clusterId : clusterName);

    cluster.nodes().get().forEach(node -> {
      // The node id string is the broker's local id and title, though the broker IRI is built from
      // host and port.
      String brokerId = node.idString();
      getEventReporter().reportStatusUpdateInfo("Harvesting kafka broker with id " + brokerId + " ("
          + node.host() + ":" + node.port() + ")");
      // generate RDF resources for all the brokers at this cluster
      String rackName = node.hasRack() ? stripQuotes(node.rack()) : null;
      // Rack names have double quotes removed; a broker without a rack passes null to brokerRack.
      Broker brokerResource = getBrokerGeneratorFor(config, node, mintFactory)
          .brokerRack(rackName).brokerHost(node.host()).brokerPort(node.port());

      // assign localId and title for subject brokerResource
      brokerResource.localId(brokerId).title(brokerId);

      // add the broker to list of cluster nodes
      clusterResource.hasNode(brokerResource);

      // Each broker is added and emitted inside the loop, before the cluster.
      brokerResource.addToCatalog(getCatalogResource(), getCollectorResource()).emit();
    });

    // add the cluster, with its associated brokers to the catalog
    clusterResource.addToCatalog(getCatalogResource(), getCollectorResource()).emit();

    // Returned as a plain resource so collectTopic can add hostsTopic triples to it.
    return clusterResource.getWrappedResource();
  }

  /**
   * Removes every double quote, not just the outer ones: "\"rack-a\"" becomes "rack-a"; null is
   * returned as is.
   */
  private static String stripQuotes(String s) {
    return s == null ? s : s.replaceAll("\"", "");
  }

  /**
   * Subclasses can override this method to populate more metadata about the
   * cluster.
   *
   * @param clusterResource subclasses should add any metadata directly to this
   *          resource
   * @return can return a friendly title for the cluster. Return null to
   *         indicate no friendly title is available.
   */
  protected String enhanceClusterMetadata(T config, String clusterId, Resource clusterResource,
      MintFactory mintFactory) {
    // The base behaviour adds no metadata and provides no title.
    return null;
  }

  /**
   * Generate the cluster resource for the given cluster id.
   */
  private Cluster generateCluster(T config, KafkaKosTerms.StatefulGenerator generator,
      String clusterId, MintFactory mintFactory) {
    // The cluster IRI is qualified by context, subcontext and cluster id.
    ClusterIriParameters clusterIriParameters = ClusterIriParameters.builder()
        .context(config.getContext()).subcontext(config.getSubContext())
        .clusterId(clusterId).build();
    ClusterMint clusterMint = (ClusterMint) mintFactory
        .getMintFor(ClusterIriParameters.class);
    return generator.generateCluster(clusterIriParameters, clusterMint);
  }

  /**
   * generateProducer and getProducerIri share their parameters and mint; this one creates the
   * generator-backed resource, the other only coins the IRI string for alternate links.
   */
  private Producer generateProducer(T config,
      KafkaKosTerms.StatefulGenerator generator, String topicId,
      String partitionNumber, String producerId, MintFactory mintFactory) {
    ProducerIriParameters producerIriParameters =
        getProducerIriParameters(config, topicId, partitionNumber, producerId);
    ProducerMint producerMint =
        (ProducerMint) mintFactory.getMintFor(ProducerIriParameters.class);
    return generator.generateProducer(producerIriParameters, producerMint);
  }

  private String getProducerIri(T config,
      KafkaKosTerms.StatefulGenerator generator, String topicId,
      String partitionNumber, String producerId, MintFactory mintFactory) {
    ProducerIriParameters producerIriParameters =
        getProducerIriParameters(config, topicId, partitionNumber, producerId);
    ProducerMint producerMint =
        (ProducerMint) mintFactory.getMintFor(ProducerIriParameters.class);
    // Coins the IRI without creating the producer through the generator.
    return generator.coinProducerIri(producerIriParameters, producerMint);
  }

  /**
   * Parameters are topic id, partition number and producer id, so the same producer id on another
   * partition gets another IRI.
   */
  private ProducerIriParameters getProducerIriParameters(T config, String topicId,
      String partitionNumber, String producerId) {
    return ProducerIriParameters.builder()
        .context(config.getContext()).subcontext(config.getSubContext())
        .topicId(topicId).partitionId(partitionNumber)
        .producerId(producerId).build();
  }

  /**
   * Called with either a topic id or, in the zero-UUID fallback, the topic name.
   */
  private Topic generateTopic(T config, KafkaKosTerms.StatefulGenerator generator,
      String topicId, MintFactory mintFactory) {
    TopicIriParameters topicIriParameters = getTopicIriParameters(config, topicId);
    TopicMint topicMint = (TopicMint) mintFactory
        .getMintFor(TopicIriParameters.class);
    return generator.generateTopic(topicIriParameters, topicMint);
  }

  /**
   * Called with the topic name in place of the id to coin the name-based alternate IRI.
   */
  private String getTopicIri(T config, KafkaKosTerms.StatefulGenerator generator,
      String topicId, MintFactory mintFactory) {
    TopicIriParameters topicIriParameters = getTopicIriParameters(config, topicId);
    TopicMint topicMint = (TopicMint) mintFactory
        .getMintFor(TopicIriParameters.class);
    return generator.coinTopicIri(topicIriParameters, topicMint);
  }

  private TopicIriParameters getTopicIriParameters(T config, String topicId) {
    // Only context, subcontext and topic id qualify a topic IRI.
    return TopicIriParameters.builder()
            .context(config.getContext()).subcontext(config.getSubContext())
            .topicId(topicId).build();
  }

  /**
   * Called from topics, producers and consumers with the same topic id and number, so all three
   * attach to one partition identity.
   */
  private Partition generatePartition(T config, KafkaKosTerms.StatefulGenerator generator,
      String topicId, String partitionNumber, MintFactory mintFactory) {
    PartitionIriParameters parititonIriParameters = getPartitionIriParameters(config, topicId, partitionNumber);
    PartitionMint partitionMint = (PartitionMint) mintFactory
        .getMintFor(PartitionIriParameters.class);
    return generator.generatePartition(parititonIriParameters, partitionMint);
  }

  /**
   * Called with the topic name to coin the alternate name-based partition IRI.
   */
  private String getPartitionIri(T config, KafkaKosTerms.StatefulGenerator generator,
      String topicId, String partitionNumber, MintFactory mintFactory) {
    PartitionIriParameters parititonIriParameters = getPartitionIriParameters(config, topicId, partitionNumber);
    PartitionMint partitionMint = (PartitionMint) mintFactory
        .getMintFor(PartitionIriParameters.class);
    return generator.coinPartitionIri(parititonIriParameters, partitionMint);
  }

  private PartitionIriParameters getPartitionIriParameters(T config, String topicId,
      String partitionNumber) {
    // Partition IRIs are qualified by topic id and partition number, not by cluster id.
    return PartitionIriParameters.builder()
        .context(config.getContext()).subcontext(config.getSubContext())
        .topicId(topicId).partitionId(partitionNumber).build();
  }

  @Override
  protected String getCollectorCategory() {
    // Returned to the base class as this collector's category.
    return COLLECTOR_KAFKA_CATEGORY;
  }

  @Override
  protected String getCollectorName() {
    // Returned to the base class as this collector's display name.
    return COLLECTOR_NAME;
  }

}
