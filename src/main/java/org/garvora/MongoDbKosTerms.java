/*
 * Defines the RDF vocabulary for describing MongoDB deployments (instances, databases,
 * collections, views, fields, indexes and search indexes) as Jena resources and properties under
 * one namespace, plus an enum that maps field-type labels to vocabulary terms. StatefulGenerator
 * builds typed wrapper objects for those elements, each bound to a freshly coined IRI and to
 * exactly one output target, either a Jena Model or a TripleSink. Every generate method first
 * coins an IRI, through a caller-supplied mint or through the inherited coinIriFromHash, and then
 * passes it to the matching Impl constructor along with whichever target the generator was built
 * with. The generator keeps only its target and IRI base, so repeated calls with equal inputs go
 * through the same coining path.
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
import org.garvora.mongodb.Mongodb;
import org.garvora.mongodb.MongodbCollection;
import org.garvora.mongodb.MongodbCollectionField;
import org.garvora.mongodb.MongodbCollectionFieldImpl;
import org.garvora.mongodb.MongodbCollectionFieldIriParameters;
import org.garvora.mongodb.MongodbCollectionFieldMint;
import org.garvora.mongodb.MongodbCollectionImpl;
import org.garvora.mongodb.MongodbCollectionIriParameters;
import org.garvora.mongodb.MongodbCollectionMint;
import org.garvora.mongodb.MongodbDatabase;
import org.garvora.mongodb.MongodbDatabaseImpl;
import org.garvora.mongodb.MongodbDatabaseIriParameters;
import org.garvora.mongodb.MongodbDatabaseMint;
import org.garvora.mongodb.MongodbImpl;
import org.garvora.mongodb.MongodbIndex;
import org.garvora.mongodb.MongodbIndexImpl;
import org.garvora.mongodb.MongodbIndexIriParameters;
import org.garvora.mongodb.MongodbIndexMint;
import org.garvora.mongodb.MongodbIriParameters;
import org.garvora.mongodb.MongodbMint;
import org.garvora.mongodb.MongodbSearchIndex;
import org.garvora.mongodb.MongodbSearchIndexImpl;
import org.garvora.mongodb.MongodbSearchIndexIriParameters;
import org.garvora.mongodb.MongodbSearchIndexMint;
import org.garvora.mongodb.MongodbView;
import org.garvora.mongodb.MongodbViewImpl;
import org.garvora.mongodb.MongodbViewIriParameters;
import org.garvora.mongodb.MongodbViewMint;
import org.garvora.sink.TripleSink;

/**
 * Domain terms to describe database elements of MongoDB instances.
 */
public class MongoDbKosTerms {


    /**
     * Every class, property and individual below is this string with a local name appended, so
     * changing it renames the whole vocabulary; it must stay equal to the "kos-mongodb" entry of
     * CANONICAL_NS_MAP.
     */
    public static final String NS = "https://open-kos.org/ext/kos-mongodb/";

    /**
     * Prefix-to-namespace table for serialisers; the Guava builder throws at class initialisation
     * if a prefix is repeated, and the resulting map iterates in the order the entries are put
     * here.
     */
    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
            .put("kos-codegen", "https://open-kos.org/codegen/")
            .put("owl", "http://www.w3.org/2002/07/owl#")
            .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
            .put("kos-mongodb", "https://open-kos.org/ext/kos-mongodb/")
            .put("xml", "http://www.w3.org/XML/1998/namespace")
            .put("xsd", "http://www.w3.org/2001/XMLSchema#")
            .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
            .put("prov", "http://www.w3.org/ns/prov#")
            .put("kos", "https://open-kos.org/schema/")
            .build();

    /* Classes */
    public static final Resource Collectable = ResourceFactory.createResource(NS + "Collectable");

    /**
     * These class terms come from ResourceFactory, so they are standalone resources not attached
     * to any Model and can be shared freely as constants.
     */
    public static final Resource FieldType = ResourceFactory.createResource(NS + "FieldType");

    public static final Resource Indexable = ResourceFactory.createResource(NS + "Indexable");

    /**
     * This field has the same simple name as the imported Mongodb interface, as do the field-named
     * constants below; Java reads the name as the interface where only a type can appear, such as
     * return types, and as this field in expression positions.
     */
    public static final Resource Mongodb = ResourceFactory.createResource(NS + "Mongodb");

    public static final Resource MongodbCollection = ResourceFactory.createResource(NS + "MongodbCollection");

    public static final Resource MongodbCollectionField = ResourceFactory.createResource(NS + "MongodbCollectionField");

    public static final Resource MongodbDatabase = ResourceFactory.createResource(NS + "MongodbDatabase");

    public static final Resource MongodbIndex = ResourceFactory.createResource(NS + "MongodbIndex");

    public static final Resource MongodbSearchIndex = ResourceFactory.createResource(NS + "MongodbSearchIndex");

    public static final Resource MongodbView = ResourceFactory.createResource(NS + "MongodbView");

    /**
     * Relation properties linking one described element to another, for example a database to its
     * collections and views, or a collection to its fields and indexes.
     */
    public static final Property containsCollection = ResourceFactory.createProperty(NS + "containsCollection");
    public static final Property containsView = ResourceFactory.createProperty(NS + "containsView");
    public static final Property hasDatabase = ResourceFactory.createProperty(NS + "hasDatabase");
    public static final Property hasField = ResourceFactory.createProperty(NS + "hasField");
    public static final Property hasFieldType = ResourceFactory.createProperty(NS + "hasFieldType");
    public static final Property hasIndex = ResourceFactory.createProperty(NS + "hasIndex");
    public static final Property hasNestedField = ResourceFactory.createProperty(NS + "hasNestedField");
    public static final Property hasSearchIndex = ResourceFactory.createProperty(NS + "hasSearchIndex");

    /**
     * Metric and flag properties; only their IRIs are fixed here, and nothing in this class
     * constrains the type or unit of the values attached with them.
     */
    public static final Property averageDatabaseObjectSize = ResourceFactory.createProperty(NS + "averageDatabaseObjectSize");
    public static final Property averageObjectSize = ResourceFactory.createProperty(NS + "averageObjectSize");
    public static final Property cappedCollectionMaximunSize = ResourceFactory.createProperty(NS + "cappedCollectionMaximunSize");
    public static final Property cappedDocumentsMaximumNumber = ResourceFactory.createProperty(NS + "cappedDocumentsMaximumNumber");
    public static final Property collectionFreeStorageSize = ResourceFactory.createProperty(NS + "collectionFreeStorageSize");
    public static final Property collectionSize = ResourceFactory.createProperty(NS + "collectionSize");
    public static final Property collectionStorageSize = ResourceFactory.createProperty(NS + "collectionStorageSize");
    public static final Property collectionTotalSize = ResourceFactory.createProperty(NS + "collectionTotalSize");
    public static final Property collectionsNumber = ResourceFactory.createProperty(NS + "collectionsNumber");
    public static final Property dataSize = ResourceFactory.createProperty(NS + "dataSize");
    public static final Property databaseIndexesNumber = ResourceFactory.createProperty(NS + "databaseIndexesNumber");
    public static final Property databaseIndexesSize = ResourceFactory.createProperty(NS + "databaseIndexesSize");
    public static final Property debug = ResourceFactory.createProperty(NS + "debug");
    public static final Property defaultLanguage = ResourceFactory.createProperty(NS + "defaultLanguage");
    public static final Property documentsCount = ResourceFactory.createProperty(NS + "documentsCount");
    public static final Property indexNumber = ResourceFactory.createProperty(NS + "indexNumber");
    public static final Property indexSize = ResourceFactory.createProperty(NS + "indexSize");
    public static final Property indexStatus = ResourceFactory.createProperty(NS + "indexStatus");
    public static final Property indexType = ResourceFactory.createProperty(NS + "indexType");
    public static final Property indexVersion = ResourceFactory.createProperty(NS + "indexVersion");
    public static final Property instanceVersion = ResourceFactory.createProperty(NS + "instanceVersion");
    public static final Property isCapped = ResourceFactory.createProperty(NS + "isCapped");
    public static final Property isDynamic = ResourceFactory.createProperty(NS + "isDynamic");
    public static final Property isQueryable = ResourceFactory.createProperty(NS + "isQueryable");
    public static final Property isUnique = ResourceFactory.createProperty(NS + "isUnique");
    public static final Property orphanDocumentsNumber = ResourceFactory.createProperty(NS + "orphanDocumentsNumber");
    public static final Property storageSize = ResourceFactory.createProperty(NS + "storageSize");
    public static final Property totalFreeStorageSize = ResourceFactory.createProperty(NS + "totalFreeStorageSize");
    public static final Property totalIndexSize = ResourceFactory.createProperty(NS + "totalIndexSize");
    public static final Property viewsNumber = ResourceFactory.createProperty(NS + "viewsNumber");

    /**
     * Named individuals for field types, one per FieldTypeEnum constant; their local names are the
     * FIELD_TYPE_ constant names, not the enum labels.
     */
    public static final Resource FIELD_TYPE_ARRAY_LIST = ResourceFactory.createResource(NS + "FIELD_TYPE_ARRAY_LIST");

    public static final Resource FIELD_TYPE_BINARY = ResourceFactory.createResource(NS + "FIELD_TYPE_BINARY");

    public static final Resource FIELD_TYPE_BOOLEAN = ResourceFactory.createResource(NS + "FIELD_TYPE_BOOLEAN");

    public static final Resource FIELD_TYPE_BSON_REGULAR_EXPRESSION = ResourceFactory.createResource(NS + "FIELD_TYPE_BSON_REGULAR_EXPRESSION");

    public static final Resource FIELD_TYPE_BSON_TIMESTAMP = ResourceFactory.createResource(NS + "FIELD_TYPE_BSON_TIMESTAMP");

    public static final Resource FIELD_TYPE_CODE_WITH_SCOPE = ResourceFactory.createResource(NS + "FIELD_TYPE_CODE_WITH_SCOPE");

    public static final Resource FIELD_TYPE_DATE = ResourceFactory.createResource(NS + "FIELD_TYPE_DATE");

    public static final Resource FIELD_TYPE_DECIMAL128 = ResourceFactory.createResource(NS + "FIELD_TYPE_DECIMAL128");

    public static final Resource FIELD_TYPE_DOCUMENT = ResourceFactory.createResource(NS + "FIELD_TYPE_DOCUMENT");

    public static final Resource FIELD_TYPE_DOUBLE = ResourceFactory.createResource(NS + "FIELD_TYPE_DOUBLE");

    public static final Resource FIELD_TYPE_INTEGER = ResourceFactory.createResource(NS + "FIELD_TYPE_INTEGER");

    public static final Resource FIELD_TYPE_LONG = ResourceFactory.createResource(NS + "FIELD_TYPE_LONG");

    public static final Resource FIELD_TYPE_MAX_KEY = ResourceFactory.createResource(NS + "FIELD_TYPE_MAX_KEY");

    public static final Resource FIELD_TYPE_MIN_KEY = ResourceFactory.createResource(NS + "FIELD_TYPE_MIN_KEY");

    public static final Resource FIELD_TYPE_OBJECTID = ResourceFactory.createResource(NS + "FIELD_TYPE_OBJECTID");

    public static final Resource FIELD_TYPE_STRING = ResourceFactory.createResource(NS + "FIELD_TYPE_STRING");

    public static final Resource FIELD_TYPE_UNDEFINED = ResourceFactory.createResource(NS + "FIELD_TYPE_UNDEFINED");

    /**
     * Pairs each field-type label with its vocabulary individual, so code can go from a label
     * string to an RDF term through lookup and getTerm; labels are unique, so each label maps to
     * at most one constant.
     */
    public enum FieldTypeEnum implements KosTermEnum {
        /**
         * Array list field type
         */
        array_list("array_list", FIELD_TYPE_ARRAY_LIST),
        /**
         * Binary field type
         */
        binary("binary", FIELD_TYPE_BINARY),
        /**
         * Boolean field type
         */
        boolean_("boolean_", FIELD_TYPE_BOOLEAN),
        /**
         * BSON field type for regular expression values.
         */
        bson_regular_expression("bson_regular_expression", FIELD_TYPE_BSON_REGULAR_EXPRESSION),
        /**
         * BSON field type for timestamp. BSON has a special timestamp type for internal MongoDB use and is not associated with the regular Date type. Timestamp values are a 64 bit value where:
         * <p>
         * the first 32 bits are a time_t value (seconds since the Unix epoch)
         * the second 32 bits are an incrementing ordinal for operations within a given second
         */
        bson_timestamp("bson_timestamp", FIELD_TYPE_BSON_TIMESTAMP),
        /**
         * JavaScript code with scope
         */
        code_with_scope("code_with_scope", FIELD_TYPE_CODE_WITH_SCOPE),
        /**
         * Date field type
         */
        date("date", FIELD_TYPE_DATE),
        /**
         * Decimal128 is a 128-bit decimal-based floating-point value capable of emulating decimal rounding with exact precision. This is the floating-point representation typically used in financial and commercial applications.
         */
        decimal128("decimal128", FIELD_TYPE_DECIMAL128),
        /**
         * Document (nested document) field type.
         */
        document("document", FIELD_TYPE_DOCUMENT),
        /**
         * Double field type
         */
        double_("double_", FIELD_TYPE_DOUBLE),
        /**
         * Integer field type
         */
        integer("integer", FIELD_TYPE_INTEGER),
        /**
         * Long field type
         */
        long_("long_", FIELD_TYPE_LONG),
        /**
         * MaxKey field type
         */
        max_key("max_key", FIELD_TYPE_MAX_KEY),
        /**
         * MinKey field type
         */
        min_key("min_key", FIELD_TYPE_MIN_KEY),
        /**
         * ObjectId field type
         */
        object_id("object_id", FIELD_TYPE_OBJECTID),
        /**
         * String field type
         */
        string("string", FIELD_TYPE_STRING),
        /**
         * Undefined field type
         */
        undefined("undefined", FIELD_TYPE_UNDEFINED);

        /**
         * The class term shared by every constant, so callers holding only the enum type can tell
         * which RDF class its individuals belong to.
         */
        public static final Resource TYPE_TERM = FieldType;

        /**
         * The text that toString returns and lookup matches against; it equals the constant name,
         * including the trailing underscore in boolean_, double_ and long_.
         */
        private final String label;

        /**
         * One of the FIELD_TYPE_ resources declared above, fixed per constant at enum creation.
         */
        private final Resource term;

        /**
         * Stores the label and term that each constant declares above; the pairing is set only
         * here.
         */
        private FieldTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Returns the shared static resource itself, so the same object always comes back for a
         * given constant.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Returns the label rather than the constant name; this matters to lookup, which converts
         * its argument with String.valueOf and so accepts a FieldTypeEnum as well as a String.
         */
        @Override
        public String toString() {
            return label;
        }

        /**
         * Scans all constants in declaration order and returns the first whose label equals
         * String.valueOf(value), or null when none does; for example "date" gives date, "boolean"
         * gives null because the label is "boolean_", and a null argument becomes the text "null",
         * which matches nothing, so the result is null.
         */
        public static FieldTypeEnum lookup(Object value) {
            return EnumSet.allOf(FieldTypeEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }

    }

    /**
     * Builds a generator that writes into the given Jena Model; the model must be non-null,
     * because generate methods choose the Model branch only when this reference is non-null.
     */
    public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
        return new StatefulGenerator(model, iriBase);
    }

    /**
     * Builds a generator that streams to the given TripleSink instead of a Model.
     */
    public static StatefulGenerator statefulGenerator(TripleSink sink, String iriBase) {
        return new StatefulGenerator(sink, iriBase);
    }

    /**
     * Holds one output target and one IRI base and turns identifying inputs into wrapper objects;
     * every generate method evaluates only one branch of its conditional, so the IRI is coined
     * exactly once per call.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {

        /**
         * Set only by the Model constructor; when it is non-null, every wrapper is created against
         * it and the sink is ignored.
         */
        private final Model model;

        /**
         * Set only by the TripleSink constructor and used only when model is null.
         */
        private final TripleSink sink;

        /**
         * Prefix handed to every mint and to coinIriFromHash, so all IRIs from one generator share
         * it.
         */
        private final String iriBase;

        /**
         * Leaves the sink null, so this instance always takes the Model branch, provided model
         * itself is non-null.
         */
        StatefulGenerator(Model model, String iriBase) {
            this.model = model;
            this.sink = null;
            this.iriBase = iriBase;
        }

        /**
         * Leaves the model null, so every generate call falls through to the sink branch.
         */
        StatefulGenerator(TripleSink sink, String iriBase) {
            this.model = null;
            this.sink = sink;
            this.iriBase = iriBase;
        }

        /**
         * The IRI scheme lives entirely in the mint: it receives the generator's base and the
         * parameters, and its result is returned unchanged.
         */
        public String coinMongodbIri(MongodbIriParameters parameters, MongodbMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Coins the IRI through the mint and wraps it in a MongodbImpl bound to the model if
         * present, otherwise to the sink.
         */
        public Mongodb generateMongodb(MongodbIriParameters parameters, MongodbMint mint) {
            return model != null ? new MongodbImpl(model, coinMongodbIri(parameters, mint)) : new MongodbImpl(sink, coinMongodbIri(parameters, mint));
        }

        /**
         * Marked for removal; builds the IRI by passing the base, the "mongodb" tag twice,
         * context, subContext and the single id to coinIriFromHash, so for example ("c","s","x")
         * becomes coinIriFromHash(iriBase, "mongodb", "c", "s", "mongodb", "x").
         */
        @Deprecated(forRemoval = true)
        public String coinMongodbIri(String context, String subContext, String id) {
            return coinIriFromHash(iriBase, "mongodb", context, subContext, "mongodb" , id);
        }

        /**
         * Marked for removal; same branch choice as the mint-based overload, but the IRI comes
         * from the three-string coinMongodbIri above.
         */
        @Deprecated(forRemoval = true)
        public Mongodb generateMongodb(String context, String subContext, String id) {
            return model != null ? new MongodbImpl(model, coinMongodbIri(context, subContext, id)) : new MongodbImpl(sink, coinMongodbIri(context, subContext, id));
        }

        /**
         * Marked for removal; the identifying parts follow the repeated tag in order from cluster
         * down to collection, so ("c","s","k","db","orders") reaches coinIriFromHash as (iriBase,
         * "mongodb-collection", "c", "s", "mongodb-collection", "k", "db", "orders").
         */
        @Deprecated(forRemoval = true)
        public String coinMongodbCollectionIri(String context, String subContext, String clusterName, String databaseName, String collectionName) {
            return coinIriFromHash(iriBase, "mongodb-collection", context, subContext, "mongodb-collection" , clusterName, databaseName, collectionName);
        }

        /**
         * Marked for removal; wraps the IRI from the five-string coin method, and Java picks that
         * overload over the three-string one purely by argument count.
         */
        @Deprecated(forRemoval = true)
        public MongodbCollection generateMongodbCollection(String context, String subContext, String clusterName, String databaseName, String collectionName) {
            return model != null ? new MongodbCollectionImpl(model, coinMongodbCollectionIri(context, subContext, clusterName, databaseName, collectionName)) : new MongodbCollectionImpl(sink, coinMongodbCollectionIri(context, subContext, clusterName, databaseName, collectionName));
        }

        /**
         * Delegates to the collection mint with this generator's base, as the other mint-based
         * coin methods do for their own kinds.
         */
        public String coinMongodbCollectionIri(MongodbCollectionIriParameters parameters, MongodbCollectionMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Only one coin call runs per invocation, so a mint that keeps counters or other state
         * advances once per generated collection.
         */
        public MongodbCollection generateMongodbCollection(MongodbCollectionIriParameters parameters, MongodbCollectionMint mint) {
            return model != null ? new MongodbCollectionImpl(model, coinMongodbCollectionIri(parameters, mint)) : new MongodbCollectionImpl(sink, coinMongodbCollectionIri(parameters, mint));
        }

        /**
         * Marked for removal; the single-id form uses the same "mongodb-collection" tag as the
         * hierarchical form, so both forms feed coinIriFromHash with the same leading arguments
         * and differ only in what follows.
         */
        @Deprecated(forRemoval = true)
        public String coinMongodbCollectionIri(String context, String subContext, String id) {
            return coinIriFromHash(iriBase, "mongodb-collection", context, subContext, "mongodb-collection" , id);
        }

        @Deprecated(forRemoval = true)
        public MongodbCollection generateMongodbCollection(String context, String subContext, String id) {
            return model != null ? new MongodbCollectionImpl(model, coinMongodbCollectionIri(context, subContext, id)) : new MongodbCollectionImpl(sink, coinMongodbCollectionIri(context, subContext, id));
        }

        /**
         * Marked for removal; extends the collection chain with the field name, so a field's
         * identifying parts are cluster, database, collection and field, in that order.
         */
        @Deprecated(forRemoval = true)
        public String coinMongodbCollectionFieldIri(String context, String subContext, String clusterName, String databaseName, String collectionName, String fieldName) {
            return coinIriFromHash(iriBase, "mongodb-collection-field", context, subContext, "mongodb-collection-field" , clusterName, databaseName, collectionName, fieldName);
        }

        @Deprecated(forRemoval = true)
        public MongodbCollectionField generateMongodbCollectionField(String context, String subContext, String clusterName, String databaseName, String collectionName, String fieldName) {
            return model != null ? new MongodbCollectionFieldImpl(model, coinMongodbCollectionFieldIri(context, subContext, clusterName, databaseName, collectionName, fieldName)) : new MongodbCollectionFieldImpl(sink, coinMongodbCollectionFieldIri(context, subContext, clusterName, databaseName, collectionName, fieldName));
        }

        /**
         * Delegates to the field mint; the parameters object carries whatever identifying data
         * that mint needs.
         */
        public String coinMongodbCollectionFieldIri(MongodbCollectionFieldIriParameters parameters, MongodbCollectionFieldMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Coins once through the field mint, then builds a MongodbCollectionFieldImpl against the
         * model or the sink.
         */
        public MongodbCollectionField generateMongodbCollectionField(MongodbCollectionFieldIriParameters parameters, MongodbCollectionFieldMint mint) {
            return model != null ? new MongodbCollectionFieldImpl(model, coinMongodbCollectionFieldIri(parameters, mint)) : new MongodbCollectionFieldImpl(sink, coinMongodbCollectionFieldIri(parameters, mint));
        }

        /**
         * Marked for removal; single-id variant tagged "mongodb-collection-field".
         */
        @Deprecated(forRemoval = true)
        public String coinMongodbCollectionFieldIri(String context, String subContext, String id) {
            return coinIriFromHash(iriBase, "mongodb-collection-field", context, subContext, "mongodb-collection-field" , id);
        }

        @Deprecated(forRemoval = true)
        public MongodbCollectionField generateMongodbCollectionField(String context, String subContext, String id) {
            return model != null ? new MongodbCollectionFieldImpl(model, coinMongodbCollectionFieldIri(context, subContext, id)) : new MongodbCollectionFieldImpl(sink, coinMongodbCollectionFieldIri(context, subContext, id));
        }

        /**
         * Marked for removal; databases are identified by cluster and database name only, two
         * parts after the repeated "mongodb-database" tag.
         */
        @Deprecated(forRemoval = true)
        public String coinMongodbDatabaseIri(String context, String subContext, String clusterName, String databaseName) {
            return coinIriFromHash(iriBase, "mongodb-database", context, subContext, "mongodb-database" , clusterName, databaseName);
        }

        @Deprecated(forRemoval = true)
        public MongodbDatabase generateMongodbDatabase(String context, String subContext, String clusterName, String databaseName) {
            return model != null ? new MongodbDatabaseImpl(model, coinMongodbDatabaseIri(context, subContext, clusterName, databaseName)) : new MongodbDatabaseImpl(sink, coinMongodbDatabaseIri(context, subContext, clusterName, databaseName));
        }

        /**
         * Delegates to the database mint with the generator's base.
         */
        public String coinMongodbDatabaseIri(MongodbDatabaseIriParameters parameters, MongodbDatabaseMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Coins once and wraps in a MongodbDatabaseImpl bound to whichever target this generator
         * holds.
         */
        public MongodbDatabase generateMongodbDatabase(MongodbDatabaseIriParameters parameters, MongodbDatabaseMint mint) {
            return model != null ? new MongodbDatabaseImpl(model, coinMongodbDatabaseIri(parameters, mint)) : new MongodbDatabaseImpl(sink, coinMongodbDatabaseIri(parameters, mint));
        }

        /**
         * Marked for removal; single-id variant tagged "mongodb-database".
         */
        @Deprecated(forRemoval = true)
        public String coinMongodbDatabaseIri(String context, String subContext, String id) {
            return coinIriFromHash(iriBase, "mongodb-database", context, subContext, "mongodb-database" , id);
        }

        @Deprecated(forRemoval = true)
        public MongodbDatabase generateMongodbDatabase(String context, String subContext, String id) {
            return model != null ? new MongodbDatabaseImpl(model, coinMongodbDatabaseIri(context, subContext, id)) : new MongodbDatabaseImpl(sink, coinMongodbDatabaseIri(context, subContext, id));
        }

        /**
         * Marked for removal; an index is placed under its collection, so the parts are cluster,
         * database, collection and index name after the "mongodb-index" tag.
         */
        @Deprecated(forRemoval = true)
        public String coinMongodbIndexIri(String context, String subContext, String clusterName, String databaseName, String collectionName, String indexName) {
            return coinIriFromHash(iriBase, "mongodb-index", context, subContext, "mongodb-index" , clusterName, databaseName, collectionName, indexName);
        }

        @Deprecated(forRemoval = true)
        public MongodbIndex generateMongodbIndex(String context, String subContext, String clusterName, String databaseName, String collectionName, String indexName) {
            return model != null ? new MongodbIndexImpl(model, coinMongodbIndexIri(context, subContext, clusterName, databaseName, collectionName, indexName)) : new MongodbIndexImpl(sink, coinMongodbIndexIri(context, subContext, clusterName, databaseName, collectionName, indexName));
        }

        /**
         * Delegates to the index mint with the generator's base.
         */
        public String coinMongodbIndexIri(MongodbIndexIriParameters parameters, MongodbIndexMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Coins once and wraps in a MongodbIndexImpl against the model or the sink.
         */
        public MongodbIndex generateMongodbIndex(MongodbIndexIriParameters parameters, MongodbIndexMint mint) {
            return model != null ? new MongodbIndexImpl(model, coinMongodbIndexIri(parameters, mint)) : new MongodbIndexImpl(sink, coinMongodbIndexIri(parameters, mint));
        }

        /**
         * Marked for removal; single-id variant tagged "mongodb-index".
         */
        @Deprecated(forRemoval = true)
        public String coinMongodbIndexIri(String context, String subContext, String id) {
            return coinIriFromHash(iriBase, "mongodb-index", context, subContext, "mongodb-index" , id);
        }

        @Deprecated(forRemoval = true)
        public MongodbIndex generateMongodbIndex(String context, String subContext, String id) {
            return model != null ? new MongodbIndexImpl(model, coinMongodbIndexIri(context, subContext, id)) : new MongodbIndexImpl(sink, coinMongodbIndexIri(context, subContext, id));
        }

        /**
         * Marked for removal; same four-part chain as regular indexes but under the separate
         * "mongodb-search-index" tag, so a search index and a regular index with identical names
         * receive different tag arguments.
         */
        @Deprecated(forRemoval = true)
        public String coinMongodbSearchIndexIri(String context, String subContext, String clusterName, String databaseName, String collectionName, String searchIndexName) {
            return coinIriFromHash(iriBase, "mongodb-search-index", context, subContext, "mongodb-search-index" , clusterName, databaseName, collectionName, searchIndexName);
        }

        @Deprecated(forRemoval = true)
        public MongodbSearchIndex generateMongodbSearchIndex(String context, String subContext, String clusterName, String databaseName, String collectionName, String searchIndexName) {
            return model != null ? new MongodbSearchIndexImpl(model, coinMongodbSearchIndexIri(context, subContext, clusterName, databaseName, collectionName, searchIndexName)) : new MongodbSearchIndexImpl(sink, coinMongodbSearchIndexIri(context, subContext, clusterName, databaseName, collectionName, searchIndexName));
        }

        /**
         * Delegates to the search-index mint with the generator's base.
         */
        public String coinMongodbSearchIndexIri(MongodbSearchIndexIriParameters parameters, MongodbSearchIndexMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Coins once and wraps in a MongodbSearchIndexImpl against the model or the sink.
         */
        public MongodbSearchIndex generateMongodbSearchIndex(MongodbSearchIndexIriParameters parameters, MongodbSearchIndexMint mint) {
            return model != null ? new MongodbSearchIndexImpl(model, coinMongodbSearchIndexIri(parameters, mint)) : new MongodbSearchIndexImpl(sink, coinMongodbSearchIndexIri(parameters, mint));
        }

        /**
         * Marked for removal; single-id variant tagged "mongodb-search-index".
         */
        @Deprecated(forRemoval = true)
        public String coinMongodbSearchIndexIri(String context, String subContext, String id) {
            return coinIriFromHash(iriBase, "mongodb-search-index", context, subContext, "mongodb-search-index" , id);
        }

        @Deprecated(forRemoval = true)
        public MongodbSearchIndex generateMongodbSearchIndex(String context, String subContext, String id) {
            return model != null ? new MongodbSearchIndexImpl(model, coinMongodbSearchIndexIri(context, subContext, id)) : new MongodbSearchIndexImpl(sink, coinMongodbSearchIndexIri(context, subContext, id));
        }

        /**
         * Marked for removal; views sit beside collections under a database, so the parts are
         * cluster, database and view name after the "mongodb-view" tag.
         */
        @Deprecated(forRemoval = true)
        public String coinMongodbViewIri(String context, String subContext, String clusterName, String databaseName, String viewName) {
            return coinIriFromHash(iriBase, "mongodb-view", context, subContext, "mongodb-view" , clusterName, databaseName, viewName);
        }

        @Deprecated(forRemoval = true)
        public MongodbView generateMongodbView(String context, String subContext, String clusterName, String databaseName, String viewName) {
            return model != null ? new MongodbViewImpl(model, coinMongodbViewIri(context, subContext, clusterName, databaseName, viewName)) : new MongodbViewImpl(sink, coinMongodbViewIri(context, subContext, clusterName, databaseName, viewName));
        }

        /**
         * Delegates to the view mint with the generator's base.
         */
        public String coinMongodbViewIri(MongodbViewIriParameters parameters, MongodbViewMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Coins once and wraps in a MongodbViewImpl against the model or the sink.
         */
        public MongodbView generateMongodbView(MongodbViewIriParameters parameters, MongodbViewMint mint) {
            return model != null ? new MongodbViewImpl(model, coinMongodbViewIri(parameters, mint)) : new MongodbViewImpl(sink, coinMongodbViewIri(parameters, mint));
        }

        /**
         * Marked for removal; single-id variant tagged "mongodb-view".
         */
        @Deprecated(forRemoval = true)
        public String coinMongodbViewIri(String context, String subContext, String id) {
            return coinIriFromHash(iriBase, "mongodb-view", context, subContext, "mongodb-view" , id);
        }

        /**
         * Marked for removal; wraps the IRI from the three-string view coin method using the same
         * target choice as every other generate method.
         */
        @Deprecated(forRemoval = true)
        public MongodbView generateMongodbView(String context, String subContext, String id) {
            return model != null ? new MongodbViewImpl(model, coinMongodbViewIri(context, subContext, id)) : new MongodbViewImpl(sink, coinMongodbViewIri(context, subContext, id));
        }

    }

}
