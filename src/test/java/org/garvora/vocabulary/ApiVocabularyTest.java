/*
 * Exercises the stateful generators of six API-oriented vocabularies against one in-memory Jena
 * model. Each test builds a generator over the model and BASE. It then creates one resource from
 * builder parameters plus a mint from the factory and another from positional arguments, and calls
 * fluent setters. Finally it emits through assertTyped and checks the rdf:type triple and the
 * property triples. It also checks that the positional coin method reproduces the IRI the mint
 * coined. Property assertions come after assertTyped because that helper does the emit.
 */
package org.garvora.vocabulary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.garvora.ConfluentCloudKosTerms;
import org.garvora.KafkaKosTerms;
import org.garvora.KosTerms;
import org.garvora.ObjectSchemaKosTerms;
import org.garvora.OpenApiKosTerms;
import org.garvora.ReltioKosTerms;
import org.garvora.SalesforceKosTerms;
import org.garvora.ServiceNowKosTerms;
import org.garvora.confluent_cloud.Environment;
import org.garvora.confluent_cloud.EnvironmentIriParameters;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kafka.Partition;
import org.garvora.kafka.Topic;
import org.garvora.kafka.TopicIriParameters;
import org.garvora.mint.MintFactory;
import org.garvora.object_schema.ObjectSchema;
import org.garvora.object_schema.ObjectSchemaField;
import org.garvora.object_schema.ObjectSchemaIriParameters;
import org.garvora.openapi.Operation;
import org.garvora.openapi.OperationIriParameters;
import org.garvora.openapi.Path;
import org.garvora.reltio.ReltioResource;
import org.garvora.reltio.ReltioResourceIriParameters;
import org.garvora.salesforce.SalesforceField;
import org.garvora.salesforce.SalesforceObject;
import org.garvora.salesforce.SalesforceObjectIriParameters;
import org.garvora.servicenow.Field;
import org.garvora.servicenow.Table;
import org.garvora.servicenow.TableIriParameters;
import org.junit.jupiter.api.Test;

class ApiVocabularyTest {

    private static final String BASE = "https://example.com/";
    /**
     * Under JUnit's default per-method lifecycle each test gets a new instance, so each test
     * starts with an empty model.
     */
    private final Model model = ModelFactory.createDefaultModel();
    private final MintFactory mints = new MintFactory();

    /**
     * Writes the held triples with emit before checking the type, so every setter call on the
     * resource must happen before this helper runs.
     */
    private void assertTyped(KosStatefulResourceGenerator generated, Resource type) {
        generated.emit();
        assertTrue(model.contains(generated.getWrappedResource(), RDF.type, type));
    }

    @Test
    void kafka() {
        KafkaKosTerms.StatefulGenerator generator = KafkaKosTerms.statefulGenerator(model, BASE);
        Topic topic = generator.generateTopic(TopicIriParameters.builder().context("c").topicId("t-1").build(),
                mints.getMintFor(TopicIriParameters.class));
        // The null second argument lines up with the parameter the builder leaves unset, as the
        // equality check below requires.
        Partition partition = generator.generatePartition("c", null, "t-1", "0");

        // Setters return the resource so calls chain. The partition is linked as a resource
        // reference, not a literal.
        topic.isInternal(false).segmentedInto(partition);
        assertTyped(topic, KafkaKosTerms.Topic);
        assertTyped(partition, KafkaKosTerms.Partition);

        // The positional coin with the same context and topic id must equal the IRI the mint
        // produced.
        assertEquals(generator.coinTopicIri("c", null, "t-1"), topic.getWrappedResource().getURI());
        assertTrue(model.contains(topic.getWrappedResource(), KafkaKosTerms.segmentedInto, partition.getWrappedResource()));
        // isInternal is stored as a typed boolean literal, so the check builds one with
        // createTypedLiteral.
        assertTrue(model.contains(topic.getWrappedResource(), KafkaKosTerms.isInternal, model.createTypedLiteral(false)));
    }

    @Test
    void confluentCloud() {
        ConfluentCloudKosTerms.StatefulGenerator generator = ConfluentCloudKosTerms.statefulGenerator(model, BASE);
        Environment environment = generator.generateEnvironment(EnvironmentIriParameters.builder().context("c").environmentId("env-1").build(),
                mints.getMintFor(EnvironmentIriParameters.class));
        // Generating the same values again, by position, must give the same IRI. This copy is
        // never emitted; only its URI is compared.
        Environment same = generator.generateEnvironment("c", null, "env-1");
        Resource cluster = model.createResource(BASE + "cluster");

        // provisions takes a bare Jena resource rather than a generator object.
        environment.provisions(cluster).localId("env-1");
        assertTyped(environment, ConfluentCloudKosTerms.Environment);

        assertEquals(same.getWrappedResource().getURI(), environment.getWrappedResource().getURI());
        assertTrue(model.contains(environment.getWrappedResource(), ConfluentCloudKosTerms.provisions, cluster));
    }

    @Test
    void openApi() {
        OpenApiKosTerms.StatefulGenerator generator = OpenApiKosTerms.statefulGenerator(model, BASE);
        // The qualified document id is an array. The positional methods take its elements as
        // separate arguments ("prod", "petstore").
        Operation operation = generator.generateOperation(OperationIriParameters.builder().context("c")
                .qualifiedApiDocumentId(new String[] {"prod", "petstore"}).apiDocumentVersion("1.0").path("/pets").operationId("listPets").build(),
                mints.getMintFor(OperationIriParameters.class));
        Path path = generator.generatePath("c", null, "prod", "petstore", "1.0", "/pets");

        operation.operationId("listPets").deprecated(false);
        path.title("/pets");
        assertTyped(operation, OpenApiKosTerms.Operation);
        assertTyped(path, OpenApiKosTerms.Path);

        // Seven positional values: context, null, the two document id parts, the version, the path
        // and the operation id.
        assertEquals(generator.coinOperationIri("c", null, "prod", "petstore", "1.0", "/pets", "listPets"), operation.getWrappedResource().getURI());
        assertTrue(model.contains(operation.getWrappedResource(), OpenApiKosTerms.operationId, "listPets"));
        // deprecated(false) is checked as a typed boolean literal, like isInternal in the Kafka
        // test.
        assertTrue(model.contains(operation.getWrappedResource(), OpenApiKosTerms.deprecated, model.createTypedLiteral(false)));
    }

    @Test
    void objectSchema() {
        ObjectSchemaKosTerms.StatefulGenerator generator = ObjectSchemaKosTerms.statefulGenerator(model, BASE);
        // A single-element array here becomes the single id argument "42" in the positional calls.
        ObjectSchema schema = generator.generateObjectSchema(ObjectSchemaIriParameters.builder().context("c")
                .qualifiedSchemaId(new String[] {"42"}).build(), mints.getMintFor(ObjectSchemaIriParameters.class));
        ObjectSchemaField field = generator.generateObjectSchemaField("c", null, "42", "name");

        // The schema type is a vocabulary resource constant. sourceText keeps the raw schema text
        // as a plain string literal.
        schema.hasObjectSchemaType(ObjectSchemaKosTerms.AVRO_SCHEMA_TYPE).sourceText("{\"type\":\"string\"}");
        field.localId("name");
        assertTyped(schema, ObjectSchemaKosTerms.ObjectSchema);
        assertTyped(field, ObjectSchemaKosTerms.ObjectSchemaField);

        assertEquals(generator.coinObjectSchemaIri("c", null, "42"), schema.getWrappedResource().getURI());
        assertTrue(model.contains(schema.getWrappedResource(), ObjectSchemaKosTerms.hasObjectSchemaType, ObjectSchemaKosTerms.AVRO_SCHEMA_TYPE));
        assertTrue(model.contains(schema.getWrappedResource(), ObjectSchemaKosTerms.sourceText, "{\"type\":\"string\"}"));
    }

    @Test
    void salesforce() {
        SalesforceKosTerms.StatefulGenerator generator = SalesforceKosTerms.statefulGenerator(model, BASE);
        SalesforceObject object = generator.generateSalesforceObject(SalesforceObjectIriParameters.builder().context("c")
                .organizationId("00D").objectName("Account").build(), mints.getMintFor(SalesforceObjectIriParameters.class));
        SalesforceField field = generator.generateSalesforceField("c", null, "00D", "Account", "Name");

        // The object links to the field generator through hasField, and the link is written when
        // the object is emitted.
        object.hasField(field);
        field.defaultValue("none").length(80);
        assertTyped(object, SalesforceKosTerms.SalesforceObject);
        assertTyped(field, SalesforceKosTerms.SalesforceField);

        assertEquals(generator.coinSalesforceObjectIri("c", null, "00D", "Account"), object.getWrappedResource().getURI());
        assertTrue(model.contains(object.getWrappedResource(), SalesforceKosTerms.hasField, field.getWrappedResource()));
        // length(80) takes an int and is stored as a typed literal, which the check rebuilds with
        // createTypedLiteral.
        assertTrue(model.contains(field.getWrappedResource(), SalesforceKosTerms.length, model.createTypedLiteral(80)));
    }

    @Test
    void serviceNow() {
        ServiceNowKosTerms.StatefulGenerator generator = ServiceNowKosTerms.statefulGenerator(model, BASE);
        Table table = generator.generateTable(TableIriParameters.builder().context("c").localId("incident").build(),
                mints.getMintFor(TableIriParameters.class));
        // ServiceNow generators take just the context and the local id, with no null slot.
        Field field = generator.generateField("c", "incident.number");

        table.title("Incident");
        assertTyped(table, ServiceNowKosTerms.Table);
        assertTyped(field, ServiceNowKosTerms.Field);

        assertEquals(generator.coinTableIri("c", "incident"), table.getWrappedResource().getURI());
        // title belongs to the shared KosTerms vocabulary, not the ServiceNow one.
        assertTrue(model.contains(table.getWrappedResource(), KosTerms.title, "Incident"));
    }

    @Test
    void reltio() {
        ReltioKosTerms.StatefulGenerator generator = ReltioKosTerms.statefulGenerator(model, BASE);
        ReltioResource entity = generator.generateReltioResource(ReltioResourceIriParameters.builder().context("c")
                .configurationUri("configuration/tenant").objectUri("configuration/entityTypes/Person").objectType("entityType").build(),
                mints.getMintFor(ReltioResourceIriParameters.class));
        // Five positional arguments mirror the builder's context, configuration URI, object URI
        // and object type, with null in the second place. The resulting IRI must match the mint
        // route.
        ReltioResource same = generator.generateReltioResource("c", null, "configuration/tenant", "configuration/entityTypes/Person", "entityType");

        entity.title("Person");
        assertTyped(entity, ReltioKosTerms.ReltioResource);

        assertEquals(same.getWrappedResource().getURI(), entity.getWrappedResource().getURI());
        assertTrue(model.contains(entity.getWrappedResource(), KosTerms.title, "Person"));
    }
}
