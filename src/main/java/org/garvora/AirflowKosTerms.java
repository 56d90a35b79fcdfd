/*
 * Defines the kos-airflow RDF vocabulary as Jena class, property and individual constants built
 * from NS. Each set of enumerated individuals is wrapped in an enum that maps a lower-case label
 * to its term, and all five enums share one lookup pattern. A generator turns identifying fields
 * into IRIs and typed entity objects. Callers get a StatefulGenerator from a statefulGenerator
 * factory, binding it to a Jena Model or a TripleSink and an IRI base. Each generateX method calls
 * its coinX method for the IRI string, then builds the XImpl on whichever store was supplied.
 */
package org.garvora;

import static org.apache.jena.rdf.model.ResourceFactory.createProperty;
import static org.apache.jena.rdf.model.ResourceFactory.createResource;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.garvora.airflow.AirflowAsset;
import org.garvora.airflow.AirflowAssetImpl;
import org.garvora.airflow.AirflowAssetIriParameters;
import org.garvora.airflow.AirflowAssetMint;
import org.garvora.airflow.AirflowDataset;
import org.garvora.airflow.AirflowDatasetImpl;
import org.garvora.airflow.AirflowDatasetIriParameters;
import org.garvora.airflow.AirflowDatasetMint;
import org.garvora.airflow.AirflowTask;
import org.garvora.airflow.AirflowTaskImpl;
import org.garvora.airflow.AirflowTaskInstance;
import org.garvora.airflow.AirflowTaskInstanceImpl;
import org.garvora.airflow.AirflowTaskInstanceIriParameters;
import org.garvora.airflow.AirflowTaskInstanceMint;
import org.garvora.airflow.AirflowTaskIriParameters;
import org.garvora.airflow.AirflowTaskMint;
import org.garvora.airflow.DirectedAcyclicGraph;
import org.garvora.airflow.DirectedAcyclicGraphImpl;
import org.garvora.airflow.DirectedAcyclicGraphIriParameters;
import org.garvora.airflow.DirectedAcyclicGraphMint;
import org.garvora.airflow.DirectedAcyclicGraphRun;
import org.garvora.airflow.DirectedAcyclicGraphRunImpl;
import org.garvora.airflow.DirectedAcyclicGraphRunIriParameters;
import org.garvora.airflow.DirectedAcyclicGraphRunMint;
import org.garvora.generator.KosOntologyGeneratorBase;
import org.garvora.sink.TripleSink;

/**
 * Holds only static constants, nested enums, the generator class and its factories. Every term is
 * created once when the class initialises and is then shared by all callers, so nothing here
 * carries per-call state.
 */
public class AirflowKosTerms {
    /**
     * Every Resource and Property below is NS followed by a local name; for example, consumes
     * becomes NS plus the text consumes. NS already ends in a slash, so the concatenations add no
     * separator of their own.
     */
    public static final String NS = "https://open-kos.org/ext/kos-airflow/";

    /**
     * Prefix-to-namespace table. Guava's ImmutableMap keeps the insertion order shown and rejects
     * later put calls with UnsupportedOperationException. Its builder throws
     * IllegalArgumentException on a repeated prefix, which would fail class initialisation. The
     * kos-airflow entry repeats the NS string, so changing one without the other leaves the prefix
     * pointing somewhere other than the terms it is meant to abbreviate.
     */
    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder().
            put("kos-codegen", "https://open-kos.org/codegen/").
            put("owl", "http://www.w3.org/2002/07/owl#").
            put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#").
            put("xml", "http://www.w3.org/XML/1998/namespace").
            put("xsd", "http://www.w3.org/2001/XMLSchema#").
            put("rdfs", "http://www.w3.org/2000/01/rdf-schema#").
            put("kos-airflow", "https://open-kos.org/ext/kos-airflow/").
            put("prov", "http://www.w3.org/ns/prov#").
            put("kos", "https://open-kos.org/schema/").
            build();

    /**
     * Class terms start here. ResourceFactory creates resources that are not attached to any
     * Model, so the same constant can be used with any model or sink without copying.
     */
    public static final Resource AirflowAsset = createResource(NS + "AirflowAsset");

    public static final Resource AirflowDataConsumer = createResource(NS + "AirflowDataConsumer");

    public static final Resource AirflowDataset = createResource(NS + "AirflowDataset");

    public static final Resource AirflowSet = createResource(NS + "AirflowSet");

    public static final Resource AirflowTask = createResource(NS + "AirflowTask");

    public static final Resource AirflowTaskInstance = createResource(NS + "AirflowTaskInstance");

    public static final Resource DirectedAcyclicGraph = createResource(NS + "DirectedAcyclicGraph");

    public static final Resource DirectedAcyclicGraphRun = createResource(NS + "DirectedAcyclicGraphRun");

    /**
     * This class term and the three after it (run type, task-instance state, trigger rule, weight
     * rule) are exposed as TYPE_TERM by the matching enum below, each grouping the upper-case
     * individuals declared further down.
     */
    public static final Resource DirectedAcyclicGraphRunState = createResource(NS + "DirectedAcyclicGraphRunState");

    public static final Resource DirectedAcyclicGraphRunType = createResource(NS + "DirectedAcyclicGraphRunType");

    public static final Resource TaskInstanceState = createResource(NS + "TaskInstanceState");

    public static final Resource TaskTriggerRule = createResource(NS + "TaskTriggerRule");

    public static final Resource TaskWeightRule = createResource(NS + "TaskWeightRule");

    /**
     * Property constants start here. Each field is named exactly as its IRI local name, camelCase
     * included. Renaming a field therefore leaves its IRI unchanged only if the string literal is
     * kept as it was.
     */
    public static final Property consumes = createProperty(NS + "consumes");

    public static final Property containsTask = createProperty(NS + "containsTask");

    public static final Property hasDownstreamTask = createProperty(NS + "hasDownstreamTask");

    public static final Property hasExtraDataset = createProperty(NS + "hasExtraDataset");

    public static final Property hasExtraMetadata = createProperty(NS + "hasExtraMetadata");

    public static final Property hasRunState = createProperty(NS + "hasRunState");

    public static final Property hasRunType = createProperty(NS + "hasRunType");

    public static final Property hasSubdag = createProperty(NS + "hasSubdag");

    public static final Property hasTaskInstanceState = createProperty(NS + "hasTaskInstanceState");

    public static final Property hasTaskTriggerRule = createProperty(NS + "hasTaskTriggerRule");

    public static final Property hasTaskWeightRule = createProperty(NS + "hasTaskWeightRule");

    public static final Property runWithin = createProperty(NS + "runWithin");

    public static final Property wasProducedBy = createProperty(NS + "wasProducedBy");

    public static final Property dagRunId = createProperty(NS + "dagRunId");

    public static final Property dataIntervalEnd = createProperty(NS + "dataIntervalEnd");

    public static final Property dataIntervalStart = createProperty(NS + "dataIntervalStart");

    public static final Property datasetId = createProperty(NS + "datasetId");

    public static final Property datasetUri = createProperty(NS + "datasetUri");

    public static final Property dependsOnPast = createProperty(NS + "dependsOnPast");

    public static final Property externalTrigger = createProperty(NS + "externalTrigger");

    public static final Property failedCount = createProperty(NS + "failedCount");

    public static final Property fileLocation = createProperty(NS + "fileLocation");

    public static final Property hasImportErrors = createProperty(NS + "hasImportErrors");

    public static final Property hasTaskConcurrencyLimits = createProperty(NS + "hasTaskConcurrencyLimits");

    public static final Property hostname = createProperty(NS + "hostname");

    public static final Property isActive = createProperty(NS + "isActive");

    public static final Property isMapped = createProperty(NS + "isMapped");

    public static final Property isPaused = createProperty(NS + "isPaused");

    public static final Property isSubdag = createProperty(NS + "isSubdag");

    public static final Property lastExpired = createProperty(NS + "lastExpired");

    public static final Property lastParsedTime = createProperty(NS + "lastParsedTime");

    public static final Property lastPickled = createProperty(NS + "lastPickled");

    public static final Property lastSchedulingDecision = createProperty(NS + "lastSchedulingDecision");

    public static final Property logicalDate = createProperty(NS + "logicalDate");

    public static final Property maxActiveRuns = createProperty(NS + "maxActiveRuns");

    public static final Property maxActiveTasks = createProperty(NS + "maxActiveTasks");

    public static final Property nextDagrun = createProperty(NS + "nextDagrun");

    public static final Property nextDagrunCreateAfter = createProperty(NS + "nextDagrunCreateAfter");

    public static final Property nextDagrunDataIntervalEnd = createProperty(NS + "nextDagrunDataIntervalEnd");

    public static final Property nextDagrunDataIntervalStart = createProperty(NS + "nextDagrunDataIntervalStart");

    public static final Property operatorName = createProperty(NS + "operatorName");

    public static final Property priorityWeight = createProperty(NS + "priorityWeight");

    public static final Property queuedCount = createProperty(NS + "queuedCount");

    public static final Property rootDagId = createProperty(NS + "rootDagId");

    public static final Property runConfiguration = createProperty(NS + "runConfiguration");

    public static final Property runEndDate = createProperty(NS + "runEndDate");

    public static final Property runStartDate = createProperty(NS + "runStartDate");

    public static final Property runningCount = createProperty(NS + "runningCount");

    public static final Property sourceCode = createProperty(NS + "sourceCode");

    public static final Property successfulCount = createProperty(NS + "successfulCount");

    public static final Property taskInstanceDuration = createProperty(NS + "taskInstanceDuration");

    public static final Property taskInstanceEndDate = createProperty(NS + "taskInstanceEndDate");

    public static final Property taskInstanceExecutionDate = createProperty(NS + "taskInstanceExecutionDate");

    public static final Property taskInstanceMapIndex = createProperty(NS + "taskInstanceMapIndex");

    public static final Property taskInstanceMaxTries = createProperty(NS + "taskInstanceMaxTries");

    public static final Property taskInstancePriorityWeight = createProperty(NS + "taskInstancePriorityWeight");

    public static final Property taskInstanceQueuedWhen = createProperty(NS + "taskInstanceQueuedWhen");

    public static final Property taskInstanceStartDate = createProperty(NS + "taskInstanceStartDate");

    public static final Property taskInstanceTryNumber = createProperty(NS + "taskInstanceTryNumber");

    public static final Property templateFields = createProperty(NS + "templateFields");

    public static final Property timetableDescription = createProperty(NS + "timetableDescription");

    public static final Property triggerClassPath = createProperty(NS + "triggerClassPath");

    public static final Property triggerId = createProperty(NS + "triggerId");

    public static final Property triggererJobEndDate = createProperty(NS + "triggererJobEndDate");

    public static final Property triggererJobExecutorClass = createProperty(NS + "triggererJobExecutorClass");

    public static final Property triggererJobId = createProperty(NS + "triggererJobId");

    public static final Property triggererJobStartDate = createProperty(NS + "triggererJobStartDate");

    public static final Property triggererJobState = createProperty(NS + "triggererJobState");

    public static final Property triggererJobType = createProperty(NS + "triggererJobType");

    public static final Property unixname = createProperty(NS + "unixname");

    public static final Property waitForDownstream = createProperty(NS + "waitForDownstream");

    /**
     * Individual terms use upper-case local names, while the enums below label them in lower case.
     * Each constant here is referenced by exactly one enum constant, which pairs it with a label.
     */
    public static final Resource DAG_RUN_STATE_FAILED = createResource(NS + "DAG_RUN_STATE_FAILED");

    public static final Resource DAG_RUN_STATE_QUEUED = createResource(NS + "DAG_RUN_STATE_QUEUED");

    public static final Resource DAG_RUN_STATE_RUNNING = createResource(NS + "DAG_RUN_STATE_RUNNING");

    public static final Resource DAG_RUN_STATE_SUCCESS = createResource(NS + "DAG_RUN_STATE_SUCCESS");

    public static final Resource DAG_RUN_TYPE_BACKFILL = createResource(NS + "DAG_RUN_TYPE_BACKFILL");

    public static final Resource DAG_RUN_TYPE_DATASET_TRIGGERED = createResource(NS + "DAG_RUN_TYPE_DATASET_TRIGGERED");

    public static final Resource DAG_RUN_TYPE_MANUAL = createResource(NS + "DAG_RUN_TYPE_MANUAL");

    public static final Resource DAG_RUN_TYPE_SCHEDULED = createResource(NS + "DAG_RUN_TYPE_SCHEDULED");

    /**
     * The thirteen TASK_INSTANCE_STATE_ individuals, consumed in this order by
     * TaskInstanceStateEnum.
     */
    public static final Resource TASK_INSTANCE_STATE_DEFERRED = createResource(NS + "TASK_INSTANCE_STATE_DEFERRED");

    public static final Resource TASK_INSTANCE_STATE_FAILED = createResource(NS + "TASK_INSTANCE_STATE_FAILED");

    public static final Resource TASK_INSTANCE_STATE_NONE = createResource(NS + "TASK_INSTANCE_STATE_NONE");

    public static final Resource TASK_INSTANCE_STATE_QUEUED = createResource(NS + "TASK_INSTANCE_STATE_QUEUED");

    public static final Resource TASK_INSTANCE_STATE_REMOVED = createResource(NS + "TASK_INSTANCE_STATE_REMOVED");

    public static final Resource TASK_INSTANCE_STATE_RESTARTING = createResource(NS + "TASK_INSTANCE_STATE_RESTARTING");

    public static final Resource TASK_INSTANCE_STATE_RUNNING = createResource(NS + "TASK_INSTANCE_STATE_RUNNING");

    public static final Resource TASK_INSTANCE_STATE_SCHEDULED = createResource(NS + "TASK_INSTANCE_STATE_SCHEDULED");

    public static final Resource TASK_INSTANCE_STATE_SKIPPED = createResource(NS + "TASK_INSTANCE_STATE_SKIPPED");

    public static final Resource TASK_INSTANCE_STATE_SUCCESS = createResource(NS + "TASK_INSTANCE_STATE_SUCCESS");

    public static final Resource TASK_INSTANCE_STATE_UPSTREAM_FAILED = createResource(NS + "TASK_INSTANCE_STATE_UPSTREAM_FAILED");

    public static final Resource TASK_INSTANCE_STATE_UP_FOR_RESCHEDULE = createResource(NS + "TASK_INSTANCE_STATE_UP_FOR_RESCHEDULE");

    public static final Resource TASK_INSTANCE_STATE_UP_FOR_RETRY = createResource(NS + "TASK_INSTANCE_STATE_UP_FOR_RETRY");

    /**
     * The fourteen TASK_TRIGGER_RULE_ individuals, consumed in this order by TaskTriggerRuleEnum.
     */
    public static final Resource TASK_TRIGGER_RULE_ALL_DONE = createResource(NS + "TASK_TRIGGER_RULE_ALL_DONE");

    public static final Resource TASK_TRIGGER_RULE_ALL_DONE_SETUP_SUCCESS = createResource(NS + "TASK_TRIGGER_RULE_ALL_DONE_SETUP_SUCCESS");

    public static final Resource TASK_TRIGGER_RULE_ALL_FAILED = createResource(NS + "TASK_TRIGGER_RULE_ALL_FAILED");

    public static final Resource TASK_TRIGGER_RULE_ALL_SKIPPED = createResource(NS + "TASK_TRIGGER_RULE_ALL_SKIPPED");

    public static final Resource TASK_TRIGGER_RULE_ALL_SUCCESS = createResource(NS + "TASK_TRIGGER_RULE_ALL_SUCCESS");

    public static final Resource TASK_TRIGGER_RULE_ALWAYS = createResource(NS + "TASK_TRIGGER_RULE_ALWAYS");

    public static final Resource TASK_TRIGGER_RULE_DUMMY = createResource(NS + "TASK_TRIGGER_RULE_DUMMY");

    public static final Resource TASK_TRIGGER_RULE_NONE_FAILED = createResource(NS + "TASK_TRIGGER_RULE_NONE_FAILED");

    public static final Resource TASK_TRIGGER_RULE_NONE_FAILED_MIN_ONE_SUCCESS = createResource(NS + "TASK_TRIGGER_RULE_NONE_FAILED_MIN_ONE_SUCCESS");

    public static final Resource TASK_TRIGGER_RULE_NONE_FAILED_OR_SKIPPED = createResource(NS + "TASK_TRIGGER_RULE_NONE_FAILED_OR_SKIPPED");

    public static final Resource TASK_TRIGGER_RULE_NONE_SKIPPED = createResource(NS + "TASK_TRIGGER_RULE_NONE_SKIPPED");

    public static final Resource TASK_TRIGGER_RULE_ONE_DONE = createResource(NS + "TASK_TRIGGER_RULE_ONE_DONE");

    public static final Resource TASK_TRIGGER_RULE_ONE_FAILED = createResource(NS + "TASK_TRIGGER_RULE_ONE_FAILED");

    public static final Resource TASK_TRIGGER_RULE_ONE_SUCCESS = createResource(NS + "TASK_TRIGGER_RULE_ONE_SUCCESS");

    /**
     * The three TASK_WEIGHT_RULE_ individuals used by TaskWeightRuleEnum.
     */
    public static final Resource TASK_WEIGHT_RULE_ABSOLUTE = createResource(NS + "TASK_WEIGHT_RULE_ABSOLUTE");

    public static final Resource TASK_WEIGHT_RULE_DOWNSTREAM = createResource(NS + "TASK_WEIGHT_RULE_DOWNSTREAM");

    public static final Resource TASK_WEIGHT_RULE_UPSTREAM = createResource(NS + "TASK_WEIGHT_RULE_UPSTREAM");

    /**
     * Maps the four run-state labels to their individuals. Each label spells the constant name
     * again as a string. Renaming a constant without updating its label changes name() but changes
     * neither toString nor what lookup accepts.
     */
    public enum DirectedAcyclicGraphRunStateEnum implements KosTermEnum {
        dag_run_state_failed("dag_run_state_failed", DAG_RUN_STATE_FAILED),
        dag_run_state_queued("dag_run_state_queued", DAG_RUN_STATE_QUEUED),
        dag_run_state_running("dag_run_state_running", DAG_RUN_STATE_RUNNING),
        dag_run_state_success("dag_run_state_success", DAG_RUN_STATE_SUCCESS);

        /**
         * Exposes the class term next to the values, so callers that hold only the enum type can
         * reach the class the individuals belong to.
         */
        public static final Resource TYPE_TERM = DirectedAcyclicGraphRunState;

        /**
         * Lower-case text that serves both as the toString output and as the key that lookup
         * compares against.
         */
        private final String label;

        /**
         * Individual resource returned by getTerm. It is one of the upper-case constants above,
         * never built anew.
         */
        private final Resource term;

        DirectedAcyclicGraphRunStateEnum(final String label, final Resource term) {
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
         * Scans all constants in declaration order and returns the first whose label equals
         * String.valueOf(value), or null when none does. Because String.valueOf calls toString,
         * lookup(dag_run_state_queued) and lookup("dag_run_state_queued") both return
         * dag_run_state_queued. Matching is case-sensitive, so "DAG_RUN_STATE_QUEUED" returns
         * null. A null argument becomes the text "null", which matches no label and also yields
         * null. Each call builds a fresh EnumSet.
         */
        public static DirectedAcyclicGraphRunStateEnum lookup(final Object value) {
            return EnumSet.allOf(DirectedAcyclicGraphRunStateEnum.class).stream().
                    filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }

    /**
     * Same label-to-term shape as the run-state enum, over the four run-type individuals, with
     * TYPE_TERM set to the run-type class.
     */
    public enum DirectedAcyclicGraphRunTypeEnum implements KosTermEnum {
        dag_run_type_backfill("dag_run_type_backfill", DAG_RUN_TYPE_BACKFILL),
        dag_run_type_dataset_triggered("dag_run_type_dataset_triggered", DAG_RUN_TYPE_DATASET_TRIGGERED),
        dag_run_type_manual("dag_run_type_manual", DAG_RUN_TYPE_MANUAL),
        dag_run_type_scheduled("dag_run_type_scheduled", DAG_RUN_TYPE_SCHEDULED);

        public static final Resource TYPE_TERM = DirectedAcyclicGraphRunType;

        private final String label;

        private final Resource term;

        DirectedAcyclicGraphRunTypeEnum(final String label, final Resource term) {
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
         * For example, lookup("dag_run_type_manual") yields dag_run_type_manual, whose getTerm is
         * DAG_RUN_TYPE_MANUAL. A bare "manual" matches no label and returns null, so callers must
         * be ready for null.
         */
        public static DirectedAcyclicGraphRunTypeEnum lookup(final Object value) {
            return EnumSet.allOf(DirectedAcyclicGraphRunTypeEnum.class).stream().
                    filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }

    /**
     * Thirteen task-instance states. Every label carries the task_instance_state_ prefix, so a
     * bare state name such as running does not match in lookup.
     */
    public enum TaskInstanceStateEnum implements KosTermEnum {
        task_instance_state_deferred("task_instance_state_deferred", TASK_INSTANCE_STATE_DEFERRED),
        task_instance_state_failed("task_instance_state_failed", TASK_INSTANCE_STATE_FAILED),
        task_instance_state_none("task_instance_state_none", TASK_INSTANCE_STATE_NONE),
        task_instance_state_queued("task_instance_state_queued", TASK_INSTANCE_STATE_QUEUED),
        task_instance_state_removed("task_instance_state_removed", TASK_INSTANCE_STATE_REMOVED),
        task_instance_state_restarting("task_instance_state_restarting", TASK_INSTANCE_STATE_RESTARTING),
        task_instance_state_running("task_instance_state_running", TASK_INSTANCE_STATE_RUNNING),
        task_instance_state_scheduled("task_instance_state_scheduled", TASK_INSTANCE_STATE_SCHEDULED),
        task_instance_state_skipped("task_instance_state_skipped", TASK_INSTANCE_STATE_SKIPPED),
        task_instance_state_success("task_instance_state_success", TASK_INSTANCE_STATE_SUCCESS),
        task_instance_state_upstream_failed("task_instance_state_upstream_failed", TASK_INSTANCE_STATE_UPSTREAM_FAILED),
        task_instance_state_up_for_reschedule("task_instance_state_up_for_reschedule", TASK_INSTANCE_STATE_UP_FOR_RESCHEDULE),
        task_instance_state_up_for_retry("task_instance_state_up_for_retry", TASK_INSTANCE_STATE_UP_FOR_RETRY);

        public static final Resource TYPE_TERM = TaskInstanceState;

        private final String label;

        private final Resource term;

        TaskInstanceStateEnum(final String label, final Resource term) {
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
         * For example, lookup("task_instance_state_up_for_retry") compares against the twelve
         * earlier labels first and returns the thirteenth constant,
         * task_instance_state_up_for_retry. Its getTerm is TASK_INSTANCE_STATE_UP_FOR_RETRY.
         */
        public static TaskInstanceStateEnum lookup(final Object value) {
            return EnumSet.allOf(TaskInstanceStateEnum.class).stream().
                    filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }

    /**
     * Fourteen trigger-rule individuals. All labels are distinct, so declaration order affects
     * only how many comparisons a lookup makes, not which constant it returns.
     */
    public enum TaskTriggerRuleEnum implements KosTermEnum {
        task_trigger_rule_all_done("task_trigger_rule_all_done", TASK_TRIGGER_RULE_ALL_DONE),
        task_trigger_rule_all_done_setup_success("task_trigger_rule_all_done_setup_success", TASK_TRIGGER_RULE_ALL_DONE_SETUP_SUCCESS),
        task_trigger_rule_all_failed("task_trigger_rule_all_failed", TASK_TRIGGER_RULE_ALL_FAILED),
        task_trigger_rule_all_skipped("task_trigger_rule_all_skipped", TASK_TRIGGER_RULE_ALL_SKIPPED),
        task_trigger_rule_all_success("task_trigger_rule_all_success", TASK_TRIGGER_RULE_ALL_SUCCESS),
        task_trigger_rule_always("task_trigger_rule_always", TASK_TRIGGER_RULE_ALWAYS),
        task_trigger_rule_dummy("task_trigger_rule_dummy", TASK_TRIGGER_RULE_DUMMY),
        task_trigger_rule_none_failed("task_trigger_rule_none_failed", TASK_TRIGGER_RULE_NONE_FAILED),
        task_trigger_rule_none_failed_min_one_success("task_trigger_rule_none_failed_min_one_success", TASK_TRIGGER_RULE_NONE_FAILED_MIN_ONE_SUCCESS),
        task_trigger_rule_none_failed_or_skipped("task_trigger_rule_none_failed_or_skipped", TASK_TRIGGER_RULE_NONE_FAILED_OR_SKIPPED),
        task_trigger_rule_none_skipped("task_trigger_rule_none_skipped", TASK_TRIGGER_RULE_NONE_SKIPPED),
        task_trigger_rule_one_done("task_trigger_rule_one_done", TASK_TRIGGER_RULE_ONE_DONE),
        task_trigger_rule_one_failed("task_trigger_rule_one_failed", TASK_TRIGGER_RULE_ONE_FAILED),
        task_trigger_rule_one_success("task_trigger_rule_one_success", TASK_TRIGGER_RULE_ONE_SUCCESS);

        public static final Resource TYPE_TERM = TaskTriggerRule;

        private final String label;

        private final Resource term;

        TaskTriggerRuleEnum(final String label, final Resource term) {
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
         * For example, lookup("task_trigger_rule_none_failed") returns
         * task_trigger_rule_none_failed rather than none_failed_min_one_success or
         * none_failed_or_skipped. equals compares whole strings, not prefixes.
         */
        public static TaskTriggerRuleEnum lookup(final Object value) {
            return EnumSet.allOf(TaskTriggerRuleEnum.class).stream().
                    filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }

    /**
     * Three weight-rule individuals, with TYPE_TERM pointing at the TaskWeightRule class.
     */
    public enum TaskWeightRuleEnum implements KosTermEnum {
        task_weight_rule_absolute("task_weight_rule_absolute", TASK_WEIGHT_RULE_ABSOLUTE),
        task_weight_rule_downstream("task_weight_rule_downstream", TASK_WEIGHT_RULE_DOWNSTREAM),
        task_weight_rule_upstream("task_weight_rule_upstream", TASK_WEIGHT_RULE_UPSTREAM);

        public static final Resource TYPE_TERM = TaskWeightRule;

        private final String label;

        private final Resource term;

        TaskWeightRuleEnum(final String label, final Resource term) {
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

        public static TaskWeightRuleEnum lookup(final Object value) {
            // Passing a constant works as well as passing its label:
            // lookup(task_weight_rule_downstream) goes through String.valueOf and then toString,
            // and returns task_weight_rule_downstream itself.
            return EnumSet.allOf(TaskWeightRuleEnum.class).stream().
                    filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }

    /**
     * Binds an IRI base to one backing store and turns identifying fields into entity objects. All
     * fields are final, so one instance writes to the same Model or TripleSink for its whole life.
     * Each entity type has a coin method that yields the IRI and a generate method that wraps it,
     * in two forms. One form takes positional strings and calls the base class's coinIriFromHash.
     * The other takes IriParameters plus a Mint and hands IRI creation to the mint.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {
        /**
         * Set only by the Model constructor. When it is non-null, every generate method builds its
         * Impl on this model and never reads sink.
         */
        private final Model model;
        /**
         * Set only by the TripleSink constructor. Generate methods use it whenever model is null.
         */
        private final TripleSink sink;
        /**
         * Prefix passed to every coin method, whether it goes through coinIriFromHash or a mint's
         * coinIri.
         */
        private final String iriBase;
    /**
     * Package-private, so code outside org.garvora goes through statefulGenerator. Passing a null
     * model leaves both stores null; generate methods then take the sink branch and hand the Impl
     * a null sink.
     */
    StatefulGenerator(final Model model, final String iriBase) {
            this.model = model;
            this.sink = null;
            this.iriBase = iriBase;
        }
    /**
     * Sink-backed variant. model stays null, which is the condition every generate method tests to
     * choose the sink path.
     */
    StatefulGenerator(final TripleSink sink, final String iriBase) {
            this.model = null;
            this.sink = sink;
            this.iriBase = iriBase;
        }

        /**
         * Marked for removal in favour of the IriParameters and Mint overload. It passes iriBase,
         * the slug airflow-asset in two positions, context and subContext, then baseUrl and setId.
         * coinIriFromHash receives these positionally, so reordering them changes its input.
         */
        @Deprecated(forRemoval = true)
        public String coinAirflowAssetIri(final String context, final String subContext, final String baseUrl, final String setId) {
            return coinIriFromHash(iriBase, "airflow-asset", context, subContext, "airflow-asset", baseUrl, setId);
        }

        /**
         * Coins the IRI through the string overload, then wraps it in AirflowAssetImpl on the
         * model when present, otherwise on the sink. Only one branch of the conditional runs, so
         * the IRI is coined once per call.
         */
        @Deprecated(forRemoval = true)
        public AirflowAsset generateAirflowAsset(final String context, final String subContext, final String baseUrl, final String setId) {
            return model != null ? new AirflowAssetImpl(model, coinAirflowAssetIri(context, subContext, baseUrl, setId)) : new AirflowAssetImpl(sink, coinAirflowAssetIri(context, subContext, baseUrl, setId));
        }

        /**
         * Hands iriBase and the parameters to the mint unchanged; the generator adds nothing of
         * its own to the IRI.
         */
        public String coinAirflowAssetIri(final AirflowAssetIriParameters parameters, final AirflowAssetMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Uses the same store choice as the string overload, with the IRI coming from
         * mint.coinIri. A null mint throws NullPointerException before any Impl is built.
         */
        public AirflowAsset generateAirflowAsset(final AirflowAssetIriParameters parameters, final AirflowAssetMint mint) {
            return model != null ? new AirflowAssetImpl(model, coinAirflowAssetIri(parameters, mint)) : new AirflowAssetImpl(sink, coinAirflowAssetIri(parameters, mint));
        }

        /**
         * Dataset counterpart of the asset coin. Both take baseUrl and setId and differ only in
         * the airflow-dataset slug, so an asset and a dataset with equal fields give
         * coinIriFromHash different inputs.
         */
        @Deprecated(forRemoval = true)
        public String coinAirflowDatasetIri(final String context, final String subContext, final String baseUrl, final String setId) {
            return coinIriFromHash(iriBase, "airflow-dataset", context, subContext, "airflow-dataset", baseUrl, setId);
        }

        /**
         * Wraps the dataset IRI in AirflowDatasetImpl on the model when present, otherwise on the
         * sink.
         */
        @Deprecated(forRemoval = true)
        public AirflowDataset generateAirflowDataset(final String context, final String subContext, final String baseUrl, final String setId) {
            return model != null ? new AirflowDatasetImpl(model, coinAirflowDatasetIri(context, subContext, baseUrl, setId)) : new AirflowDatasetImpl(sink, coinAirflowDatasetIri(context, subContext, baseUrl, setId));
        }

        /**
         * Dataset IRIs come entirely from the mint, given iriBase and the parameters as they are.
         */
        public String coinAirflowDatasetIri(final AirflowDatasetIriParameters parameters, final AirflowDatasetMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Same model-first store choice as every generate method, producing an AirflowDatasetImpl.
         */
        public AirflowDataset generateAirflowDataset(final AirflowDatasetIriParameters parameters, final AirflowDatasetMint mint) {
            return model != null ? new AirflowDatasetImpl(model, coinAirflowDatasetIri(parameters, mint)) : new AirflowDatasetImpl(sink, coinAirflowDatasetIri(parameters, mint));
        }

        /**
         * Task IRIs are keyed by baseUrl, dagId and taskId after the airflow-task slug. The same
         * taskId under two dagIds therefore reaches coinIriFromHash as two different input sets.
         */
        @Deprecated(forRemoval = true)
        public String coinAirflowTaskIri(final String context, final String subContext, final String baseUrl, final String dagId, final String taskId) {
            return coinIriFromHash(iriBase, "airflow-task", context, subContext, "airflow-task", baseUrl, dagId, taskId);
        }

        /**
         * Wraps the task IRI in AirflowTaskImpl on the model when present, otherwise on the sink.
         */
        @Deprecated(forRemoval = true)
        public AirflowTask generateAirflowTask(final String context, final String subContext, final String baseUrl, final String dagId, final String taskId) {
            return model != null ? new AirflowTaskImpl(model, coinAirflowTaskIri(context, subContext, baseUrl, dagId, taskId)) : new AirflowTaskImpl(sink, coinAirflowTaskIri(context, subContext, baseUrl, dagId, taskId));
        }

        /**
         * Task IRIs from the mint, given iriBase and the task parameters unchanged.
         */
        public String coinAirflowTaskIri(final AirflowTaskIriParameters parameters, final AirflowTaskMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Builds an AirflowTaskImpl on the model when present, otherwise on the sink.
         */
        public AirflowTask generateAirflowTask(final AirflowTaskIriParameters parameters, final AirflowTaskMint mint) {
            return model != null ? new AirflowTaskImpl(model, coinAirflowTaskIri(parameters, mint)) : new AirflowTaskImpl(sink, coinAirflowTaskIri(parameters, mint));
        }

        /**
         * Adds executionDateTime after dagId and taskId, giving one input set per task per
         * execution. The string is passed exactly as given, so two spellings of the same instant
         * reach coinIriFromHash as different values.
         */
        @Deprecated(forRemoval = true)
        public String coinAirflowTaskInstanceIri(final String context, final String subContext, final String baseUrl, final String dagId, final String taskId, final String executionDateTime) {
            return coinIriFromHash(iriBase, "airflow-task-instance", context, subContext, "airflow-task-instance", baseUrl, dagId, taskId, executionDateTime);
        }

        /**
         * Wraps the task-instance IRI in AirflowTaskInstanceImpl on the model when present,
         * otherwise on the sink.
         */
        @Deprecated(forRemoval = true)
        public AirflowTaskInstance generateAirflowTaskInstance(final String context, final String subContext, final String baseUrl, final String dagId, final String taskId, final String executionDateTime) {
            return model != null ? new AirflowTaskInstanceImpl(model, coinAirflowTaskInstanceIri(context, subContext, baseUrl, dagId, taskId, executionDateTime)) : new AirflowTaskInstanceImpl(sink, coinAirflowTaskInstanceIri(context, subContext, baseUrl, dagId, taskId, executionDateTime));
        }

        /**
         * Task-instance IRIs from the mint, given iriBase and the parameters unchanged.
         */
        public String coinAirflowTaskInstanceIri(final AirflowTaskInstanceIriParameters parameters, final AirflowTaskInstanceMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Builds an AirflowTaskInstanceImpl on the model when present, otherwise on the sink.
         */
        public AirflowTaskInstance generateAirflowTaskInstance(final AirflowTaskInstanceIriParameters parameters, final AirflowTaskInstanceMint mint) {
            return model != null ? new AirflowTaskInstanceImpl(model, coinAirflowTaskInstanceIri(parameters, mint)) : new AirflowTaskInstanceImpl(sink, coinAirflowTaskInstanceIri(parameters, mint));
        }

        /**
         * DAG IRIs use only baseUrl and dagId after the airflow-directed-acyclic-graph slug. Tasks
         * and runs of the same DAG pass extra fields and different slugs, so their inputs never
         * coincide with the DAG's own.
         */
        @Deprecated(forRemoval = true)
        public String coinDirectedAcyclicGraphIri(final String context, final String subContext, final String baseUrl, final String dagId) {
            return coinIriFromHash(iriBase, "airflow-directed-acyclic-graph", context, subContext, "airflow-directed-acyclic-graph", baseUrl, dagId);
        }

        /**
         * Wraps the DAG IRI in DirectedAcyclicGraphImpl on the model when present, otherwise on
         * the sink.
         */
        @Deprecated(forRemoval = true)
        public DirectedAcyclicGraph generateDirectedAcyclicGraph(final String context, final String subContext, final String baseUrl, final String dagId) {
            return model != null ? new DirectedAcyclicGraphImpl(model, coinDirectedAcyclicGraphIri(context, subContext, baseUrl, dagId)) : new DirectedAcyclicGraphImpl(sink, coinDirectedAcyclicGraphIri(context, subContext, baseUrl, dagId));
        }

        /**
         * DAG IRIs from the mint, given iriBase and the parameters unchanged.
         */
        public String coinDirectedAcyclicGraphIri(final DirectedAcyclicGraphIriParameters parameters, final DirectedAcyclicGraphMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Builds a DirectedAcyclicGraphImpl on the model when present, otherwise on the sink.
         */
        public DirectedAcyclicGraph generateDirectedAcyclicGraph(final DirectedAcyclicGraphIriParameters parameters, final DirectedAcyclicGraphMint mint) {
            return model != null ? new DirectedAcyclicGraphImpl(model, coinDirectedAcyclicGraphIri(parameters, mint)) : new DirectedAcyclicGraphImpl(sink, coinDirectedAcyclicGraphIri(parameters, mint));
        }

        /**
         * Run IRIs add dagRunId after dagId under their own slug. A run's input set therefore
         * differs from its DAG's even when the leading fields match.
         */
        @Deprecated(forRemoval = true)
        public String coinDirectedAcyclicGraphRunIri(final String context, final String subContext, final String baseUrl, final String dagId, final String dagRunId) {
            return coinIriFromHash(iriBase, "airflow-directed-acyclic-graph-run", context, subContext, "airflow-directed-acyclic-graph-run", baseUrl, dagId, dagRunId);
        }

        /**
         * Wraps the run IRI in DirectedAcyclicGraphRunImpl on the model when present, otherwise on
         * the sink.
         */
        @Deprecated(forRemoval = true)
        public DirectedAcyclicGraphRun generateDirectedAcyclicGraphRun(final String context, final String subContext, final String baseUrl, final String dagId, final String dagRunId) {
            return model != null ? new DirectedAcyclicGraphRunImpl(model, coinDirectedAcyclicGraphRunIri(context, subContext, baseUrl, dagId, dagRunId)) : new DirectedAcyclicGraphRunImpl(sink, coinDirectedAcyclicGraphRunIri(context, subContext, baseUrl, dagId, dagRunId));
        }

        /**
         * Run IRIs from the mint, given iriBase and the parameters unchanged.
         */
        public String coinDirectedAcyclicGraphRunIri(final DirectedAcyclicGraphRunIriParameters parameters, final DirectedAcyclicGraphRunMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Builds a DirectedAcyclicGraphRunImpl on the model when present, otherwise on the sink.
         */
        public DirectedAcyclicGraphRun generateDirectedAcyclicGraphRun(final DirectedAcyclicGraphRunIriParameters parameters, final DirectedAcyclicGraphRunMint mint) {
            return model != null ? new DirectedAcyclicGraphRunImpl(model, coinDirectedAcyclicGraphRunIri(parameters, mint)) : new DirectedAcyclicGraphRunImpl(sink, coinDirectedAcyclicGraphRunIri(parameters, mint));
        }
    }

    /**
     * Entry point for model-backed generation. Each call returns a new generator; generators built
     * on the same model share only what that model holds.
     */
    public static StatefulGenerator statefulGenerator(final Model model, final String iriBase) {
        return new StatefulGenerator(model, iriBase);
    }

    /**
     * Entry point for sink-backed generation. The returned generator never reads or writes a
     * Model.
     */
    public static StatefulGenerator statefulGenerator(final TripleSink sink, final String iriBase) {
        return new StatefulGenerator(sink, iriBase);
    }
}
