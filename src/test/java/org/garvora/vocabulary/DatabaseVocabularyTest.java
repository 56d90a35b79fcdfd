/*
 * Exercises the stateful generators of six database vocabularies against one in-memory Jena model.
 * For each vocabulary one resource is built from builder parameters and a mint from the factory,
 * and a related one from positional arguments. Both are emitted through assertTyped. The tests
 * then check the rdf:type triples, compare wrapped IRIs with the positional coin methods and check
 * selected property triples. The InfluxDB test also covers a flat bucket IRI whose name is
 * escaped, and a localId written by the generator itself.
 */
package org.garvora.vocabulary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.garvora.BigQueryKosTerms;
import org.garvora.InfluxDbKosTerms;
import org.garvora.KosTerms;
import org.garvora.MongoDbKosTerms;
import org.garvora.OracleKosTerms;
import org.garvora.SnowflakeKosTerms;
import org.garvora.TeradataKosTerms;
import org.garvora.bigquery.BigqueryDatabaseColumn;
import org.garvora.bigquery.BigqueryDatabaseColumnIriParameters;
import org.garvora.bigquery.BigqueryPolicyTag;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.influxdb.InfluxDBBucket;
import org.garvora.influxdb.InfluxDBMeasurementColumn;
import org.garvora.influxdb.InfluxDBMeasurementSchema;
import org.garvora.influxdb.InfluxDBMeasurementSchemaIriParameters;
import org.garvora.mint.MintFactory;
import org.garvora.mongodb.MongodbCollection;
import org.garvora.mongodb.MongodbDatabase;
import org.garvora.mongodb.MongodbDatabaseIriParameters;
import org.garvora.oracle.OracleDatabaseFunction;
import org.garvora.oracle.OracleDatabaseFunctionIriParameters;
import org.garvora.oracle.OraclePackage;
import org.garvora.snowflake.SnowflakeTag;
import org.garvora.snowflake.SnowflakeTagIriParameters;
import org.garvora.snowflake.SnowflakeTask;
import org.garvora.teradata.TeradataFunction;
import org.garvora.teradata.TeradataFunctionIriParameters;
import org.garvora.teradata.TeradataUserDefinedMethod;
import org.junit.jupiter.api.Test;

class DatabaseVocabularyTest {

    private static final String BASE = "https://example.com/";
    private final Model model = ModelFactory.createDefaultModel();
    private final MintFactory mints = new MintFactory();

    /**
     * emit runs before the type check, so setters must be called before this helper.
     */
    private void assertTyped(KosStatefulResourceGenerator generated, Resource type) {
        generated.emit();
        assertTrue(model.contains(generated.getWrappedResource(), RDF.type, type));
    }

    @Test
    void snowflake() {
        SnowflakeKosTerms.StatefulGenerator generator = SnowflakeKosTerms.statefulGenerator(model, BASE);
        SnowflakeTag tag = generator.generateSnowflakeTag(SnowflakeTagIriParameters.builder().context("c")
                .databaseLocation("acme").databaseId("SALES").schema("PUBLIC").tag("PII").build(), mints.getMintFor(SnowflakeTagIriParameters.class));
        // The task takes the same positional shape as the tag: context, null, account location,
        // database, schema and name.
        SnowflakeTask task = generator.generateSnowflakeTask("c", null, "acme", "SALES", "PUBLIC", "LOAD");

        tag.title("PII");
        task.localId("LOAD");
        assertTyped(tag, SnowflakeKosTerms.SnowflakeTag);
        assertTyped(task, SnowflakeKosTerms.SnowflakeTask);

        // The builder's context, location, database, schema and tag, coined positionally with null
        // in second place, must give the mint's IRI.
        assertEquals(generator.coinSnowflakeTagIri("c", null, "acme", "SALES", "PUBLIC", "PII"), tag.getWrappedResource().getURI());
        assertEquals(generator.coinSnowflakeTaskIri("c", null, "acme", "SALES", "PUBLIC", "LOAD"), task.getWrappedResource().getURI());
        // localId is the shared KosTerms property, stored as a plain string literal.
        assertTrue(model.contains(task.getWrappedResource(), KosTerms.localId, "LOAD"));
    }

    @Test
    void bigQuery() {
        BigQueryKosTerms.StatefulGenerator generator = BigQueryKosTerms.statefulGenerator(model, BASE);
        BigqueryDatabaseColumn column = generator.generateBigqueryDatabaseColumn(BigqueryDatabaseColumnIriParameters.builder()
                .context("c").dbLocation("proj").dbId("ds").table("orders").column("id").build(),
                mints.getMintFor(BigqueryDatabaseColumnIriParameters.class));
        // Policy tags are coined from four values with no context argument.
        BigqueryPolicyTag policyTag = generator.generateBigqueryPolicyTag("proj", "eu", "tax", "pii");

        // hasPolicyTag links the tag generator as a resource, and the call chains into localId.
        column.hasPolicyTag(policyTag).localId("id");
        assertTyped(column, BigQueryKosTerms.BigqueryDatabaseColumn);
        assertTyped(policyTag, BigQueryKosTerms.BigqueryPolicyTag);

        // The positional coin takes seven values, including a second null between the dataset and
        // the table that the builder never sets, and must still match the mint's output.
        assertEquals(generator.coinBigqueryDatabaseColumnIri("c", null, "proj", "ds", null, "orders", "id"), column.getWrappedResource().getURI());
        assertTrue(model.contains(column.getWrappedResource(), BigQueryKosTerms.hasPolicyTag, policyTag.getWrappedResource()));
    }

    @Test
    void oracle() {
        OracleKosTerms.StatefulGenerator generator = OracleKosTerms.statefulGenerator(model, BASE);
        OracleDatabaseFunction function = generator.generateOracleDatabaseFunction(OracleDatabaseFunctionIriParameters.builder()
                .context("c").databaseLocation("host:1521").databaseId("ORCL").schema("HR").specificName("F").build(),
                mints.getMintFor(OracleDatabaseFunctionIriParameters.class));
        // The package follows the function's positional shape: context, null, location, database,
        // schema, name.
        OraclePackage oraclePackage = generator.generateOraclePackage("c", null, "host:1521", "ORCL", "HR", "PKG");

        function.title("F");
        assertTyped(function, OracleKosTerms.OracleDatabaseFunction);
        assertTyped(oraclePackage, OracleKosTerms.OraclePackage);

        // The builder's specificName "F" maps to the last positional argument.
        assertEquals(generator.coinOracleDatabaseFunctionIri("c", null, "host:1521", "ORCL", "HR", "F"), function.getWrappedResource().getURI());
        assertTrue(model.contains(function.getWrappedResource(), KosTerms.title, "F"));
    }

    @Test
    void teradata() {
        TeradataKosTerms.StatefulGenerator generator = TeradataKosTerms.statefulGenerator(model, BASE);
        TeradataFunction function = generator.generateTeradataFunction(TeradataFunctionIriParameters.builder()
                .context("c").databaseLocation("td:1025").databaseId("dbc").schema("sales").specificName("f1").build(),
                mints.getMintFor(TeradataFunctionIriParameters.class));
        // The user-defined method shares the function's six-value positional shape.
        TeradataUserDefinedMethod method = generator.generateTeradataUserDefinedMethod("c", null, "td:1025", "dbc", "sales", "m1");

        function.localId("f1");
        method.title("m1");
        assertTyped(function, TeradataKosTerms.TeradataFunction);
        assertTyped(method, TeradataKosTerms.TeradataUserDefinedMethod);

        // As with Oracle, specificName supplies the last positional argument.
        assertEquals(generator.coinTeradataFunctionIri("c", null, "td:1025", "dbc", "sales", "f1"), function.getWrappedResource().getURI());
        assertTrue(model.contains(function.getWrappedResource(), KosTerms.localId, "f1"));
    }

    @Test
    void mongoDb() {
        MongoDbKosTerms.StatefulGenerator generator = MongoDbKosTerms.statefulGenerator(model, BASE);
        MongodbDatabase database = generator.generateMongodbDatabase(MongodbDatabaseIriParameters.builder()
                .context("c").clusterName("cluster0").databaseName("shop").build(), mints.getMintFor(MongodbDatabaseIriParameters.class));
        // The collection adds its name to the database's positional values: context, null,
        // cluster, database, collection.
        MongodbCollection collection = generator.generateMongodbCollection("c", null, "cluster0", "shop", "orders");

        collection.title("orders");
        assertTyped(database, MongoDbKosTerms.MongodbDatabase);
        assertTyped(collection, MongoDbKosTerms.MongodbCollection);

        // The database IRI from the mint must equal the positional coin with context, null,
        // cluster and database name.
        assertEquals(generator.coinMongodbDatabaseIri("c", null, "cluster0", "shop"), database.getWrappedResource().getURI());
        assertTrue(model.contains(collection.getWrappedResource(), KosTerms.title, "orders"));
    }

    @Test
    void influxDb() {
        InfluxDbKosTerms.StatefulGenerator generator = InfluxDbKosTerms.statefulGenerator(model, BASE);
        // These parameters carry no context, only the bucket and the measurement name, and the
        // positional forms below take no context either.
        InfluxDBMeasurementSchema schema = generator.generateInfluxDBMeasurementSchema(InfluxDBMeasurementSchemaIriParameters.builder()
                .explicitBucket("metrics").measurementSchema("cpu").build(), mints.getMintFor(InfluxDBMeasurementSchemaIriParameters.class));
        InfluxDBMeasurementColumn column = generator.generateInfluxDBMeasurementColumn("metrics", "cpu", "usage");
        // The bucket name contains a dot, which the flat IRI escapes.
        InfluxDBBucket bucket = generator.generateInfluxDBBucket("my.bucket");

        column.title("usage");
        assertTyped(schema, InfluxDbKosTerms.InfluxDBMeasurementSchema);
        assertTyped(column, InfluxDbKosTerms.InfluxDBMeasurementColumn);
        assertTyped(bucket, InfluxDbKosTerms.InfluxDBBucket);

        assertEquals(generator.coinInfluxDBMeasurementSchemaIri("metrics", "cpu"), schema.getWrappedResource().getURI());
        // The dot is percent-encoded as %2E after the fixed influxdb.bucket. prefix, so my.bucket
        // becomes my%2Ebucket.
        assertEquals(BASE + "influxdb.bucket.my%2Ebucket", bucket.getWrappedResource().getURI());
        // No setter was called on the bucket, so the generator itself writes localId, keeping the
        // unescaped name.
        assertTrue(model.contains(bucket.getWrappedResource(), KosTerms.localId, "my.bucket"));
    }
}
