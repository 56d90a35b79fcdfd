/*
 * Declares the terms of the kos-aws-dms namespace as Jena constants and provides a generator that
 * coins IRIs and wraps them in typed resource objects. Class, property and individual IRIs are
 * built once as static fields with ResourceFactory, so each is a bare IRI that belongs to no
 * model. Five nested enums map lowercase labels to those individuals, and each names its class
 * through TYPE_TERM. Callers obtain a StatefulGenerator from one of the two statefulGenerator
 * factories. They then call a coin method to get only an IRI, or a generate method to get an
 * Endpoint, ReplicationInstance or ReplicationTask bound to the generator's model or triple sink.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.aws.dms.Endpoint;
import org.garvora.aws.dms.EndpointImpl;
import org.garvora.aws.dms.EndpointIriParameters;
import org.garvora.aws.dms.EndpointMint;
import org.garvora.aws.dms.ReplicationInstance;
import org.garvora.aws.dms.ReplicationInstanceImpl;
import org.garvora.aws.dms.ReplicationInstanceIriParameters;
import org.garvora.aws.dms.ReplicationInstanceMint;
import org.garvora.aws.dms.ReplicationTask;
import org.garvora.aws.dms.ReplicationTaskImpl;
import org.garvora.aws.dms.ReplicationTaskIriParameters;
import org.garvora.aws.dms.ReplicationTaskMint;
import org.garvora.generator.KosOntologyGeneratorBase;
import org.garvora.sink.TripleSink;

/**
 * KOS-specific AWS DMS terms
 *
 */
public class AWSDmsKosTerms {

    /**
     * Namespace shared by every term below. Each IRI literal in this class spells the namespace
     * out in full rather than concatenating NS, so changing NS alone leaves every term on the old
     * namespace.
     */
    public static final String NS = "https://open-kos.org/ext/kos-aws-dms/";

    /**
     * Maps each prefix to its namespace IRI. Guava's ImmutableMap keeps the insertion order shown
     * and rejects changes after build. A duplicate key in this builder makes build() throw
     * IllegalArgumentException during class initialization, which would make the whole class
     * unusable. The kos-aws-dms entry holds the same string as NS, so the two must be edited
     * together.
     */
    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
    .put("kos-aws", "https://open-kos.org/ext/kos-aws/")
    .put("kos-codegen", "https://open-kos.org/codegen/")
    .put("owl", "http://www.w3.org/2002/07/owl#")
    .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
    .put("kos-aws-dms", "https://open-kos.org/ext/kos-aws-dms/")
    .put("xml", "http://www.w3.org/XML/1998/namespace")
    .put("xsd", "http://www.w3.org/2001/XMLSchema#")
    .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
    .put("prov", "http://www.w3.org/ns/prov#")
    .put("kos", "https://open-kos.org/schema/")
    .build();

    // Classes
    public static final Resource DatabaseEngine = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/DatabaseEngine");
    /**
     * Like every class constant here, Endpoint is a Resource holding only an IRI, attached to no
     * Model, so it can be used in any model. The same simple names Endpoint, ReplicationInstance
     * and ReplicationTask are also imported as interfaces. In type positions, such as the return
     * types in StatefulGenerator, the names mean those interfaces. In expressions they mean these
     * fields.
     */
    public static final Resource Endpoint = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/Endpoint");
    /**
     * InstanceStatus, along with DatabaseEngine, MigrationType, TaskStatus and TaskStopReason, is
     * read by a nested enum's TYPE_TERM. Renaming one of these fields therefore requires the
     * matching enum to change too.
     */
    public static final Resource InstanceStatus = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/InstanceStatus");
    public static final Resource MigrationType = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/MigrationType");
    public static final Resource ReplicationInstance = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/ReplicationInstance");
    public static final Resource ReplicationTask = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/ReplicationTask");
    public static final Resource SourceEndpoint = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/SourceEndpoint");
    public static final Resource TargetEndpoint = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/TargetEndpoint");
    public static final Resource TaskStatistics = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/TaskStatistics");
    public static final Resource TaskStatus = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/TaskStatus");
    public static final Resource TaskStopReason = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/TaskStopReason");

    // Object properties
    public static final Property hasInstanceStatus = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-dms/hasInstanceStatus");
    /**
     * Built with createProperty, so each value is a Property and can be passed directly where Jena
     * expects a predicate. Like the classes, each is detached from any Model.
     */
    public static final Property hasStatistics = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-dms/hasStatistics");
    public static final Property hasStopReason = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-dms/hasStopReason");
    public static final Property hasTaskStatus = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-dms/hasTaskStatus");
    public static final Property isConnectionFor = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-dms/isConnectionFor");
    public static final Property isHostedBy = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-dms/isHostedBy");
    public static final Property managesEndpoint = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-dms/managesEndpoint");
    public static final Property performsMigrationType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-dms/performsMigrationType");
    public static final Property replicatesDataFrom = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-dms/replicatesDataFrom");
    public static final Property replicatesDataTo = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-dms/replicatesDataTo");
    public static final Property usesDatabaseEngine = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-dms/usesDatabaseEngine");

    // Datatype properties
    public static final Property allocatedStorage = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-dms/allocatedStorage");
    public static final Property elapsedTime = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-dms/elapsedTime");
    public static final Property endpointStatus = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-dms/endpointStatus");
    public static final Property endpointType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-dms/endpointType");
    public static final Property engineDisplayName = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-dms/engineDisplayName");
    public static final Property engineVersion = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-dms/engineVersion");
    public static final Property publiclyAccessible = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-dms/publiclyAccessible");
    public static final Property replicationInstanceClass = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-dms/replicationInstanceClass");
    /**
     * startDate, stopDate and taskStartDate have distinct IRIs. A value written under startDate is
     * not found by reading taskStartDate, so writers and readers must agree on which one they use.
     */
    public static final Property startDate = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-dms/startDate");
    public static final Property stopDate = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-dms/stopDate");
    public static final Property tablesErrored = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-dms/tablesErrored");
    public static final Property tablesLoaded = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-dms/tablesLoaded");
    public static final Property tablesLoading = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-dms/tablesLoading");
    public static final Property tablesQueued = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-dms/tablesQueued");
    public static final Property taskStartDate = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-dms/taskStartDate");

    // Individuals
    public static final Resource AURORA = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/AURORA");
    public static final Resource AURORA_POSTGRESQL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/AURORA_POSTGRESQL");
    /**
     * Individuals are listed alphabetically across all groups, so engines, statuses, migration
     * types and stop reasons are interleaved here. Group membership is defined only by which
     * nested enum refers to each field.
     */
    public static final Resource AVAILABLE = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/AVAILABLE");
    public static final Resource AZUREDB = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/AZUREDB");
    public static final Resource BABELFISH = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/BABELFISH");
    public static final Resource CDC = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/CDC");
    /**
     * CREATING, DELETING, FAILED and MODIFYING belong to InstanceStatusEnum. The task statuses
     * with similar words carry the TASK_STATUS_ prefix, which keeps the two sets on different IRIs
     * so that a task status never equals an instance status.
     */
    public static final Resource CREATING = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/CREATING");
    public static final Resource DB2 = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/DB2");
    /**
     * DB2ZOS has no underscore, while its enum label is db2_zos. Every other individual's local
     * name is its label upper-cased (aurora_postgresql gives AURORA_POSTGRESQL), so code must not
     * derive IRIs from labels by upper-casing.
     */
    public static final Resource DB2ZOS = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/DB2ZOS");
    public static final Resource DELETED = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/DELETED");
    public static final Resource DELETING = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/DELETING");
    public static final Resource DOCUMENTDB = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/DOCUMENTDB");
    public static final Resource DYNAMODB = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/DYNAMODB");
    public static final Resource ELASTICSEARCH = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/ELASTICSEARCH");
    public static final Resource EXPRESS_LICENSE_LIMITS_REACHED = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/EXPRESS_LICENSE_LIMITS_REACHED");
    public static final Resource FAILED = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/FAILED");
    public static final Resource FATAL_ERROR = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/FATAL_ERROR");
    public static final Resource FULL_LOAD = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/FULL_LOAD");
    public static final Resource FULL_LOAD_AND_CDC = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/FULL_LOAD_AND_CDC");
    public static final Resource FULL_LOAD_ONLY_FINISHED = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/FULL_LOAD_ONLY_FINISHED");
    public static final Resource INCOMPATIBLE_CREDENTIALS = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/INCOMPATIBLE_CREDENTIALS");
    public static final Resource INCOMPATIBLE_NETWORK = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/INCOMPATIBLE_NETWORK");
    public static final Resource KAFKA = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/KAFKA");
    public static final Resource KINESIS = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/KINESIS");
    public static final Resource MAINTENANCE = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/MAINTENANCE");
    public static final Resource MARIADB = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/MARIADB");
    public static final Resource MODIFYING = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/MODIFYING");
    public static final Resource MONGODB = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/MONGODB");
    public static final Resource MYSQL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/MYSQL");
    public static final Resource NEPTUNE = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/NEPTUNE");
    public static final Resource NORMAL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/NORMAL");
    public static final Resource ORACLE = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/ORACLE");
    public static final Resource POSTGRES = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/POSTGRES");
    public static final Resource REBOOTING = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/REBOOTING");
    public static final Resource RECONFIGURATION_RESTART = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/RECONFIGURATION_RESTART");
    public static final Resource RECOVERABLE_ERROR = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/RECOVERABLE_ERROR");
    public static final Resource RECYCLE_TASK = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/RECYCLE_TASK");
    public static final Resource REDSHIFT = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/REDSHIFT");
    public static final Resource REDSHIFT_SERVERLESS = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/REDSHIFT_SERVERLESS");
    public static final Resource RESETTING_MASTER_CREDENTIALS = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/RESETTING_MASTER_CREDENTIALS");
    public static final Resource S3 = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/S3");
    public static final Resource SQLSERVER = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/SQLSERVER");
    public static final Resource STOPPED_AFTER_CACHED_EVENTS = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/STOPPED_AFTER_CACHED_EVENTS");
    public static final Resource STOPPED_AFTER_DDL_APPLY = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/STOPPED_AFTER_DDL_APPLY");
    public static final Resource STOPPED_AFTER_FULL_LOAD = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/STOPPED_AFTER_FULL_LOAD");
    public static final Resource STOPPED_AT_COMMIT_TIME = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/STOPPED_AT_COMMIT_TIME");
    public static final Resource STOPPED_AT_SERVER_TIME = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/STOPPED_AT_SERVER_TIME");
    public static final Resource STOPPED_DUE_TO_LOW_DISK = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/STOPPED_DUE_TO_LOW_DISK");
    public static final Resource STOPPED_DUE_TO_LOW_MEMORY = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/STOPPED_DUE_TO_LOW_MEMORY");
    public static final Resource STORAGE_FULL = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/STORAGE_FULL");
    public static final Resource SYBASE = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/SYBASE");
    /**
     * The TASK_STATUS_ individuals back TaskStatusEnum, whose labels keep the task_status_ prefix.
     * TaskStatusEnum.lookup therefore expects "task_status_running", not "running".
     */
    public static final Resource TASK_STATUS_CREATING = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/TASK_STATUS_CREATING");
    public static final Resource TASK_STATUS_DELETING = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/TASK_STATUS_DELETING");
    public static final Resource TASK_STATUS_FAILED = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/TASK_STATUS_FAILED");
    public static final Resource TASK_STATUS_FAILED_MOVE = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/TASK_STATUS_FAILED_MOVE");
    public static final Resource TASK_STATUS_MODIFYING = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/TASK_STATUS_MODIFYING");
    public static final Resource TASK_STATUS_MOVING = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/TASK_STATUS_MOVING");
    public static final Resource TASK_STATUS_READY = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/TASK_STATUS_READY");
    public static final Resource TASK_STATUS_RUNNING = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/TASK_STATUS_RUNNING");
    public static final Resource TASK_STATUS_STARTING = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/TASK_STATUS_STARTING");
    public static final Resource TASK_STATUS_STOPPED = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/TASK_STATUS_STOPPED");
    public static final Resource TASK_STATUS_STOPPING = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/TASK_STATUS_STOPPING");
    public static final Resource TASK_STATUS_TESTING = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/TASK_STATUS_TESTING");
    public static final Resource UPGRADING = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-dms/UPGRADING");

    /**
     * Pass a non-null model. The generator chooses its target by testing model != null, and this
     * overload leaves the sink null.
     */
    public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
        return new StatefulGenerator(model, iriBase);
    }

    /**
     * Same as the Model overload, but every generated resource is bound to sink. iriBase is passed
     * unchanged to each mint or to coinIriFromHash.
     */
    public static StatefulGenerator statefulGenerator(TripleSink sink, String iriBase) {
        return new StatefulGenerator(sink, iriBase);
    }

    /**
     *  The possible database engines for DMS
     */
    public enum DatabaseEngineEnum implements KosTermEnum {
        /**
         * Each constant pairs the string that lookup and toString use with an individual from the
         * outer class. Labels equal the constant names here, except that lookup compares the label
         * field, not name(). Renaming a constant leaves matching unchanged, while editing a label
         * string changes which input matches.
         */
        aurora("aurora", AWSDmsKosTerms.AURORA),
        aurora_postgresql("aurora_postgresql", AWSDmsKosTerms.AURORA_POSTGRESQL),
        azuredb("azuredb", AWSDmsKosTerms.AZUREDB),
        babelfish("babelfish", AWSDmsKosTerms.BABELFISH),
        db2("db2", AWSDmsKosTerms.DB2),
        db2_zos("db2_zos", AWSDmsKosTerms.DB2ZOS),
        documentdb("documentdb", AWSDmsKosTerms.DOCUMENTDB),
        dynamodb("dynamodb", AWSDmsKosTerms.DYNAMODB),
        elasticsearch("elasticsearch", AWSDmsKosTerms.ELASTICSEARCH),
        kafka("kafka", AWSDmsKosTerms.KAFKA),
        kinesis("kinesis", AWSDmsKosTerms.KINESIS),
        mariadb("mariadb", AWSDmsKosTerms.MARIADB),
        mongodb("mongodb", AWSDmsKosTerms.MONGODB),
        mysql("mysql", AWSDmsKosTerms.MYSQL),
        neptune("neptune", AWSDmsKosTerms.NEPTUNE),
        oracle("oracle", AWSDmsKosTerms.ORACLE),
        postgres("postgres", AWSDmsKosTerms.POSTGRES),
        redshift("redshift", AWSDmsKosTerms.REDSHIFT),
        redshift_serverless("redshift_serverless", AWSDmsKosTerms.REDSHIFT_SERVERLESS),
        s3("s3", AWSDmsKosTerms.S3),
        sqlserver("sqlserver", AWSDmsKosTerms.SQLSERVER),
        sybase("sybase", AWSDmsKosTerms.SYBASE);

        /**
         * Class resource shared by every value, reachable without an instance. For example,
         * DatabaseEngineEnum.TYPE_TERM is the DatabaseEngine resource.
         */
        public static final Resource TYPE_TERM = DatabaseEngine;

        /**
         * String compared by lookup and returned by toString. It is final, so the label-to-term
         * mapping cannot change after the enum is loaded.
         */
        private final String label;
        private final Resource term;

        private DatabaseEngineEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }
        /**
         * Returns the individual this value stands for; for example, mysql gives the MYSQL
         * resource. Every call returns the same static instance from the outer class.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Returns the label rather than name(). Since lookup converts its argument with
         * String.valueOf, lookup(x) and lookup(x.toString()) both return x for every constant.
         */
        @Override
        public String toString() {
            return label;
        }

        /**
         * Scans all constants, converts value with String.valueOf and compares it case-sensitively
         * with each label, returning the first match or null. For example, lookup("mysql") returns
         * mysql, while lookup("MYSQL"), lookup("") and lookup(null) return null; for null,
         * String.valueOf(Object) yields "null", which no label equals. Unlike valueOf, it never
         * throws, so callers must check for null.
         */
        public static DatabaseEngineEnum lookup(Object value) {
            return EnumSet.allOf(DatabaseEngineEnum.class).stream()
                .filter( v ->
                    v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }

    /**
     *  Possible statuses of a DMS resource
     */
    public enum InstanceStatusEnum implements KosTermEnum {
        /**
         * Labels are bare status words. creating, deleting, failed and modifying also appear in
         * TaskStatusEnum, but only with the task_status_ prefix, so each enum's lookup matches
         * only its own form.
         */
        available("available", AWSDmsKosTerms.AVAILABLE),
        creating("creating", AWSDmsKosTerms.CREATING),
        deleted("deleted", AWSDmsKosTerms.DELETED),
        deleting("deleting", AWSDmsKosTerms.DELETING),
        failed("failed", AWSDmsKosTerms.FAILED),
        incompatible_credentials("incompatible_credentials", AWSDmsKosTerms.INCOMPATIBLE_CREDENTIALS),
        incompatible_network("incompatible_network", AWSDmsKosTerms.INCOMPATIBLE_NETWORK),
        maintenance("maintenance", AWSDmsKosTerms.MAINTENANCE),
        modifying("modifying", AWSDmsKosTerms.MODIFYING),
        rebooting("rebooting", AWSDmsKosTerms.REBOOTING),
        resetting_master_credentials("resetting_master_credentials", AWSDmsKosTerms.RESETTING_MASTER_CREDENTIALS),
        storage_full("storage_full", AWSDmsKosTerms.STORAGE_FULL),
        upgrading("upgrading", AWSDmsKosTerms.UPGRADING);

        /**
         * Class of every instance-status individual. It refers to the outer field, which is the
         * same object the individuals' type statements would use.
         */
        public static final Resource TYPE_TERM = InstanceStatus;

        private final String label;
        private final Resource term;

        private InstanceStatusEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }
        @Override
        public Resource getTerm() {
            return term;
        }

        @Override
        public String toString() {
            return label;
        }

        /**
         * Same scan as the other lookups: "available" gives available, while "Available" or
         * "task_status_failed" gives null, because only this enum's exact labels match.
         */
        public static InstanceStatusEnum lookup(Object value) {
            return EnumSet.allOf(InstanceStatusEnum.class).stream()
                .filter( v ->
                    v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }

    /**
     *  The possible migration types for DMS
     */
    public enum MigrationTypeEnum implements KosTermEnum {
        /**
         * Only three values. Because matching uses equals, "full_load" never matches
         * full_load_and_cdc by prefix, and each input selects at most one constant.
         */
        cdc("cdc", AWSDmsKosTerms.CDC),
        full_load("full_load", AWSDmsKosTerms.FULL_LOAD),
        full_load_and_cdc("full_load_and_cdc", AWSDmsKosTerms.FULL_LOAD_AND_CDC);

        public static final Resource TYPE_TERM = MigrationType;

        private final String label;
        private final Resource term;

        private MigrationTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }
        @Override
        public Resource getTerm() {
            return term;
        }

        @Override
        public String toString() {
            return label;
        }

        /**
         * At most three comparisons per call. An enum constant passed in is converted through its
         * toString, so lookup(MigrationTypeEnum.cdc) returns cdc.
         */
        public static MigrationTypeEnum lookup(Object value) {
            return EnumSet.allOf(MigrationTypeEnum.class).stream()
                .filter( v ->
                    v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }

    /**
     *  The state of a replication task as a response from the DMS API
     */
    public enum TaskStatusEnum implements KosTermEnum {
        /**
         * Every label keeps the prefix of its individual's local name; for example,
         * task_status_ready maps to TASK_STATUS_READY.
         */
        task_status_creating("task_status_creating", AWSDmsKosTerms.TASK_STATUS_CREATING),
        task_status_deleting("task_status_deleting", AWSDmsKosTerms.TASK_STATUS_DELETING),
        task_status_failed("task_status_failed", AWSDmsKosTerms.TASK_STATUS_FAILED),
        task_status_failed_move("task_status_failed_move", AWSDmsKosTerms.TASK_STATUS_FAILED_MOVE),
        task_status_modifying("task_status_modifying", AWSDmsKosTerms.TASK_STATUS_MODIFYING),
        task_status_moving("task_status_moving", AWSDmsKosTerms.TASK_STATUS_MOVING),
        task_status_ready("task_status_ready", AWSDmsKosTerms.TASK_STATUS_READY),
        task_status_running("task_status_running", AWSDmsKosTerms.TASK_STATUS_RUNNING),
        task_status_starting("task_status_starting", AWSDmsKosTerms.TASK_STATUS_STARTING),
        task_status_stopped("task_status_stopped", AWSDmsKosTerms.TASK_STATUS_STOPPED),
        task_status_stopping("task_status_stopping", AWSDmsKosTerms.TASK_STATUS_STOPPING),
        task_status_testing("task_status_testing", AWSDmsKosTerms.TASK_STATUS_TESTING);

        /**
         * Class resource for all task-status values, kept separate from InstanceStatus.
         */
        public static final Resource TYPE_TERM = TaskStatus;

        private final String label;
        private final Resource term;

        private TaskStatusEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }
        @Override
        public Resource getTerm() {
            return term;
        }

        @Override
        public String toString() {
            return label;
        }

        /**
         * Input must include the prefix: lookup("task_status_running") returns
         * task_status_running, while lookup("running") returns null.
         */
        public static TaskStatusEnum lookup(Object value) {
            return EnumSet.allOf(TaskStatusEnum.class).stream()
                .filter( v ->
                    v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }

    /**
     *  The stop reasons of a replication task from the DMS API
     */
    public enum TaskStopReasonEnum implements KosTermEnum {
        /**
         * Fourteen constants, each mapping its lowercase label to the upper-case individual of the
         * same spelling; for example, stopped_due_to_low_disk maps to STOPPED_DUE_TO_LOW_DISK.
         */
        express_license_limits_reached("express_license_limits_reached", AWSDmsKosTerms.EXPRESS_LICENSE_LIMITS_REACHED),
        fatal_error("fatal_error", AWSDmsKosTerms.FATAL_ERROR),
        full_load_only_finished("full_load_only_finished", AWSDmsKosTerms.FULL_LOAD_ONLY_FINISHED),
        normal("normal", AWSDmsKosTerms.NORMAL),
        reconfiguration_restart("reconfiguration_restart", AWSDmsKosTerms.RECONFIGURATION_RESTART),
        recoverable_error("recoverable_error", AWSDmsKosTerms.RECOVERABLE_ERROR),
        recycle_task("recycle_task", AWSDmsKosTerms.RECYCLE_TASK),
        stopped_after_cached_events("stopped_after_cached_events", AWSDmsKosTerms.STOPPED_AFTER_CACHED_EVENTS),
        stopped_after_ddl_apply("stopped_after_ddl_apply", AWSDmsKosTerms.STOPPED_AFTER_DDL_APPLY),
        stopped_after_full_load("stopped_after_full_load", AWSDmsKosTerms.STOPPED_AFTER_FULL_LOAD),
        stopped_at_commit_time("stopped_at_commit_time", AWSDmsKosTerms.STOPPED_AT_COMMIT_TIME),
        stopped_at_server_time("stopped_at_server_time", AWSDmsKosTerms.STOPPED_AT_SERVER_TIME),
        stopped_due_to_low_disk("stopped_due_to_low_disk", AWSDmsKosTerms.STOPPED_DUE_TO_LOW_DISK),
        stopped_due_to_low_memory("stopped_due_to_low_memory", AWSDmsKosTerms.STOPPED_DUE_TO_LOW_MEMORY);

        /**
         * Class resource for every stop-reason value.
         */
        public static final Resource TYPE_TERM = TaskStopReason;

        private final String label;
        private final Resource term;

        private TaskStopReasonEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }
        @Override
        public Resource getTerm() {
            return term;
        }

        @Override
        public String toString() {
            return label;
        }

        /**
         * Scans all fourteen constants in declaration order on every call. Labels are unique, so
         * the order affects only the cost (at most fourteen equals checks), never the result.
         */
        public static TaskStopReasonEnum lookup(Object value) {
            return EnumSet.allOf(TaskStopReasonEnum.class).stream()
                .filter( v ->
                    v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }

    /**
     *  Generator that creates resources in the given model or triple sink
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {
        /**
         * Each constructor sets exactly one of model and sink and leaves the other null. Every
         * generate method tests model first and otherwise uses sink. All three fields are final,
         * so the target and base stay fixed for the generator's life.
         */
        private final Model model;
        private final TripleSink sink;
        /**
         * Base passed to every mint and to coinIriFromHash. The generator never alters it, so
         * every IRI coined by one generator starts from the same base.
         */
        private final String iriBase;

        /**
         * Package-private, so code outside org.garvora can get instances only through
         * AWSDmsKosTerms.statefulGenerator.
         */
        StatefulGenerator(Model model, String iriBase) {
            this.model = model;
            this.sink = null;
            this.iriBase = iriBase;
        }

        StatefulGenerator(TripleSink sink, String iriBase) {
            this.model = null;
            this.sink = sink;
            this.iriBase = iriBase;
        }

        /**
         * Leaves IRI construction entirely to the mint and supplies only the generator's base.
         * Nothing is written to the model or sink here, so this can be used to compute an IRI
         * before deciding to create the resource.
         */
        public String coinEndpointIri(EndpointIriParameters parameters, EndpointMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Coins the IRI and wraps it in an EndpointImpl bound to the model if one is set,
         * otherwise to the sink. The conditional evaluates coinEndpointIri only in the chosen
         * branch, so the mint runs once per call.
         */
        public Endpoint generateEndpoint(EndpointIriParameters parameters, EndpointMint mint) {
            return model != null ? new EndpointImpl(model, coinEndpointIri(parameters, mint)) : new EndpointImpl(sink, coinEndpointIri(parameters, mint));
        }

        /**
         * @deprecated use {@code coinEndpointIri(EndpointIriParameters, EndpointMint)} instead
         */
        @Deprecated(forRemoval = true)
        public String coinEndpointIri(String context, String subContext, String resourceId) {
            // Passes the kind name "endpoint" twice: once after the base and again before
            // resourceId, with context and subContext between. For example, ("c", "s", "id-1")
            // reaches the inherited coinIriFromHash as (iriBase, "endpoint", "c", "s", "endpoint",
            // "id-1").
            return coinIriFromHash(iriBase, "endpoint", context, subContext, "endpoint", resourceId);
        }

        /**
         * @deprecated use {@code generateEndpoint(EndpointIriParameters, EndpointMint)} instead
         */
        @Deprecated(forRemoval = true)
        public Endpoint generateEndpoint(String context, String subContext, String resourceId) {
            // Same choice of model or sink as the mint-based overload, but the IRI comes from the
            // deprecated string-based coinEndpointIri.
            return model != null ? new EndpointImpl(model, coinEndpointIri(context, subContext, resourceId)) : new EndpointImpl(sink, coinEndpointIri(context, subContext, resourceId));
        }

        /**
         * Same delegation as coinEndpointIri, using the replication-instance parameter and mint
         * types. It coins only and writes nothing.
         */
        public String coinReplicationInstanceIri(ReplicationInstanceIriParameters parameters, ReplicationInstanceMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Returns a ReplicationInstanceImpl on the model when present, else on the sink, coining
         * the IRI exactly once.
         */
        public ReplicationInstance generateReplicationInstance(ReplicationInstanceIriParameters parameters, ReplicationInstanceMint mint) {
            return model != null ? new ReplicationInstanceImpl(model, coinReplicationInstanceIri(parameters, mint)) : new ReplicationInstanceImpl(sink, coinReplicationInstanceIri(parameters, mint));
        }

        /**
         * @deprecated use {@code coinReplicationInstanceIri(ReplicationInstanceIriParameters, ReplicationInstanceMint)} instead
         */
        @Deprecated(forRemoval = true)
        public String coinReplicationInstanceIri(String context, String subContext, String resourceId) {
            // Uses "replicationInstance" in both kind positions. A replication instance and an
            // endpoint given identical context, subContext and resourceId therefore reach
            // coinIriFromHash with different arguments.
            return coinIriFromHash(iriBase, "replicationInstance", context, subContext, "replicationInstance", resourceId);
        }

        /**
         * @deprecated use {@code generateReplicationInstance(ReplicationInstanceIriParameters, ReplicationInstanceMint)} instead
         */
        @Deprecated(forRemoval = true)
        public ReplicationInstance generateReplicationInstance(String context, String subContext, String resourceId) {
            // Deprecated counterpart of the mint-based generator. The target choice is unchanged;
            // only the IRI route differs.
            return model != null ? new ReplicationInstanceImpl(model, coinReplicationInstanceIri(context, subContext, resourceId)) : new ReplicationInstanceImpl(sink, coinReplicationInstanceIri(context, subContext, resourceId));
        }

        /**
         * Same delegation as the other mint-based coin methods, for replication tasks.
         */
        public String coinReplicationTaskIri(ReplicationTaskIriParameters parameters, ReplicationTaskMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Wraps the coined IRI in a ReplicationTaskImpl on the model or the sink. The mint runs
         * once because only one branch of the conditional is evaluated.
         */
        public ReplicationTask generateReplicationTask(ReplicationTaskIriParameters parameters, ReplicationTaskMint mint) {
            return model != null ? new ReplicationTaskImpl(model, coinReplicationTaskIri(parameters, mint)) : new ReplicationTaskImpl(sink, coinReplicationTaskIri(parameters, mint));
        }

        /**
         * @deprecated use {@code coinReplicationTaskIri(ReplicationTaskIriParameters, ReplicationTaskMint)} instead
         */
        @Deprecated(forRemoval = true)
        public String coinReplicationTaskIri(String context, String subContext, String resourceId) {
            // Uses "replicationTask" in both kind positions, keeping task IRIs apart from endpoint
            // and replication-instance IRIs built from the same three strings.
            return coinIriFromHash(iriBase, "replicationTask", context, subContext, "replicationTask", resourceId);
        }

        /**
         * @deprecated use {@code generateReplicationTask(ReplicationTaskIriParameters, ReplicationTaskMint)} instead
         */
        @Deprecated(forRemoval = true)
        public ReplicationTask generateReplicationTask(String context, String subContext, String resourceId) {
            // String-based replication-task generator. It chooses model or sink exactly as the
            // other generate methods do.
            return model != null ? new ReplicationTaskImpl(model, coinReplicationTaskIri(context, subContext, resourceId)) : new ReplicationTaskImpl(sink, coinReplicationTaskIri(context, subContext, resourceId));
        }
    }
}
