/*
 * The terms of the kos-monte-carlo vocabulary that the Monte Carlo collector uses: incidents and
 * monitors with their feedback, type and status individuals, the markdown summary properties put
 * on tables, and a generator that coins incident and monitor IRIs from their Monte Carlo uuid.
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
import org.garvora.montecarlo.MonteCarloIncident;
import org.garvora.montecarlo.MonteCarloIncidentImpl;
import org.garvora.montecarlo.MonteCarloMonitor;
import org.garvora.montecarlo.MonteCarloMonitorImpl;
import org.garvora.sink.TripleSink;

/**
 * Groups the terms of one vocabulary as static constants: class resources, properties, six enums
 * of controlled values whose constants point at individual resources declared further down, and a
 * generator for incident and monitor nodes. Every constant is built with Jena's ResourceFactory,
 * so it belongs to no Model and is equal to any resource with the same IRI, whichever model that
 * resource came from.
 */
public class MonteCarloKosTerms {

    /**
     * Every IRI in this class is this string followed by a local name. The trailing slash is what
     * separates the two, so dropping it would fuse the namespace and the local name in every term
     * below.
     */
    public static final String NS = "https://open-kos.org/ext/kos-monte-carlo/";

    /**
     * Maps prefixes to namespaces, with the kos-monte-carlo prefix bound to NS itself. Guava's
     * builder throws at build time if a prefix is put twice, so a duplicated key here makes class
     * initialization fail. The resulting map cannot be changed and iterates in the order the
     * entries were put.
     */
    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
        .put("kos-codegen", "https://open-kos.org/codegen/")
        .put("owl", "http://www.w3.org/2002/07/owl#")
        .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
        .put("xml", "http://www.w3.org/XML/1998/namespace")
        .put("xsd", "http://www.w3.org/2001/XMLSchema#")
        .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
        .put("kos-monte-carlo", NS)
        .put("prov", "http://www.w3.org/ns/prov#")
        .put("kos", "https://open-kos.org/schema/")
        .build();

    /**
     * Class resources. Each local name comes from the string literal, not from the field name, so
     * renaming a field leaves its IRI unchanged. Each TYPE_TERM in the enums below refers to one
     * of these fields.
     */
    public static final Resource MonteCarloIncident = ResourceFactory.createResource(NS + "MonteCarloIncident");
    public static final Resource MonteCarloIncidentFeedback = ResourceFactory.createResource(NS + "MonteCarloIncidentFeedback");
    public static final Resource MonteCarloIncidentSubType = ResourceFactory.createResource(NS + "MonteCarloIncidentSubType");
    public static final Resource MonteCarloIncidentType = ResourceFactory.createResource(NS + "MonteCarloIncidentType");
    public static final Resource MonteCarloMonitor = ResourceFactory.createResource(NS + "MonteCarloMonitor");
    public static final Resource MonteCarloMonitorScheduleType = ResourceFactory.createResource(NS + "MonteCarloMonitorScheduleType");
    public static final Resource MonteCarloMonitorStatusType = ResourceFactory.createResource(NS + "MonteCarloMonitorStatusType");
    public static final Resource MonteCarloMonitorType = ResourceFactory.createResource(NS + "MonteCarloMonitorType");

    /**
     * Properties whose names pair with the classes above. They are bare Property constants with no
     * domain or range attached here, so nothing in this class checks which individuals they link.
     */
    public static final Property hasMonteCarloIncidentFeedback = ResourceFactory.createProperty(NS + "hasMonteCarloIncidentFeedback");
    public static final Property hasMonteCarloIncidentSubType = ResourceFactory.createProperty(NS + "hasMonteCarloIncidentSubType");
    public static final Property hasMonteCarloIncidentType = ResourceFactory.createProperty(NS + "hasMonteCarloIncidentType");
    public static final Property hasMonteCarloMonitorScheduleType = ResourceFactory.createProperty(NS + "hasMonteCarloMonitorScheduleType");
    public static final Property hasMonteCarloMonitorStatusType = ResourceFactory.createProperty(NS + "hasMonteCarloMonitorStatusType");
    public static final Property hasMonteCarloMonitorType = ResourceFactory.createProperty(NS + "hasMonteCarloMonitorType");

    /**
     * Further properties, again built from literal local names that equal the field names. Nothing
     * here fixes their value type, so a flag such as paused or snoozed is only an IRI until a
     * caller writes values with it.
     */
    public static final Property monteCarloIncidentsStatusTable = ResourceFactory.createProperty(NS + "monteCarloIncidentsStatusTable");
    public static final Property monteCarloInvestigatingIncidentsTable = ResourceFactory.createProperty(NS + "monteCarloInvestigatingIncidentsTable");
    public static final Property monteCarloMonitorsTable = ResourceFactory.createProperty(NS + "monteCarloMonitorsTable");
    public static final Property openInMonteCarloLink = ResourceFactory.createProperty(NS + "openInMonteCarloLink");
    public static final Property ownerEmail = ResourceFactory.createProperty(NS + "ownerEmail");
    public static final Property paused = ResourceFactory.createProperty(NS + "paused");
    public static final Property severity = ResourceFactory.createProperty(NS + "severity");
    public static final Property snoozable = ResourceFactory.createProperty(NS + "snoozable");
    public static final Property snoozed = ResourceFactory.createProperty(NS + "snoozed");
    public static final Property templateManaged = ResourceFactory.createProperty(NS + "templateManaged");

    /**
     * Each constant pairs a label, identical to the constant's name, with an individual whose
     * local name is the upper-case field name. For example, Investigating maps to NS followed by
     * MONTE_CARLO_INCIDENT_FEEDBACK_INVESTIGATING. Those fields are declared after this enum. The
     * outer class's field initializers never use these enums, so the first use of an enum triggers
     * the outer class's full initialization, and every individual is set before any constant is
     * built.
     */
    public enum MonteCarloIncidentFeedbackEnum implements KosTermEnum {
        /**
         * Declaration order fixes ordinal(), compareTo and the order of values(). Reordering these
         * constants changes those results, even though the labels and terms stay the same.
         */
        No_Status("No_Status", MONTE_CARLO_INCIDENT_FEEDBACK_NO_STATUS),
        Investigating("Investigating", MONTE_CARLO_INCIDENT_FEEDBACK_INVESTIGATING),
        Fixed("Fixed", MONTE_CARLO_INCIDENT_FEEDBACK_FIXED),
        Expected("Expected", MONTE_CARLO_INCIDENT_FEEDBACK_EXPECTED),
        No_Action_Needed("No_Action_Needed", MONTE_CARLO_INCIDENT_FEEDBACK_NO_ACTION_NEEDED),
        False_Positive("False_Positive", MONTE_CARLO_INCIDENT_FEEDBACK_FALSE_POSITIVE),
        Work_In_Progress("Work_In_Progress", MONTE_CARLO_INCIDENT_FEEDBACK_WORK_IN_PROGRESS),
        Anomaly_Normalized("Anomaly_Normalized", MONTE_CARLO_INCIDENT_FEEDBACK_ANOMALY_NORMALIZED);

        /**
         * The class resource shared by every constant of this enum, so a caller can type an
         * individual without naming the outer field.
         */
        public static final Resource TYPE_TERM = MonteCarloIncidentFeedback;

        /**
         * Matched by lookup and returned by toString. It is kept apart from name(), although every
         * label in this file equals its constant's name.
         */
        private final String label;
        private final Resource term;

        /**
         * Stores both values as given. The term is the only link from a constant to the graph;
         * getTerm returns it as is.
         */
        MonteCarloIncidentFeedbackEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Part of KosTermEnum, so code that handles these enums through that interface can reach
         * the RDF individual without knowing the concrete enum type.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Returns the label rather than anything derived from the term. As a result,
         * lookup(x.toString()) gives back x for every constant.
         */
        @Override
        public String toString() {
            return label;
        }

        /**
         * Scans a fresh EnumSet in declaration order and compares each label with
         * String.valueOf(value). Matching is exact and case-sensitive: "Fixed" returns Fixed, but
         * "fixed" returns null. A null argument becomes the string "null", which matches no label,
         * so the result is null rather than an exception. Any object works through its toString,
         * so passing MonteCarloMonitorScheduleTypeEnum.Fixed here yields this enum's Fixed.
         */
        public static MonteCarloIncidentFeedbackEnum lookup(Object value) {
            return EnumSet.allOf(MonteCarloIncidentFeedbackEnum.class).stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Incident categories, with the same shape as the feedback enum. Labels equal the constant
     * names, and each term is one of the MONTE_CARLO_INCIDENT_TYPE_ individuals.
     */
    public enum MonteCarloIncidentTypeEnum implements KosTermEnum {
        Schema_Changes("Schema_Changes", MONTE_CARLO_INCIDENT_TYPE_SCHEMA_CHANGES),
        Deleted_Tables("Deleted_Tables", MONTE_CARLO_INCIDENT_TYPE_DELETED_TABLES),
        Anomalies("Anomalies", MONTE_CARLO_INCIDENT_TYPE_ANOMALIES),
        Metric_Anomalies("Metric_Anomalies", MONTE_CARLO_INCIDENT_TYPE_METRIC_ANOMALIES),
        Custom_Rule_Anomalies("Custom_Rule_Anomalies", MONTE_CARLO_INCIDENT_TYPE_CUSTOM_RULE_ANOMALIES),
        Performance_Anomalies("Performance_Anomalies", MONTE_CARLO_INCIDENT_TYPE_PERFORMANCE_ANOMALIES),
        /**
         * The lower-case dbt is part of both the constant name and the label, so lookup needs
         * exactly "dbt_Errors"; "DBT_Errors" returns null. The individual's local name uses
         * upper-case DBT, which is never a label.
         */
        dbt_Errors("dbt_Errors", MONTE_CARLO_INCIDENT_TYPE_DBT_ERRORS),
        ETL_Errors("ETL_Errors", MONTE_CARLO_INCIDENT_TYPE_ETL_ERRORS),
        Rule_Run_Execution_Error("Rule_Run_Execution_Error", MONTE_CARLO_INCIDENT_TYPE_RULE_RUN_EXECUTION_ERROR),
        JSON_Schema_Changes("JSON_Schema_Changes", MONTE_CARLO_INCIDENT_TYPE_JSON_SCHEMA_CHANGES),
        Pseudo_Anomalies("Pseudo_Anomalies", MONTE_CARLO_INCIDENT_TYPE_PSEUDO_ANOMALIES),
        Agent_Anomalies("Agent_Anomalies", MONTE_CARLO_INCIDENT_TYPE_AGENT_ANOMALIES),
        Metric_Comparison_Anomalies("Metric_Comparison_Anomalies", MONTE_CARLO_INCIDENT_TYPE_METRIC_COMPARISON_ANOMALIES),
        Merged("Merged", MONTE_CARLO_INCIDENT_TYPE_MERGED);

        /**
         * The class resource for incident types; it is shared by all constants here.
         */
        public static final Resource TYPE_TERM = MonteCarloIncidentType;

        /**
         * Compared by lookup and returned by toString; it is never read from the term.
         */
        private final String label;
        private final Resource term;

        /**
         * Keeps the label and the individual as given; nothing checks that the term's local name
         * corresponds to the label.
         */
        MonteCarloIncidentTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Gives the individual that a triple about an incident's type would point at.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Returns the label, so string concatenation and logging show "Schema_Changes" rather than
         * the IRI.
         */
        @Override
        public String toString() {
            return label;
        }

        /**
         * Uses the same exact-match scan as the feedback lookup. lookup("Merged") returns Merged,
         * while lookup("MERGED") returns null, because the upper-case form appears only in the
         * individual's local name, not in any label.
         */
        public static MonteCarloIncidentTypeEnum lookup(Object value) {
            return EnumSet.allOf(MonteCarloIncidentTypeEnum.class).stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Finer-grained incident categories. The constants follow no sorted order, but each label is
     * unique, so lookup's first match is its only match; order affects only ordinal and values().
     */
    public enum MonteCarloIncidentSubTypeEnum implements KosTermEnum {
        Databricks_Job_Failure("Databricks_Job_Failure", MONTE_CARLO_INCIDENT_SUB_TYPE_DATABRICKS_JOB_FAILURE),
        Fields_Changed("Fields_Changed", MONTE_CARLO_INCIDENT_SUB_TYPE_FIELDS_CHANGED),
        Json_Fields_Added("Json_Fields_Added", MONTE_CARLO_INCIDENT_SUB_TYPE_JSON_FIELDS_ADDED),
        Airflow_DAG_Failure("Airflow_DAG_Failure", MONTE_CARLO_INCIDENT_SUB_TYPE_AIRFLOW_DAG_FAILURE),
        Field_Quality_Rule_Breach("Field_Quality_Rule_Breach", MONTE_CARLO_INCIDENT_SUB_TYPE_FIELD_QUALITY_RULE_BREACH),
        Json_Schema_Rule_Breach("Json_Schema_Rule_Breach", MONTE_CARLO_INCIDENT_SUB_TYPE_JSON_SCHEMA_RULE_BREACH),
        Metric_Comparison_Anomaly("Metric_Comparison_Anomaly", MONTE_CARLO_INCIDENT_SUB_TYPE_METRIC_COMPARISON_ANOMALY),
        Unchanged_Size("Unchanged_Size", MONTE_CARLO_INCIDENT_SUB_TYPE_UNCHANGED_SIZE),
        Comparison_Rule_Breach("Comparison_Rule_Breach", MONTE_CARLO_INCIDENT_SUB_TYPE_COMPARISON_RULE_BREACH),
        Freshness_Sli_Rule_Breach("Freshness_Sli_Rule_Breach", MONTE_CARLO_INCIDENT_SUB_TYPE_FRESHNESS_SLI_RULE_BREACH),
        Data_Removed("Data_Removed", MONTE_CARLO_INCIDENT_SUB_TYPE_DATA_REMOVED),
        /**
         * Several constants here begin with lower-case dbt, while their individuals use upper-case
         * DBT. For example, dbt_Test_Warning maps to
         * MONTE_CARLO_INCIDENT_SUB_TYPE_DBT_TEST_WARNING.
         */
        dbt_Test_Warning("dbt_Test_Warning", MONTE_CARLO_INCIDENT_SUB_TYPE_DBT_TEST_WARNING),
        Dimension_Anomaly("Dimension_Anomaly", MONTE_CARLO_INCIDENT_SUB_TYPE_DIMENSION_ANOMALY),
        Abnormal_Size_Change("Abnormal_Size_Change", MONTE_CARLO_INCIDENT_SUB_TYPE_ABNORMAL_SIZE_CHANGE),
        Validation_Breach("Validation_Breach", MONTE_CARLO_INCIDENT_SUB_TYPE_VALIDATION_BREACH),
        dbt_Model_Error("dbt_Model_Error", MONTE_CARLO_INCIDENT_SUB_TYPE_DBT_MODEL_ERROR),
        Sql_Rule_Breach("Sql_Rule_Breach", MONTE_CARLO_INCIDENT_SUB_TYPE_SQL_RULE_BREACH),
        Freshness_Anomaly("Freshness_Anomaly", MONTE_CARLO_INCIDENT_SUB_TYPE_FRESHNESS_ANOMALY),
        Field_Metrics_Anomaly("Field_Metrics_Anomaly", MONTE_CARLO_INCIDENT_SUB_TYPE_FIELD_METRICS_ANOMALY),
        Fields_Removed("Fields_Removed", MONTE_CARLO_INCIDENT_SUB_TYPE_FIELDS_REMOVED),
        Data_Added("Data_Added", MONTE_CARLO_INCIDENT_SUB_TYPE_DATA_ADDED),
        Performance_Anomaly("Performance_Anomaly", MONTE_CARLO_INCIDENT_SUB_TYPE_PERFORMANCE_ANOMALY),
        Volume_Sli_Rule_Breach("Volume_Sli_Rule_Breach", MONTE_CARLO_INCIDENT_SUB_TYPE_VOLUME_SLI_RULE_BREACH),
        dbt_Test_Failure("dbt_Test_Failure", MONTE_CARLO_INCIDENT_SUB_TYPE_DBT_TEST_FAILURE),
        dbt_Seed_Error("dbt_Seed_Error", MONTE_CARLO_INCIDENT_SUB_TYPE_DBT_SEED_ERROR),
        Adf_Job_Failure("Adf_Job_Failure", MONTE_CARLO_INCIDENT_SUB_TYPE_ADF_JOB_FAILURE),
        Volume_Anomaly("Volume_Anomaly", MONTE_CARLO_INCIDENT_SUB_TYPE_VOLUME_ANOMALY),
        Json_Fields_Removed("Json_Fields_Removed", MONTE_CARLO_INCIDENT_SUB_TYPE_JSON_FIELDS_REMOVED),
        dbt_Snapshot_Error("dbt_Snapshot_Error", MONTE_CARLO_INCIDENT_SUB_TYPE_DBT_SNAPSHOT_ERROR),
        Agent_Anomaly("Agent_Anomaly", MONTE_CARLO_INCIDENT_SUB_TYPE_AGENT_ANOMALY),
        Fields_Added("Fields_Added", MONTE_CARLO_INCIDENT_SUB_TYPE_FIELDS_ADDED);

        /**
         * The class resource for incident subtypes, shared by every constant in this enum.
         */
        public static final Resource TYPE_TERM = MonteCarloIncidentSubType;

        private final String label;
        private final Resource term;

        /**
         * Stores the label and individual unchanged; the label must stay equal to what callers
         * pass to lookup.
         */
        MonteCarloIncidentSubTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Returns the subtype individual given to the constructor.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Returns the label, which lookup reads back.
         */
        @Override
        public String toString() {
            return label;
        }

        /**
         * Checks each constant in turn on every call, so a miss compares the value against every
         * label in this, the longest of these enums, before returning null.
         */
        public static MonteCarloIncidentSubTypeEnum lookup(Object value) {
            return EnumSet.allOf(MonteCarloIncidentSubTypeEnum.class).stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Monitor kinds. Labels equal the constant names, and each term is one of the
     * MONTE_CARLO_MONITOR_TYPE_ individuals.
     */
    public enum MonteCarloMonitorTypeEnum implements KosTermEnum {
        Dimension_Tracking("Dimension_Tracking", MONTE_CARLO_MONITOR_TYPE_DIMENSION_TRACKING),
        Field_Health_Monitor("Field_Health_Monitor", MONTE_CARLO_MONITOR_TYPE_FIELD_HEALTH_MONITOR),
        JSON_Schema_Monitor("JSON_Schema_Monitor", MONTE_CARLO_MONITOR_TYPE_JSON_SCHEMA_MONITOR),
        SQL_Rule("SQL_Rule", MONTE_CARLO_MONITOR_TYPE_SQL_RULE),
        Field_Quality_Rule("Field_Quality_Rule", MONTE_CARLO_MONITOR_TYPE_FIELD_QUALITY_RULE),
        Freshness_Rule("Freshness_Rule", MONTE_CARLO_MONITOR_TYPE_FRESHNESS_RULE),
        Table_Metric("Table_Metric", MONTE_CARLO_MONITOR_TYPE_TABLE_METRIC),
        Volume_Rule("Volume_Rule", MONTE_CARLO_MONITOR_TYPE_VOLUME_RULE),
        Query_Performance_Rule("Query_Performance_Rule", MONTE_CARLO_MONITOR_TYPE_QUERY_PERFORMANCE_RULE),
        Comparison_Rule("Comparison_Rule", MONTE_CARLO_MONITOR_TYPE_COMPARISON_RULE),
        Validation("Validation", MONTE_CARLO_MONITOR_TYPE_VALIDATION),
        Schema_Monitor("Schema_Monitor", MONTE_CARLO_MONITOR_TYPE_SCHEMA_MONITOR),
        Metric_Comparison("Metric_Comparison", MONTE_CARLO_MONITOR_TYPE_METRIC_COMPARISON),
        Table_Monitor("Table_Monitor", MONTE_CARLO_MONITOR_TYPE_TABLE_MONITOR),
        /**
         * Agent is a monitor type. The incident enums use the different labels Agent_Anomalies and
         * Agent_Anomaly, so lookup("Agent") on either of them returns null.
         */
        Agent("Agent", MONTE_CARLO_MONITOR_TYPE_AGENT);

        /**
         * The class resource for monitor types, shared by all constants here.
         */
        public static final Resource TYPE_TERM = MonteCarloMonitorType;

        private final String label;
        private final Resource term;

        /**
         * Stores the label and individual as given.
         */
        MonteCarloMonitorTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Returns the monitor-type individual for this constant.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Returns the label, such as "SQL_Rule", and not the upper-case local name of the term.
         */
        @Override
        public String toString() {
            return label;
        }

        /**
         * Exact, case-sensitive match on the label. lookup("Sql_Rule") returns null because only
         * "SQL_Rule" matches.
         */
        public static MonteCarloMonitorTypeEnum lookup(Object value) {
            return EnumSet.allOf(MonteCarloMonitorTypeEnum.class).stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Monitor statuses. No_Status also appears in the feedback enum with the same label but a
     * different individual. Which term a label yields therefore depends on which enum's lookup is
     * called.
     */
    public enum MonteCarloMonitorStatusTypeEnum implements KosTermEnum {
        /**
         * The Snoozed and Paused statuses are individuals, separate from the snoozed and paused
         * properties; nothing in this class links the two.
         */
        Snoozed("Snoozed", MONTE_CARLO_MONITOR_STATUS_TYPE_SNOOZED),
        Paused("Paused", MONTE_CARLO_MONITOR_STATUS_TYPE_PAUSED),
        Success("Success", MONTE_CARLO_MONITOR_STATUS_TYPE_SUCCESS),
        Error("Error", MONTE_CARLO_MONITOR_STATUS_TYPE_ERROR),
        Misconfigured("Misconfigured", MONTE_CARLO_MONITOR_STATUS_TYPE_MISCONFIGURED),
        In_Progress("In_Progress", MONTE_CARLO_MONITOR_STATUS_TYPE_IN_PROGRESS),
        In_Training("In_Training", MONTE_CARLO_MONITOR_STATUS_TYPE_IN_TRAINING),
        No_Status("No_Status", MONTE_CARLO_MONITOR_STATUS_TYPE_NO_STATUS),
        Insufficient_Data("Insufficient_Data", MONTE_CARLO_MONITOR_STATUS_TYPE_INSUFFICIENT_DATA);

        /**
         * The class resource for monitor statuses, shared by every constant in this enum.
         */
        public static final Resource TYPE_TERM = MonteCarloMonitorStatusType;

        private final String label;
        private final Resource term;

        /**
         * Stores the label and individual unchanged.
         */
        MonteCarloMonitorStatusTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Returns the status individual.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Returns the label that lookup matches.
         */
        @Override
        public String toString() {
            return label;
        }

        /**
         * The same label scan as in the other enums.
         * lookup(MonteCarloIncidentFeedbackEnum.No_Status) returns this enum's No_Status, because
         * only toString is compared.
         */
        public static MonteCarloMonitorStatusTypeEnum lookup(Object value) {
            return EnumSet.allOf(MonteCarloMonitorStatusTypeEnum.class).stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Schedule kinds. Fixed shares its label with the feedback enum's Fixed, so a label alone does
     * not tell which enum it belongs to.
     */
    public enum MonteCarloMonitorScheduleTypeEnum implements KosTermEnum {
        Fixed("Fixed", MONTE_CARLO_MONITOR_SCHEDULE_TYPE_FIXED),
        Loose("Loose", MONTE_CARLO_MONITOR_SCHEDULE_TYPE_LOOSE),
        Dynamic("Dynamic", MONTE_CARLO_MONITOR_SCHEDULE_TYPE_DYNAMIC),
        Manual("Manual", MONTE_CARLO_MONITOR_SCHEDULE_TYPE_MANUAL);

        /**
         * The class resource for schedule types, shared by all four constants.
         */
        public static final Resource TYPE_TERM = MonteCarloMonitorScheduleType;

        private final String label;
        private final Resource term;

        /**
         * Stores the label and individual as given.
         */
        MonteCarloMonitorScheduleTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Returns the schedule-type individual.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Returns the label, which equals the constant's name.
         */
        @Override
        public String toString() {
            return label;
        }

        /**
         * Exact-match scan over the four labels, returning null when none equals
         * String.valueOf(value).
         */
        public static MonteCarloMonitorScheduleTypeEnum lookup(Object value) {
            return EnumSet.allOf(MonteCarloMonitorScheduleTypeEnum.class).stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Individuals for the feedback enum. Each local name is written out rather than derived, so
     * adding a feedback value needs both a field here and a constant in the enum that refers to
     * it.
     */
    public static final Resource MONTE_CARLO_INCIDENT_FEEDBACK_NO_STATUS = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_FEEDBACK_NO_STATUS");
    public static final Resource MONTE_CARLO_INCIDENT_FEEDBACK_INVESTIGATING = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_FEEDBACK_INVESTIGATING");
    public static final Resource MONTE_CARLO_INCIDENT_FEEDBACK_FIXED = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_FEEDBACK_FIXED");
    public static final Resource MONTE_CARLO_INCIDENT_FEEDBACK_EXPECTED = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_FEEDBACK_EXPECTED");
    public static final Resource MONTE_CARLO_INCIDENT_FEEDBACK_NO_ACTION_NEEDED = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_FEEDBACK_NO_ACTION_NEEDED");
    public static final Resource MONTE_CARLO_INCIDENT_FEEDBACK_FALSE_POSITIVE = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_FEEDBACK_FALSE_POSITIVE");
    public static final Resource MONTE_CARLO_INCIDENT_FEEDBACK_WORK_IN_PROGRESS = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_FEEDBACK_WORK_IN_PROGRESS");
    public static final Resource MONTE_CARLO_INCIDENT_FEEDBACK_ANOMALY_NORMALIZED = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_FEEDBACK_ANOMALY_NORMALIZED");

    /**
     * Individuals for the incident type enum. Their local names are the field names, and they
     * differ from the enum labels in case and prefix.
     */
    public static final Resource MONTE_CARLO_INCIDENT_TYPE_SCHEMA_CHANGES = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_TYPE_SCHEMA_CHANGES");
    public static final Resource MONTE_CARLO_INCIDENT_TYPE_DELETED_TABLES = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_TYPE_DELETED_TABLES");
    public static final Resource MONTE_CARLO_INCIDENT_TYPE_ANOMALIES = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_TYPE_ANOMALIES");
    public static final Resource MONTE_CARLO_INCIDENT_TYPE_METRIC_ANOMALIES = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_TYPE_METRIC_ANOMALIES");
    public static final Resource MONTE_CARLO_INCIDENT_TYPE_CUSTOM_RULE_ANOMALIES = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_TYPE_CUSTOM_RULE_ANOMALIES");
    public static final Resource MONTE_CARLO_INCIDENT_TYPE_PERFORMANCE_ANOMALIES = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_TYPE_PERFORMANCE_ANOMALIES");
    public static final Resource MONTE_CARLO_INCIDENT_TYPE_DBT_ERRORS = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_TYPE_DBT_ERRORS");
    public static final Resource MONTE_CARLO_INCIDENT_TYPE_ETL_ERRORS = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_TYPE_ETL_ERRORS");
    public static final Resource MONTE_CARLO_INCIDENT_TYPE_RULE_RUN_EXECUTION_ERROR = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_TYPE_RULE_RUN_EXECUTION_ERROR");
    public static final Resource MONTE_CARLO_INCIDENT_TYPE_JSON_SCHEMA_CHANGES = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_TYPE_JSON_SCHEMA_CHANGES");
    public static final Resource MONTE_CARLO_INCIDENT_TYPE_PSEUDO_ANOMALIES = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_TYPE_PSEUDO_ANOMALIES");
    public static final Resource MONTE_CARLO_INCIDENT_TYPE_AGENT_ANOMALIES = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_TYPE_AGENT_ANOMALIES");
    public static final Resource MONTE_CARLO_INCIDENT_TYPE_METRIC_COMPARISON_ANOMALIES = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_TYPE_METRIC_COMPARISON_ANOMALIES");
    public static final Resource MONTE_CARLO_INCIDENT_TYPE_MERGED = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_TYPE_MERGED");

    /**
     * Individuals for the incident subtype enum, listed in the same order as its constants.
     */
    public static final Resource MONTE_CARLO_INCIDENT_SUB_TYPE_DATABRICKS_JOB_FAILURE = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUB_TYPE_DATABRICKS_JOB_FAILURE");
    public static final Resource MONTE_CARLO_INCIDENT_SUB_TYPE_FIELDS_CHANGED = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUB_TYPE_FIELDS_CHANGED");
    public static final Resource MONTE_CARLO_INCIDENT_SUB_TYPE_JSON_FIELDS_ADDED = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUB_TYPE_JSON_FIELDS_ADDED");
    public static final Resource MONTE_CARLO_INCIDENT_SUB_TYPE_AIRFLOW_DAG_FAILURE = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUB_TYPE_AIRFLOW_DAG_FAILURE");
    public static final Resource MONTE_CARLO_INCIDENT_SUB_TYPE_FIELD_QUALITY_RULE_BREACH = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUB_TYPE_FIELD_QUALITY_RULE_BREACH");
    public static final Resource MONTE_CARLO_INCIDENT_SUB_TYPE_JSON_SCHEMA_RULE_BREACH = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUB_TYPE_JSON_SCHEMA_RULE_BREACH");
    public static final Resource MONTE_CARLO_INCIDENT_SUB_TYPE_METRIC_COMPARISON_ANOMALY = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUB_TYPE_METRIC_COMPARISON_ANOMALY");
    public static final Resource MONTE_CARLO_INCIDENT_SUB_TYPE_UNCHANGED_SIZE = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUB_TYPE_UNCHANGED_SIZE");
    public static final Resource MONTE_CARLO_INCIDENT_SUB_TYPE_COMPARISON_RULE_BREACH = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUB_TYPE_COMPARISON_RULE_BREACH");
    public static final Resource MONTE_CARLO_INCIDENT_SUB_TYPE_FRESHNESS_SLI_RULE_BREACH = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUB_TYPE_FRESHNESS_SLI_RULE_BREACH");
    public static final Resource MONTE_CARLO_INCIDENT_SUB_TYPE_DATA_REMOVED = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUB_TYPE_DATA_REMOVED");
    public static final Resource MONTE_CARLO_INCIDENT_SUB_TYPE_DBT_TEST_WARNING = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUB_TYPE_DBT_TEST_WARNING");
    public static final Resource MONTE_CARLO_INCIDENT_SUB_TYPE_DIMENSION_ANOMALY = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUB_TYPE_DIMENSION_ANOMALY");
    public static final Resource MONTE_CARLO_INCIDENT_SUB_TYPE_ABNORMAL_SIZE_CHANGE = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUB_TYPE_ABNORMAL_SIZE_CHANGE");
    public static final Resource MONTE_CARLO_INCIDENT_SUB_TYPE_VALIDATION_BREACH = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUB_TYPE_VALIDATION_BREACH");
    public static final Resource MONTE_CARLO_INCIDENT_SUB_TYPE_DBT_MODEL_ERROR = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUB_TYPE_DBT_MODEL_ERROR");
    public static final Resource MONTE_CARLO_INCIDENT_SUB_TYPE_SQL_RULE_BREACH = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUB_TYPE_SQL_RULE_BREACH");
    public static final Resource MONTE_CARLO_INCIDENT_SUB_TYPE_FRESHNESS_ANOMALY = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUB_TYPE_FRESHNESS_ANOMALY");
    public static final Resource MONTE_CARLO_INCIDENT_SUB_TYPE_FIELD_METRICS_ANOMALY = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUB_TYPE_FIELD_METRICS_ANOMALY");
    public static final Resource MONTE_CARLO_INCIDENT_SUB_TYPE_FIELDS_REMOVED = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUB_TYPE_FIELDS_REMOVED");
    public static final Resource MONTE_CARLO_INCIDENT_SUB_TYPE_DATA_ADDED = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUB_TYPE_DATA_ADDED");
    public static final Resource MONTE_CARLO_INCIDENT_SUB_TYPE_PERFORMANCE_ANOMALY = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUB_TYPE_PERFORMANCE_ANOMALY");
    public static final Resource MONTE_CARLO_INCIDENT_SUB_TYPE_VOLUME_SLI_RULE_BREACH = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUB_TYPE_VOLUME_SLI_RULE_BREACH");
    public static final Resource MONTE_CARLO_INCIDENT_SUB_TYPE_DBT_TEST_FAILURE = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUB_TYPE_DBT_TEST_FAILURE");
    public static final Resource MONTE_CARLO_INCIDENT_SUB_TYPE_DBT_SEED_ERROR = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUB_TYPE_DBT_SEED_ERROR");
    public static final Resource MONTE_CARLO_INCIDENT_SUB_TYPE_ADF_JOB_FAILURE = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUB_TYPE_ADF_JOB_FAILURE");
    public static final Resource MONTE_CARLO_INCIDENT_SUB_TYPE_VOLUME_ANOMALY = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUB_TYPE_VOLUME_ANOMALY");
    public static final Resource MONTE_CARLO_INCIDENT_SUB_TYPE_JSON_FIELDS_REMOVED = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUB_TYPE_JSON_FIELDS_REMOVED");
    public static final Resource MONTE_CARLO_INCIDENT_SUB_TYPE_DBT_SNAPSHOT_ERROR = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUB_TYPE_DBT_SNAPSHOT_ERROR");
    public static final Resource MONTE_CARLO_INCIDENT_SUB_TYPE_AGENT_ANOMALY = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUB_TYPE_AGENT_ANOMALY");
    public static final Resource MONTE_CARLO_INCIDENT_SUB_TYPE_FIELDS_ADDED = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUB_TYPE_FIELDS_ADDED");

    /**
     * Individuals for the monitor type enum. The individual for Agent is
     * MONTE_CARLO_MONITOR_TYPE_AGENT.
     */
    public static final Resource MONTE_CARLO_MONITOR_TYPE_DIMENSION_TRACKING = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_TYPE_DIMENSION_TRACKING");
    public static final Resource MONTE_CARLO_MONITOR_TYPE_FIELD_HEALTH_MONITOR = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_TYPE_FIELD_HEALTH_MONITOR");
    public static final Resource MONTE_CARLO_MONITOR_TYPE_JSON_SCHEMA_MONITOR = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_TYPE_JSON_SCHEMA_MONITOR");
    public static final Resource MONTE_CARLO_MONITOR_TYPE_SQL_RULE = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_TYPE_SQL_RULE");
    public static final Resource MONTE_CARLO_MONITOR_TYPE_FIELD_QUALITY_RULE = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_TYPE_FIELD_QUALITY_RULE");
    public static final Resource MONTE_CARLO_MONITOR_TYPE_FRESHNESS_RULE = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_TYPE_FRESHNESS_RULE");
    public static final Resource MONTE_CARLO_MONITOR_TYPE_TABLE_METRIC = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_TYPE_TABLE_METRIC");
    public static final Resource MONTE_CARLO_MONITOR_TYPE_VOLUME_RULE = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_TYPE_VOLUME_RULE");
    public static final Resource MONTE_CARLO_MONITOR_TYPE_QUERY_PERFORMANCE_RULE = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_TYPE_QUERY_PERFORMANCE_RULE");
    public static final Resource MONTE_CARLO_MONITOR_TYPE_COMPARISON_RULE = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_TYPE_COMPARISON_RULE");
    public static final Resource MONTE_CARLO_MONITOR_TYPE_VALIDATION = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_TYPE_VALIDATION");
    public static final Resource MONTE_CARLO_MONITOR_TYPE_SCHEMA_MONITOR = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_TYPE_SCHEMA_MONITOR");
    public static final Resource MONTE_CARLO_MONITOR_TYPE_METRIC_COMPARISON = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_TYPE_METRIC_COMPARISON");
    public static final Resource MONTE_CARLO_MONITOR_TYPE_TABLE_MONITOR = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_TYPE_TABLE_MONITOR");
    public static final Resource MONTE_CARLO_MONITOR_TYPE_AGENT = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_TYPE_AGENT");

    /**
     * Individuals for the monitor status enum. MONTE_CARLO_MONITOR_STATUS_TYPE_NO_STATUS is a
     * different IRI from the feedback NO_STATUS individual.
     */
    public static final Resource MONTE_CARLO_MONITOR_STATUS_TYPE_SNOOZED = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_STATUS_TYPE_SNOOZED");
    public static final Resource MONTE_CARLO_MONITOR_STATUS_TYPE_PAUSED = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_STATUS_TYPE_PAUSED");
    public static final Resource MONTE_CARLO_MONITOR_STATUS_TYPE_SUCCESS = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_STATUS_TYPE_SUCCESS");
    public static final Resource MONTE_CARLO_MONITOR_STATUS_TYPE_ERROR = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_STATUS_TYPE_ERROR");
    public static final Resource MONTE_CARLO_MONITOR_STATUS_TYPE_MISCONFIGURED = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_STATUS_TYPE_MISCONFIGURED");
    public static final Resource MONTE_CARLO_MONITOR_STATUS_TYPE_IN_PROGRESS = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_STATUS_TYPE_IN_PROGRESS");
    public static final Resource MONTE_CARLO_MONITOR_STATUS_TYPE_IN_TRAINING = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_STATUS_TYPE_IN_TRAINING");
    public static final Resource MONTE_CARLO_MONITOR_STATUS_TYPE_NO_STATUS = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_STATUS_TYPE_NO_STATUS");
    public static final Resource MONTE_CARLO_MONITOR_STATUS_TYPE_INSUFFICIENT_DATA = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_STATUS_TYPE_INSUFFICIENT_DATA");

    /**
     * Individuals for the schedule type enum.
     */
    public static final Resource MONTE_CARLO_MONITOR_SCHEDULE_TYPE_FIXED = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_SCHEDULE_TYPE_FIXED");
    public static final Resource MONTE_CARLO_MONITOR_SCHEDULE_TYPE_LOOSE = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_SCHEDULE_TYPE_LOOSE");
    public static final Resource MONTE_CARLO_MONITOR_SCHEDULE_TYPE_DYNAMIC = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_SCHEDULE_TYPE_DYNAMIC");
    public static final Resource MONTE_CARLO_MONITOR_SCHEDULE_TYPE_MANUAL = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_SCHEDULE_TYPE_MANUAL");

    /**
     * Model-backed factory: incidents and monitors made by the returned generator are built
     * against this model. A bare null literal as the first argument does not compile, because both
     * overloads accept it.
     */
    public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
        return new StatefulGenerator(model, iriBase);
    }

    /**
     * Sink-backed factory: incidents and monitors are built against the TripleSink instead of a
     * Model.
     */
    public static StatefulGenerator statefulGenerator(TripleSink sink, String iriBase) {
        return new StatefulGenerator(sink, iriBase);
    }

    /**
     * Builds incident and monitor objects whose IRIs come from a uuid under one base. Each
     * constructor sets either model or sink and nulls the other. The generate methods test model
     * first to choose which Impl constructor to call.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {

        /**
         * Null when the generator was built with a sink; its non-null value is what selects the
         * model branch in both generate methods.
         */
        private final Model model;
        /**
         * Used only when model is null.
         */
        private final TripleSink sink;
        /**
         * Passed unchanged to every coin call, so all IRIs from one generator share this base.
         */
        private final String iriBase;

        /**
         * Package-private, so code outside org.garvora reaches it only through statefulGenerator.
         */
        StatefulGenerator(Model model, String iriBase) {
            this.model = model;
            this.sink = null;
            this.iriBase = iriBase;
        }

        /**
         * The sink counterpart of the model constructor; it leaves model null so the generate
         * methods take the sink branch.
         */
        StatefulGenerator(TripleSink sink, String iriBase) {
            this.model = null;
            this.sink = sink;
            this.iriBase = iriBase;
        }

        /**
         * Delegates to the inherited coinIriFromHash with the tag monteCarloIncident. The monitor
         * coin differs only in its tag, so the same uuid reaches coinIriFromHash with different
         * tags for the two kinds.
         */
        public String coinMonteCarloIncidentIri(String uuid) {
            return coinIriFromHash(iriBase, "monteCarloIncident", uuid);
        }

        /**
         * Takes its IRI from coinMonteCarloIncidentIri, so a caller who coins first and generates
         * later goes through the same rule. A generator built with a null model takes the sink
         * branch here and passes the null sink on.
         */
        public MonteCarloIncident generateMonteCarloIncident(String uuid) {
            return model != null ? new MonteCarloIncidentImpl(model, coinMonteCarloIncidentIri(uuid)) : new MonteCarloIncidentImpl(sink, coinMonteCarloIncidentIri(uuid));
        }

        /**
         * Same delegation as the incident coin, but with the tag monteCarloMonitor.
         */
        public String coinMonteCarloMonitorIri(String uuid) {
            return coinIriFromHash(iriBase, "monteCarloMonitor", uuid);
        }

        /**
         * Same dispatch as generateMonteCarloIncident: model first, otherwise sink, with the IRI
         * coined by coinMonteCarloMonitorIri.
         */
        public MonteCarloMonitor generateMonteCarloMonitor(String uuid) {
            return model != null ? new MonteCarloMonitorImpl(model, coinMonteCarloMonitorIri(uuid)) : new MonteCarloMonitorImpl(sink, coinMonteCarloMonitorIri(uuid));
        }
    }
}
