/*
 * Defines the RDF vocabulary for the kos-influxdb extension as Jena terms and provides a generator
 * that creates typed resources from that vocabulary. Every class and property term is the
 * namespace string NS followed by a local name, and CANONICAL_NS_MAP lists the prefixes needed to
 * serialise these terms alongside the base vocabularies they reference. Each enum maps a
 * lower-case label to a fixed individual resource, and its TYPE_TERM links the enum back to the
 * class term that groups those individuals. A caller gets a StatefulGenerator from
 * statefulGenerator(...), bound to either a Jena Model or a TripleSink plus an IRI base. Each
 * generateX call first coins an IRI with the matching coinX method and then builds the Impl object
 * against whichever destination was supplied.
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
import org.garvora.influxdb.InfluxDBBucket;
import org.garvora.influxdb.InfluxDBBucketImpl;
import org.garvora.influxdb.InfluxDBDashboard;
import org.garvora.influxdb.InfluxDBDashboardImpl;
import org.garvora.influxdb.InfluxDBExplicitBucket;
import org.garvora.influxdb.InfluxDBExplicitBucketImpl;
import org.garvora.influxdb.InfluxDBImplicitBucket;
import org.garvora.influxdb.InfluxDBImplicitBucketImpl;
import org.garvora.influxdb.InfluxDBLabel;
import org.garvora.influxdb.InfluxDBLabelImpl;
import org.garvora.influxdb.InfluxDBMeasurementColumn;
import org.garvora.influxdb.InfluxDBMeasurementColumnImpl;
import org.garvora.influxdb.InfluxDBMeasurementColumnIriParameters;
import org.garvora.influxdb.InfluxDBMeasurementColumnMint;
import org.garvora.influxdb.InfluxDBMeasurementSchema;
import org.garvora.influxdb.InfluxDBMeasurementSchemaImpl;
import org.garvora.influxdb.InfluxDBMeasurementSchemaIriParameters;
import org.garvora.influxdb.InfluxDBMeasurementSchemaMint;
import org.garvora.influxdb.InfluxDBOrganization;
import org.garvora.influxdb.InfluxDBOrganizationImpl;
import org.garvora.influxdb.InfluxDBTask;
import org.garvora.influxdb.InfluxDBTaskImpl;
import org.garvora.influxdb.InfluxDBTelegrafConfiguration;
import org.garvora.influxdb.InfluxDBTelegrafConfigurationImpl;
import org.garvora.sink.TripleSink;

/**
 * Holder for constants and nested types only; nothing in it keeps mutable state, so every term
 * below is shared across threads and callers.
 */
public class InfluxDbKosTerms {
    /**
     * Prefix for every term in this file; changing it changes the IRI of every class, property and
     * enum individual below, and so breaks any data already written with the old IRIs.
     */
    public static final String NS = "https://open-kos.org/ext/kos-influxdb/";

    /**
     * Prefix-to-namespace table, with the kos-influxdb prefix bound to NS itself; Guava's
     * ImmutableMap keeps insertion order and its build() rejects a repeated key, so adding a
     * prefix that already exists fails when the class is initialised.
     */
    public static final Map<String,String> CANONICAL_NS_MAP = ImmutableMap.<String,String>builder()
      .put("kos-codegen", "https://open-kos.org/codegen/").put("owl", "http://www.w3.org/2002/07/owl#").put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#").put("kos-influxdb", NS)
                .put("xml", "http://www.w3.org/XML/1998/namespace").put("xsd", "http://www.w3.org/2001/XMLSchema#").put("rdfs", "http://www.w3.org/2000/01/rdf-schema#").put("prov", "http://www.w3.org/ns/prov#")
.put("kos", "https://open-kos.org/schema/")
      .build();

    
          /**
           * Class terms start here; ResourceFactory creates free-standing resources that belong to
           * no Model, so they can be compared with or added to any model as plain IRIs.
           */
          public static final Resource InfluxDBBucket = ResourceFactory.createResource(
                  NS + "InfluxDBBucket"
          );
        
          public static final Resource InfluxDBBucketType = ResourceFactory.createResource(
                  NS + "InfluxDBBucketType"
          );
        
          public static final Resource InfluxDBColumnType = ResourceFactory.createResource(
                  NS + "InfluxDBColumnType"
          );
        
          public static final Resource InfluxDBDashboard = ResourceFactory.createResource(
                  NS + "InfluxDBDashboard"
          );
        
          public static final Resource InfluxDBExplicitBucket = ResourceFactory.createResource(
                  NS + "InfluxDBExplicitBucket"
          );
        
          public static final Resource InfluxDBFieldDataType = ResourceFactory.createResource(
                  NS + "InfluxDBFieldDataType"
          );
        
          public static final Resource InfluxDBImplicitBucket = ResourceFactory.createResource(
                  NS + "InfluxDBImplicitBucket"
          );
        
          public static final Resource InfluxDBLabel = ResourceFactory.createResource(
                  NS + "InfluxDBLabel"
          );
        
          public static final Resource InfluxDBMeasurementColumn = ResourceFactory.createResource(
                  NS + "InfluxDBMeasurementColumn"
          );
        
          public static final Resource InfluxDBMeasurementSchema = ResourceFactory.createResource(
                  NS + "InfluxDBMeasurementSchema"
          );
        
          public static final Resource InfluxDBOrganization = ResourceFactory.createResource(
                  NS + "InfluxDBOrganization"
          );
        
          /**
           * Kept as its own term; the code here uses it only as a constant and never links it to
           * the other classes.
           */
          public static final Resource InfluxDBResource = ResourceFactory.createResource(
                  NS + "InfluxDBResource"
          );
        
          public static final Resource InfluxDBTask = ResourceFactory.createResource(
                  NS + "InfluxDBTask"
          );
        
          /**
           * InfluxDBTaskRunStatus and InfluxDBTaskStatus are separate class terms, each backing
           * its own enum further down, so a run status and a task status are never the same
           * individual.
           */
          public static final Resource InfluxDBTaskRunStatus = ResourceFactory.createResource(
                  NS + "InfluxDBTaskRunStatus"
          );
        
          public static final Resource InfluxDBTaskStatus = ResourceFactory.createResource(
                  NS + "InfluxDBTaskStatus"
          );
        
          public static final Resource InfluxDBTelegrafConfiguration = ResourceFactory.createResource(
                  NS + "InfluxDBTelegrafConfiguration"
          );
        
          /**
           * Property terms start here; like the class terms they are IRIs only and carry no domain
           * or range in this code.
           */
          public static final Property contentConstrainedBy = ResourceFactory.createProperty(
                  NS + "contentConstrainedBy"
          );
        
          public static final Property hasBucketType = ResourceFactory.createProperty(
                  NS + "hasBucketType"
          );
        
          public static final Property hasColumnType = ResourceFactory.createProperty(
                  NS + "hasColumnType"
          );
        
          public static final Property hasFieldType = ResourceFactory.createProperty(
                  NS + "hasFieldType"
          );
        
          public static final Property hasLabel = ResourceFactory.createProperty(
                  NS + "hasLabel"
          );
        
          /**
           * Pairs with InfluxDBTaskRunStatusEnum, whose individuals are the resources this
           * property's values would take if it is used with that enum.
           */
          public static final Property hasLastRunStatus = ResourceFactory.createProperty(
                  NS + "hasLastRunStatus"
          );
        
          public static final Property hasMeasurementColumn = ResourceFactory.createProperty(
                  NS + "hasMeasurementColumn"
          );
        
          /**
           * Pairs with InfluxDBTaskStatusEnum in the same way, which is separate from the
           * run-status enum above.
           */
          public static final Property hasTaskStatus = ResourceFactory.createProperty(
                  NS + "hasTaskStatus"
          );
        
          public static final Property inOrganization = ResourceFactory.createProperty(
                  NS + "inOrganization"
          );
        
          public static final Property ownedBy = ResourceFactory.createProperty(
                  NS + "ownedBy"
          );
        
          public static final Property config = ResourceFactory.createProperty(
                  NS + "config"
          );
        
          public static final Property cron = ResourceFactory.createProperty(
                  NS + "cron"
          );
        
          public static final Property dataExpiresInSeconds = ResourceFactory.createProperty(
                  NS + "dataExpiresInSeconds"
          );
        
          public static final Property every = ResourceFactory.createProperty(
                  NS + "every"
          );
        
          public static final Property flux = ResourceFactory.createProperty(
                  NS + "flux"
          );
        
          public static final Property lastRunError = ResourceFactory.createProperty(
                  NS + "lastRunError"
          );
        
          public static final Property latestCompleted = ResourceFactory.createProperty(
                  NS + "latestCompleted"
          );
        
          public static final Property offset = ResourceFactory.createProperty(
                  NS + "offset"
          );
        
          public static final Property pushesDataToBucketName = ResourceFactory.createProperty(
                  NS + "pushesDataToBucketName"
          );
        
          /**
           * This is NS plus "type", a different IRI from rdf:type, so statements made with it are
           * not matched by queries on rdf:type.
           */
          public static final Property type = ResourceFactory.createProperty(
                  NS + "type"
          );
        
    /**
     * Returns a new generator on every call, with no caching, so two calls with the same model
     * give two independent generators that write into the same Model.
     */
    public static StatefulGenerator statefulGenerator(
            final Model model,
            final String iriBase
    ) {
      return new StatefulGenerator(model, iriBase);
    }

              
    /**
     * Sink-backed counterpart of the method above; the generator it returns builds every Impl
     * against the sink, because the model field is left null.
     */
    public static StatefulGenerator statefulGenerator(
            final TripleSink sink,
            final String iriBase
    ) {
      return new StatefulGenerator(sink, iriBase);
    }

    
          /**
           * Individuals of InfluxDBBucketType; the enum below maps the labels "system" and "user"
           * to these two resources.
           */
          public static final Resource INFLUX_DB_BUCKET_TYPE_SYSTEM = ResourceFactory.createResource(
            NS + "INFLUX_DB_BUCKET_TYPE_SYSTEM");
        
          public static final Resource INFLUX_DB_BUCKET_TYPE_USER = ResourceFactory.createResource(
            NS + "INFLUX_DB_BUCKET_TYPE_USER");
        
        /**
         * Links each label to its individual resource. toString() returns the label, which here
         * matches the constant's name, so name() and toString() give the same text.
         */
        public enum InfluxDBBucketTypeEnum implements KosTermEnum {
            system("system", INFLUX_DB_BUCKET_TYPE_SYSTEM),
            user("user", INFLUX_DB_BUCKET_TYPE_USER)
            ;

            /**
             * The class term that the individuals of this enum belong to, kept next to the
             * constants so code handling any KosTermEnum can find the grouping class.
             */
            public static final Resource TYPE_TERM = InfluxDBBucketType;

            private final String label;
            private final Resource term;

            InfluxDBBucketTypeEnum(String label, Resource term) {
              this.label = label;
              this.term = term;
            }

            /**
             * Returns the fixed individual given at construction, for example user.getTerm()
             * returns INFLUX_DB_BUCKET_TYPE_USER.
             */
            @Override
            public Resource getTerm() {
              return this.term;
            }

            @Override
            public String toString() {
              return this.label;
            }

            /**
             * Finds the constant whose label equals String.valueOf(value), scanning every constant
             * on each call. lookup("system") returns system. lookup("System") returns null because
             * equals is case-sensitive. lookup(null) compares the text "null" and also returns
             * null. Passing a constant itself works because its toString() returns the label.
             */
            public static InfluxDBBucketTypeEnum lookup(Object value) {
                // findFirst with orElse(null) means callers get null rather than an exception for
                // an unknown label, so every caller has to check the result.
                return EnumSet.allOf(InfluxDBBucketTypeEnum.class).stream()
                  .filter(v -> v.label.equals(String.valueOf(value)))
                  .findFirst()
                  .orElse(null);
            }
        }
      
          /**
           * Individuals of InfluxDBColumnType, for the three labels "field", "tag" and
           * "timestamp".
           */
          public static final Resource INFLUX_DB_COLUMN_TYPE_FIELD = ResourceFactory.createResource(
            NS + "INFLUX_DB_COLUMN_TYPE_FIELD");
        
          public static final Resource INFLUX_DB_COLUMN_TYPE_TAG = ResourceFactory.createResource(
            NS + "INFLUX_DB_COLUMN_TYPE_TAG");
        
          public static final Resource INFLUX_DB_COLUMN_TYPE_TIMESTAMP = ResourceFactory.createResource(
            NS + "INFLUX_DB_COLUMN_TYPE_TIMESTAMP");
        
        /**
         * Same structure as InfluxDBBucketTypeEnum. For example lookup("tag").getTerm() returns
         * INFLUX_DB_COLUMN_TYPE_TAG, and toString() on that constant gives "tag" back.
         */
        public enum InfluxDBColumnTypeEnum implements KosTermEnum {
            field("field", INFLUX_DB_COLUMN_TYPE_FIELD),
            tag("tag", INFLUX_DB_COLUMN_TYPE_TAG),
            timestamp("timestamp", INFLUX_DB_COLUMN_TYPE_TIMESTAMP)
            ;

            /**
             * Ties these three individuals to the InfluxDBColumnType class term.
             */
            public static final Resource TYPE_TERM = InfluxDBColumnType;

            private final String label;
            private final Resource term;

            InfluxDBColumnTypeEnum(String label, Resource term) {
              this.label = label;
              this.term = term;
            }

            @Override
            public Resource getTerm() {
              return this.term;
            }

            @Override
            public String toString() {
              return this.label;
            }

            /**
             * Same label scan as the other lookups; an unknown label such as "measurement" matches
             * nothing and returns null.
             */
            public static InfluxDBColumnTypeEnum lookup(Object value) {
                return EnumSet.allOf(InfluxDBColumnTypeEnum.class).stream()
                  .filter(v -> v.label.equals(String.valueOf(value)))
                  .findFirst()
                  .orElse(null);
            }
        }
      
          /**
           * Individuals of InfluxDBFieldDataType for the labels of the enum below.
           */
          public static final Resource INFLUX_DB_FIELD_DATA_TYPE_BOOLEAN = ResourceFactory.createResource(
            NS + "INFLUX_DB_FIELD_DATA_TYPE_BOOLEAN");
        
          public static final Resource INFLUX_DB_FIELD_DATA_TYPE_FLOAT = ResourceFactory.createResource(
            NS + "INFLUX_DB_FIELD_DATA_TYPE_FLOAT");
        
          public static final Resource INFLUX_DB_FIELD_DATA_TYPE_INTEGER = ResourceFactory.createResource(
            NS + "INFLUX_DB_FIELD_DATA_TYPE_INTEGER");
        
          public static final Resource INFLUX_DB_FIELD_DATA_TYPE_STRING = ResourceFactory.createResource(
            NS + "INFLUX_DB_FIELD_DATA_TYPE_STRING");
        
        /**
         * The labels are the constant names as written, trailing underscore included, so
         * lookup("boolean_") matches boolean_ while lookup("boolean") and lookup("float") return
         * null.
         */
        public enum InfluxDBFieldDataTypeEnum implements KosTermEnum {
            boolean_("boolean_", INFLUX_DB_FIELD_DATA_TYPE_BOOLEAN),
            float_("float_", INFLUX_DB_FIELD_DATA_TYPE_FLOAT),
            /**
             * Only boolean_ and float_ carry an underscore; integer and string use their bare
             * names as labels.
             */
            integer("integer", INFLUX_DB_FIELD_DATA_TYPE_INTEGER),
            string("string", INFLUX_DB_FIELD_DATA_TYPE_STRING)
            ;

            /**
             * Groups the four data-type individuals under InfluxDBFieldDataType.
             */
            public static final Resource TYPE_TERM = InfluxDBFieldDataType;

            private final String label;
            private final Resource term;

            InfluxDBFieldDataTypeEnum(String label, Resource term) {
              this.label = label;
              this.term = term;
            }

            @Override
            public Resource getTerm() {
              return this.term;
            }

            @Override
            public String toString() {
              return this.label;
            }

            /**
             * String.valueOf(value) is used for matching, so a non-String argument matches only if
             * its toString() equals a label exactly, underscores included.
             */
            public static InfluxDBFieldDataTypeEnum lookup(Object value) {
                return EnumSet.allOf(InfluxDBFieldDataTypeEnum.class).stream()
                  .filter(v -> v.label.equals(String.valueOf(value)))
                  .findFirst()
                  .orElse(null);
            }
        }
      
          /**
           * Individuals of InfluxDBTaskRunStatus for "canceled", "failed" and "success".
           */
          public static final Resource INFLUX_DB_TASK_RUN_STATUS_CANCELED = ResourceFactory.createResource(
            NS + "INFLUX_DB_TASK_RUN_STATUS_CANCELED");
        
          public static final Resource INFLUX_DB_TASK_RUN_STATUS_FAILED = ResourceFactory.createResource(
            NS + "INFLUX_DB_TASK_RUN_STATUS_FAILED");
        
          public static final Resource INFLUX_DB_TASK_RUN_STATUS_SUCCESS = ResourceFactory.createResource(
            NS + "INFLUX_DB_TASK_RUN_STATUS_SUCCESS");
        
        /**
         * Same label-to-term mapping as the enums above; lookup("failed").getTerm() returns
         * INFLUX_DB_TASK_RUN_STATUS_FAILED.
         */
        public enum InfluxDBTaskRunStatusEnum implements KosTermEnum {
            canceled("canceled", INFLUX_DB_TASK_RUN_STATUS_CANCELED),
            failed("failed", INFLUX_DB_TASK_RUN_STATUS_FAILED),
            success("success", INFLUX_DB_TASK_RUN_STATUS_SUCCESS)
            ;

            /**
             * Groups the run-status individuals under InfluxDBTaskRunStatus, which is separate
             * from InfluxDBTaskStatus.
             */
            public static final Resource TYPE_TERM = InfluxDBTaskRunStatus;

            private final String label;
            private final Resource term;

            InfluxDBTaskRunStatusEnum(String label, Resource term) {
              this.label = label;
              this.term = term;
            }

            @Override
            public Resource getTerm() {
              return this.term;
            }

            @Override
            public String toString() {
              return this.label;
            }

            /**
             * Uses the same exact, case-sensitive match; "cancelled" with a double l returns null
             * because only "canceled" is a label.
             */
            public static InfluxDBTaskRunStatusEnum lookup(Object value) {
                return EnumSet.allOf(InfluxDBTaskRunStatusEnum.class).stream()
                  .filter(v -> v.label.equals(String.valueOf(value)))
                  .findFirst()
                  .orElse(null);
            }
        }
      
          /**
           * Individuals of InfluxDBTaskStatus for "active" and "inactive".
           */
          public static final Resource INFLUX_DB_TASK_STATUS_ACTIVE = ResourceFactory.createResource(
            NS + "INFLUX_DB_TASK_STATUS_ACTIVE");
        
          public static final Resource INFLUX_DB_TASK_STATUS_INACTIVE = ResourceFactory.createResource(
            NS + "INFLUX_DB_TASK_STATUS_INACTIVE");
        
        /**
         * Same structure again; lookup("inactive") returns inactive, and lookup with an empty
         * string returns null because no label is empty.
         */
        public enum InfluxDBTaskStatusEnum implements KosTermEnum {
            active("active", INFLUX_DB_TASK_STATUS_ACTIVE),
            inactive("inactive", INFLUX_DB_TASK_STATUS_INACTIVE)
            ;

            /**
             * Groups the task-status individuals under InfluxDBTaskStatus.
             */
            public static final Resource TYPE_TERM = InfluxDBTaskStatus;

            private final String label;
            private final Resource term;

            InfluxDBTaskStatusEnum(String label, Resource term) {
              this.label = label;
              this.term = term;
            }

            @Override
            public Resource getTerm() {
              return this.term;
            }

            @Override
            public String toString() {
              return this.label;
            }

            /**
             * Returns null for any text other than "active" or "inactive".
             */
            public static InfluxDBTaskStatusEnum lookup(Object value) {
                return EnumSet.allOf(InfluxDBTaskStatusEnum.class).stream()
                  .filter(v -> v.label.equals(String.valueOf(value)))
                  .findFirst()
                  .orElse(null);
            }
        }
      

    /**
     * Holds exactly one destination, a Model or a TripleSink, plus the IRI base, and builds each
     * Impl against that destination. coinIri and coinIriFromHash come from
     * KosOntologyGeneratorBase.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {
      /**
       * Non-null only when built through the Model constructor; each generate method tests this
       * field to choose between the Model and sink constructors of the Impl.
       */
      private final Model model;
      /**
       * Set only by the sink constructor. Every generate method reads it only when model is null,
       * so it is never consulted for a Model-backed generator.
       */
      private final TripleSink sink;
      /**
       * Passed to every IRI-coining call, so all IRIs from one generator share this base.
       */
      private final String iriBase;

      /**
       * Package-private, so code outside org.garvora gets a generator only through the static
       * statefulGenerator methods.
       */
      StatefulGenerator(final Model model, final String iriBase) {
        this.model = model;
        this.sink = null;
        this.iriBase = iriBase;
      }

              
      /**
       * Leaves model null on purpose, because the null check on model is what sends every generate
       * call to the sink.
       */
      StatefulGenerator(final TripleSink sink, final String iriBase) {
        this.model = null;
        this.sink = sink;
        this.iriBase = iriBase;
      }

      
        /**
         * Passes the fixed segments "influxdb" and "bucket" with localId to the inherited coinIri.
         * Each kind uses its own segment, so the same localId given to a bucket and to a dashboard
         * produces different argument lists.
         */
        public String coinInfluxDBBucketIri(final String localId) {
          return coinIri(this.iriBase, "influxdb","bucket",localId);
        }
      
        /**
         * Coins the IRI, builds the Impl against the model or sink, and records localId on it
         * through localId(...).
         */
        public InfluxDBBucket generateInfluxDBBucket(final String localId) {
          // The cast narrows the value returned by localId(...) back to InfluxDBBucket so callers
          // get the specific interface.
          return (InfluxDBBucket)
          (
            this.model != null
            ? new InfluxDBBucketImpl(this.model, coinInfluxDBBucketIri(localId))
            : new InfluxDBBucketImpl(this.sink, coinInfluxDBBucketIri(localId))
          ).localId(localId);
        }
      
        /**
         * Uses the segment "dashboard"; otherwise it coins the IRI the same way as the bucket
         * method.
         */
        public String coinInfluxDBDashboardIri(final String localId) {
          return coinIri(this.iriBase, "influxdb","dashboard",localId);
        }
      
        /**
         * Follows the same three steps as generateInfluxDBBucket: coin the IRI, pick the
         * destination, then set localId.
         */
        public InfluxDBDashboard generateInfluxDBDashboard(final String localId) {
          return (InfluxDBDashboard)
          (
            this.model != null
            ? new InfluxDBDashboardImpl(this.model, coinInfluxDBDashboardIri(localId))
            : new InfluxDBDashboardImpl(this.sink, coinInfluxDBDashboardIri(localId))
          ).localId(localId);
        }
      
        /**
         * The segment "explicitBucket" is separate from "bucket", so an explicit bucket and a
         * plain bucket with the same localId receive different IRI arguments.
         */
        public String coinInfluxDBExplicitBucketIri(final String localId) {
          return coinIri(this.iriBase, "influxdb","explicitBucket",localId);
        }
      
        public InfluxDBExplicitBucket generateInfluxDBExplicitBucket(final String localId) {
          return (InfluxDBExplicitBucket)
          (
            this.model != null
            ? new InfluxDBExplicitBucketImpl(this.model, coinInfluxDBExplicitBucketIri(localId))
            : new InfluxDBExplicitBucketImpl(this.sink, coinInfluxDBExplicitBucketIri(localId))
          ).localId(localId);
        }
      
        /**
         * The segment "implicitBucket" keeps these IRIs apart from both the plain and the explicit
         * bucket IRIs.
         */
        public String coinInfluxDBImplicitBucketIri(final String localId) {
          return coinIri(this.iriBase, "influxdb","implicitBucket",localId);
        }
      
        public InfluxDBImplicitBucket generateInfluxDBImplicitBucket(final String localId) {
          return (InfluxDBImplicitBucket)
          (
            this.model != null
            ? new InfluxDBImplicitBucketImpl(this.model, coinInfluxDBImplicitBucketIri(localId))
            : new InfluxDBImplicitBucketImpl(this.sink, coinInfluxDBImplicitBucketIri(localId))
          ).localId(localId);
        }
      
        /**
         * Coins a label IRI under the "label" segment.
         */
        public String coinInfluxDBLabelIri(final String localId) {
          return coinIri(this.iriBase, "influxdb","label",localId);
        }
      
        public InfluxDBLabel generateInfluxDBLabel(final String localId) {
          return (InfluxDBLabel)
          (
            this.model != null
            ? new InfluxDBLabelImpl(this.model, coinInfluxDBLabelIri(localId))
            : new InfluxDBLabelImpl(this.sink, coinInfluxDBLabelIri(localId))
          ).localId(localId);
        }
      
        /**
         * Marked for removal. Instead of a local id, this builds the IRI from a hash over the
         * three name parts in the order given, so swapping explicitBucket and measurementSchema
         * gives different hash inputs.
         */
        @Deprecated(forRemoval=true)public String coinInfluxDBMeasurementColumnIri(
            final String explicitBucket, final String measurementSchema, final String measurementColumn
        ) {
          // Passes "measurementColumn" as both of the first two fixed arguments, and uses iriBase
          // rather than the "influxdb" segment that the coinIri callers pass.
          return coinIriFromHash(iriBase, "measurementColumn", "measurementColumn", explicitBucket, measurementSchema, measurementColumn);
        }

        /**
         * Marked for removal. Unlike the localId-based generators, it never calls localId(...), so
         * the returned column carries only its hashed IRI from this method.
         */
        @Deprecated(forRemoval=true)public InfluxDBMeasurementColumn generateInfluxDBMeasurementColumn(
            final String explicitBucket, final String measurementSchema, final String measurementColumn
        ) {
          // Coins the IRI inside whichever branch runs, so coining happens exactly once per call.
          return model != null
            ? new InfluxDBMeasurementColumnImpl(model, coinInfluxDBMeasurementColumnIri(explicitBucket, measurementSchema, measurementColumn))
            : new InfluxDBMeasurementColumnImpl(sink, coinInfluxDBMeasurementColumnIri(explicitBucket, measurementSchema, measurementColumn));
        }
      
        /**
         * Hands IRI coining to the caller-supplied mint, given iriBase and the parameters; the
         * result depends entirely on that mint's coinIri.
         */
        public String coinInfluxDBMeasurementColumnIri(
            final InfluxDBMeasurementColumnIriParameters influxDBMeasurementColumnIriParameters,
            final InfluxDBMeasurementColumnMint influxDBMeasurementColumnMint
        ) {
          // The mint is dereferenced directly, so passing a null mint throws a
          // NullPointerException before any Impl is created.
          return influxDBMeasurementColumnMint.coinIri(iriBase, influxDBMeasurementColumnIriParameters);
        }

        /**
         * Replacement for the deprecated String-based overload. The IRI comes from the mint and
         * parameters, and localId is never set here either.
         */
        public InfluxDBMeasurementColumn generateInfluxDBMeasurementColumn(
            final InfluxDBMeasurementColumnIriParameters influxDBMeasurementColumnIriParameters,
            final InfluxDBMeasurementColumnMint influxDBMeasurementColumnMint
        ) {
          return model != null
            ? new InfluxDBMeasurementColumnImpl(model, coinInfluxDBMeasurementColumnIri(influxDBMeasurementColumnIriParameters,influxDBMeasurementColumnMint))
            : new InfluxDBMeasurementColumnImpl(sink, coinInfluxDBMeasurementColumnIri(influxDBMeasurementColumnIriParameters,influxDBMeasurementColumnMint));
        }
      
        /**
         * Marked for removal. Hashes explicitBucket and measurementSchema in that order under the
         * fixed "measurementSchema" arguments.
         */
        @Deprecated(forRemoval=true)public String coinInfluxDBMeasurementSchemaIri(
            final String explicitBucket, final String measurementSchema
        ) {
          // Uses two name parts instead of the column version's three, so a schema and a column
          // built from the same bucket and schema names still hash different inputs.
          return coinIriFromHash(iriBase, "measurementSchema", "measurementSchema", explicitBucket, measurementSchema);
        }

        /**
         * Marked for removal; it builds the schema Impl on the hashed IRI and sets no localId.
         */
        @Deprecated(forRemoval=true)public InfluxDBMeasurementSchema generateInfluxDBMeasurementSchema(
            final String explicitBucket, final String measurementSchema
        ) {
          return model != null
            ? new InfluxDBMeasurementSchemaImpl(model, coinInfluxDBMeasurementSchemaIri(explicitBucket, measurementSchema))
            : new InfluxDBMeasurementSchemaImpl(sink, coinInfluxDBMeasurementSchemaIri(explicitBucket, measurementSchema));
        }
      
        /**
         * Delegates to the schema mint exactly as the column version delegates to its mint,
         * passing iriBase first and then the parameters.
         */
        public String coinInfluxDBMeasurementSchemaIri(
            final InfluxDBMeasurementSchemaIriParameters influxDBMeasurementSchemaIriParameters,
            final InfluxDBMeasurementSchemaMint influxDBMeasurementSchemaMint
        ) {
          return influxDBMeasurementSchemaMint.coinIri(iriBase, influxDBMeasurementSchemaIriParameters);
        }

        /**
         * Mint-based replacement for the deprecated schema generator, choosing the model or sink
         * with the same null check on model.
         */
        public InfluxDBMeasurementSchema generateInfluxDBMeasurementSchema(
            final InfluxDBMeasurementSchemaIriParameters influxDBMeasurementSchemaIriParameters,
            final InfluxDBMeasurementSchemaMint influxDBMeasurementSchemaMint
        ) {
          return model != null
            ? new InfluxDBMeasurementSchemaImpl(model, coinInfluxDBMeasurementSchemaIri(influxDBMeasurementSchemaIriParameters,influxDBMeasurementSchemaMint))
            : new InfluxDBMeasurementSchemaImpl(sink, coinInfluxDBMeasurementSchemaIri(influxDBMeasurementSchemaIriParameters,influxDBMeasurementSchemaMint));
        }
      
        /**
         * Coins an organization IRI under the "organization" segment.
         */
        public String coinInfluxDBOrganizationIri(final String localId) {
          return coinIri(this.iriBase, "influxdb","organization",localId);
        }
      
        /**
         * Same coin, build and localId sequence as the other localId-based generators, narrowed to
         * InfluxDBOrganization.
         */
        public InfluxDBOrganization generateInfluxDBOrganization(final String localId) {
          return (InfluxDBOrganization)
          (
            this.model != null
            ? new InfluxDBOrganizationImpl(this.model, coinInfluxDBOrganizationIri(localId))
            : new InfluxDBOrganizationImpl(this.sink, coinInfluxDBOrganizationIri(localId))
          ).localId(localId);
        }
      
        /**
         * Coins a task IRI under the "task" segment.
         */
        public String coinInfluxDBTaskIri(final String localId) {
          return coinIri(this.iriBase, "influxdb","task",localId);
        }
      
        /**
         * Builds the task against the model or sink and records localId, following the same
         * pattern as the other localId-based generators.
         */
        public InfluxDBTask generateInfluxDBTask(final String localId) {
          return (InfluxDBTask)
          (
            this.model != null
            ? new InfluxDBTaskImpl(this.model, coinInfluxDBTaskIri(localId))
            : new InfluxDBTaskImpl(this.sink, coinInfluxDBTaskIri(localId))
          ).localId(localId);
        }
      
        /**
         * Uses the shorter segment "telegraf", not the full type name used for the other kinds, so
         * IRIs for this kind contain "telegraf".
         */
        public String coinInfluxDBTelegrafConfigurationIri(final String localId) {
          return coinIri(this.iriBase, "influxdb","telegraf",localId);
        }
      
        /**
         * Last of the localId-based generators. It coins the IRI with the "telegraf" segment and
         * narrows the localId(...) result to InfluxDBTelegrafConfiguration.
         */
        public InfluxDBTelegrafConfiguration generateInfluxDBTelegrafConfiguration(final String localId) {
          return (InfluxDBTelegrafConfiguration)
          (
            this.model != null
            ? new InfluxDBTelegrafConfigurationImpl(this.model, coinInfluxDBTelegrafConfigurationIri(localId))
            : new InfluxDBTelegrafConfigurationImpl(this.sink, coinInfluxDBTelegrafConfigurationIri(localId))
          ).localId(localId);
        }
      }
  }
