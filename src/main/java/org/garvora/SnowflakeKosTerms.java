/*
 * Declares the kos-snowflake vocabulary as Apache Jena constants, together with a generator that
 * creates typed node wrappers for it. Class IRIs and individual IRIs become Resource constants,
 * and predicate IRIs become Property constants. Three closed value sets are wrapped in enums that
 * map a label to an individual and back again through lookup. StatefulGenerator is created through
 * the static statefulGenerator factories with either a Jena Model or a TripleSink, plus an IRI
 * base. Each generate method first coins an IRI, using a caller-supplied mint or the inherited
 * coinIriFromHash, and then wraps that IRI in the matching Impl bound to whichever target was
 * supplied.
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
import org.garvora.sink.TripleSink;
import org.garvora.snowflake.SnowflakeDatabaseTable;
import org.garvora.snowflake.SnowflakeDatabaseTableImpl;
import org.garvora.snowflake.SnowflakeDatabaseTableIriParameters;
import org.garvora.snowflake.SnowflakeDatabaseTableMint;
import org.garvora.snowflake.SnowflakeFunction;
import org.garvora.snowflake.SnowflakeFunctionImpl;
import org.garvora.snowflake.SnowflakeFunctionIriParameters;
import org.garvora.snowflake.SnowflakeFunctionMint;
import org.garvora.snowflake.SnowflakePolicy;
import org.garvora.snowflake.SnowflakePolicyImpl;
import org.garvora.snowflake.SnowflakePolicyIriParameters;
import org.garvora.snowflake.SnowflakePolicyMint;
import org.garvora.snowflake.SnowflakeSemanticDimension;
import org.garvora.snowflake.SnowflakeSemanticDimensionImpl;
import org.garvora.snowflake.SnowflakeSemanticDimensionIriParameters;
import org.garvora.snowflake.SnowflakeSemanticDimensionMint;
import org.garvora.snowflake.SnowflakeSemanticFact;
import org.garvora.snowflake.SnowflakeSemanticFactImpl;
import org.garvora.snowflake.SnowflakeSemanticFactIriParameters;
import org.garvora.snowflake.SnowflakeSemanticFactMint;
import org.garvora.snowflake.SnowflakeSemanticLogicalTable;
import org.garvora.snowflake.SnowflakeSemanticLogicalTableImpl;
import org.garvora.snowflake.SnowflakeSemanticLogicalTableIriParameters;
import org.garvora.snowflake.SnowflakeSemanticLogicalTableMint;
import org.garvora.snowflake.SnowflakeSemanticMetric;
import org.garvora.snowflake.SnowflakeSemanticMetricImpl;
import org.garvora.snowflake.SnowflakeSemanticMetricIriParameters;
import org.garvora.snowflake.SnowflakeSemanticMetricMint;
import org.garvora.snowflake.SnowflakeSemanticView;
import org.garvora.snowflake.SnowflakeSemanticViewImpl;
import org.garvora.snowflake.SnowflakeSemanticViewIriParameters;
import org.garvora.snowflake.SnowflakeSemanticViewMint;
import org.garvora.snowflake.SnowflakeStoredProcedure;
import org.garvora.snowflake.SnowflakeStoredProcedureImpl;
import org.garvora.snowflake.SnowflakeStoredProcedureIriParameters;
import org.garvora.snowflake.SnowflakeStoredProcedureMint;
import org.garvora.snowflake.SnowflakeStreamlitApplication;
import org.garvora.snowflake.SnowflakeStreamlitApplicationImpl;
import org.garvora.snowflake.SnowflakeStreamlitApplicationIriParameters;
import org.garvora.snowflake.SnowflakeStreamlitApplicationMint;
import org.garvora.snowflake.SnowflakeTag;
import org.garvora.snowflake.SnowflakeTagImpl;
import org.garvora.snowflake.SnowflakeTagIriParameters;
import org.garvora.snowflake.SnowflakeTagMint;
import org.garvora.snowflake.SnowflakeTagValue;
import org.garvora.snowflake.SnowflakeTagValueImpl;
import org.garvora.snowflake.SnowflakeTagValueIriParameters;
import org.garvora.snowflake.SnowflakeTagValueMint;
import org.garvora.snowflake.SnowflakeTask;
import org.garvora.snowflake.SnowflakeTaskImpl;
import org.garvora.snowflake.SnowflakeTaskIriParameters;
import org.garvora.snowflake.SnowflakeTaskMint;

/**
 * Holds only static members and nested types, and nothing shown creates an instance of it.
 * Everything is reached through the class name, and every constant is fixed once class
 * initialisation finishes.
 */
public class SnowflakeKosTerms {
    /**
     * Namespace that every kos-snowflake term below sits in. The IRIs that follow spell it out in
     * full instead of concatenating NS, so changing it means editing every constant and the
     * kos-snowflake entry of CANONICAL_NS_MAP to match.
     */
    public static final String NS = "https://open-kos.org/ext/kos-snowflake/";
    
    /**
     * Prefix-to-namespace pairs for this vocabulary and the vocabularies it builds on. Guava's
     * ImmutableMap keeps insertion order when iterated, and its builder throws
     * IllegalArgumentException at build() if a prefix is put twice, so any new prefix must be
     * unique. The map cannot be changed after class initialisation, and the kos-snowflake entry
     * repeats the text of NS rather than referring to it.
     */
    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
        .put("kos-codegen", "https://open-kos.org/codegen/")
        .put("owl", "http://www.w3.org/2002/07/owl#")
        .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
        .put("xml", "http://www.w3.org/XML/1998/namespace")
        .put("kos-snowflake", "https://open-kos.org/ext/kos-snowflake/")
        .put("xsd", "http://www.w3.org/2001/XMLSchema#")
        .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
        .put("prov", "http://www.w3.org/ns/prov#")
        .put("kos", "https://open-kos.org/schema/")
        .build();

    /**
     * Class terms of the vocabulary. ResourceFactory builds resources that belong to no Model, so
     * these constants can be shared freely between models. Jena compares resources by IRI, so each
     * constant equals any node with the same IRI read back from a model.
     */
    public static final Resource DatabaseObject = ResourceFactory.createResource("https://open-kos.org/ext/kos-snowflake/DatabaseObject");
    /**
     * Class of the two scheduling-mode individuals; SchedulingModeEnum.TYPE_TERM points here.
     */
    public static final Resource SchedulingMode = ResourceFactory.createResource("https://open-kos.org/ext/kos-snowflake/SchedulingMode");
    public static final Resource SnowflakeDataMetricFunction = ResourceFactory.createResource("https://open-kos.org/ext/kos-snowflake/SnowflakeDataMetricFunction");
    public static final Resource SnowflakeDataMetricFunctionTableAssociation = ResourceFactory.createResource("https://open-kos.org/ext/kos-snowflake/SnowflakeDataMetricFunctionTableAssociation");
    public static final Resource SnowflakeDataMetricObservation = ResourceFactory.createResource("https://open-kos.org/ext/kos-snowflake/SnowflakeDataMetricObservation");
    public static final Resource SnowflakeDatabaseSchema = ResourceFactory.createResource("https://open-kos.org/ext/kos-snowflake/SnowflakeDatabaseSchema");
    /**
     * A field and an imported interface share this simple name, as they do for several classes
     * below. In a type position, such as a generate method's return type, the name means the
     * interface; in an expression it means this Resource field.
     */
    public static final Resource SnowflakeDatabaseTable = ResourceFactory.createResource("https://open-kos.org/ext/kos-snowflake/SnowflakeDatabaseTable");
    public static final Resource SnowflakeFunction = ResourceFactory.createResource("https://open-kos.org/ext/kos-snowflake/SnowflakeFunction");
    public static final Resource SnowflakeMaskingPolicy = ResourceFactory.createResource("https://open-kos.org/ext/kos-snowflake/SnowflakeMaskingPolicy");
    public static final Resource SnowflakePolicy = ResourceFactory.createResource("https://open-kos.org/ext/kos-snowflake/SnowflakePolicy");
    public static final Resource SnowflakePolicyTarget = ResourceFactory.createResource("https://open-kos.org/ext/kos-snowflake/SnowflakePolicyTarget");
    public static final Resource SnowflakeRowAccessPolicy = ResourceFactory.createResource("https://open-kos.org/ext/kos-snowflake/SnowflakeRowAccessPolicy");
    /**
     * Class of the three access-modifier individuals;
     * SnowflakeSemanticAccessModifierEnum.TYPE_TERM points here.
     */
    public static final Resource SnowflakeSemanticAccessModifier = ResourceFactory.createResource("https://open-kos.org/ext/kos-snowflake/SnowflakeSemanticAccessModifier");
    public static final Resource SnowflakeSemanticDimension = ResourceFactory.createResource("https://open-kos.org/ext/kos-snowflake/SnowflakeSemanticDimension");
    public static final Resource SnowflakeSemanticFact = ResourceFactory.createResource("https://open-kos.org/ext/kos-snowflake/SnowflakeSemanticFact");
    public static final Resource SnowflakeSemanticLogicalTable = ResourceFactory.createResource("https://open-kos.org/ext/kos-snowflake/SnowflakeSemanticLogicalTable");
    public static final Resource SnowflakeSemanticMetric = ResourceFactory.createResource("https://open-kos.org/ext/kos-snowflake/SnowflakeSemanticMetric");
    public static final Resource SnowflakeSemanticView = ResourceFactory.createResource("https://open-kos.org/ext/kos-snowflake/SnowflakeSemanticView");
    public static final Resource SnowflakeStoredProcedure = ResourceFactory.createResource("https://open-kos.org/ext/kos-snowflake/SnowflakeStoredProcedure");
    public static final Resource SnowflakeStreamlitApplication = ResourceFactory.createResource("https://open-kos.org/ext/kos-snowflake/SnowflakeStreamlitApplication");
    public static final Resource SnowflakeTag = ResourceFactory.createResource("https://open-kos.org/ext/kos-snowflake/SnowflakeTag");
    public static final Resource SnowflakeTagValue = ResourceFactory.createResource("https://open-kos.org/ext/kos-snowflake/SnowflakeTagValue");
    public static final Resource SnowflakeTaggable = ResourceFactory.createResource("https://open-kos.org/ext/kos-snowflake/SnowflakeTaggable");
    public static final Resource SnowflakeTask = ResourceFactory.createResource("https://open-kos.org/ext/kos-snowflake/SnowflakeTask");
    /**
     * Class of the two task-state individuals; TaskStateEnum.TYPE_TERM points here.
     */
    public static final Resource TaskState = ResourceFactory.createResource("https://open-kos.org/ext/kos-snowflake/TaskState");

    /**
     * Predicate terms. Each is only an identity created through ResourceFactory.createProperty. No
     * domain, range or cardinality is declared or checked here, so which subjects and values they
     * join is decided by the code that writes triples with them.
     */
    public static final Property appliesToObject = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/appliesToObject");
    public static final Property associatesFunction = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/associatesFunction");
    public static final Property associatesTable = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/associatesTable");
    public static final Property belongsToLogicalTable = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/belongsToLogicalTable");
    public static final Property containsApplication = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/containsApplication");
    public static final Property containsPolicy = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/containsPolicy");
    public static final Property containsTag = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/containsTag");
    public static final Property dependsOnTask = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/dependsOnTask");
    public static final Property executeAsUser = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/executeAsUser");
    public static final Property forTag = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/forTag");
    public static final Property hasColumnArgumentAssocation = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/hasColumnArgumentAssocation");
    public static final Property hasDimension = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/hasDimension");
    public static final Property hasFact = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/hasFact");
    public static final Property hasMetric = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/hasMetric");
    public static final Property hasObservedMetricResult = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/hasObservedMetricResult");
    public static final Property hasPrimaryKeyColumn = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/hasPrimaryKeyColumn");
    public static final Property hasTask = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/hasTask");
    public static final Property referencesLogicalTable = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/referencesLogicalTable");
    public static final Property referencesTable = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/referencesTable");
    public static final Property schedulingMode = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/schedulingMode");
    public static final Property semanticAccessModifier = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/semanticAccessModifier");
    public static final Property tagsObject = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/tagsObject");
    public static final Property taskOwner = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/taskOwner");
    public static final Property taskState = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/taskState");
    public static final Property allowOverlappingExecution = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/allowOverlappingExecution");
    public static final Property allowedTagValue = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/allowedTagValue");
    public static final Property argumentSignature = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/argumentSignature");
    public static final Property body = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/body");
    public static final Property dataMetricFunctionSchedule = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/dataMetricFunctionSchedule");
    public static final Property dataMetricObservationTime = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/dataMetricObservationTime");
    public static final Property dataMetricObservationValue = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/dataMetricObservationValue");
    public static final Property definitionAltered = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/definitionAltered");
    public static final Property errorIntegration = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/errorIntegration");
    public static final Property implementationDescription = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/implementationDescription");
    public static final Property isDynamic = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/isDynamic");
    public static final Property isIceberg = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/isIceberg");
    public static final Property isTransient = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/isTransient");
    public static final Property language = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/language");
    public static final Property lastCommittedOn = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/lastCommittedOn");
    public static final Property lastSuspendedOn = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/lastSuspendedOn");
    public static final Property lastSuspendedReason = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/lastSuspendedReason");
    public static final Property logicalTableSynonyms = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/logicalTableSynonyms");
    public static final Property mainFile = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/mainFile");
    public static final Property ownerRoleType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/ownerRoleType");
    public static final Property packages = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/packages");
    public static final Property returnType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/returnType");
    public static final Property rootLocation = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/rootLocation");
    public static final Property runtimeVersion = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/runtimeVersion");
    public static final Property semanticCortexSearchServiceName = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/semanticCortexSearchServiceName");
    public static final Property semanticDataType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/semanticDataType");
    public static final Property semanticExpression = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/semanticExpression");
    public static final Property signature = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/signature");
    public static final Property successIntegration = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/successIntegration");
    public static final Property targetCompletionInterval = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/targetCompletionInterval");
    public static final Property taskCondition = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/taskCondition");
    public static final Property taskConfig = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/taskConfig");
    public static final Property taskCreatedOn = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/taskCreatedOn");
    public static final Property taskDefinition = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/taskDefinition");
    public static final Property taskSchedule = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/taskSchedule");
    public static final Property taskWarehouse = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/taskWarehouse");
    /**
     * Predicate whose field name is also the parameter name of every enum lookup method below;
     * inside those methods the parameter hides this field.
     */
    public static final Property value = ResourceFactory.createProperty("https://open-kos.org/ext/kos-snowflake/value");
    
    /**
     * Named individuals for the three closed value sets. Each one is the term of exactly one enum
     * constant below, and that enum's TYPE_TERM names the class it belongs to. Nothing here writes
     * a triple linking an individual to its class; the link exists only in these Java constants.
     */
    public static final Resource SCHEDULING_MODE_FIXED = ResourceFactory.createResource("https://open-kos.org/ext/kos-snowflake/SCHEDULING_MODE_FIXED");
    public static final Resource SCHEDULING_MODE_FLEXIBLE = ResourceFactory.createResource("https://open-kos.org/ext/kos-snowflake/SCHEDULING_MODE_FLEXIBLE");
    public static final Resource SEMANTIC_ACCESS_MODIFIER_PRIVATE = ResourceFactory.createResource("https://open-kos.org/ext/kos-snowflake/SEMANTIC_ACCESS_MODIFIER_PRIVATE");
    public static final Resource SEMANTIC_ACCESS_MODIFIER_PUBLIC = ResourceFactory.createResource("https://open-kos.org/ext/kos-snowflake/SEMANTIC_ACCESS_MODIFIER_PUBLIC");
    public static final Resource SEMANTIC_ACCESS_MODIFIER_UNKNOWN = ResourceFactory.createResource("https://open-kos.org/ext/kos-snowflake/SEMANTIC_ACCESS_MODIFIER_UNKNOWN");
    public static final Resource TASK_STATE_STARTED = ResourceFactory.createResource("https://open-kos.org/ext/kos-snowflake/TASK_STATE_STARTED");
    public static final Resource TASK_STATE_SUSPENDED = ResourceFactory.createResource("https://open-kos.org/ext/kos-snowflake/TASK_STATE_SUSPENDED");

    
    /**
     * Maps each scheduling mode between a label and an individual. The label is what toString
     * returns and what lookup matches against, so labels must stay distinct across constants. The
     * term is what getTerm hands out for writing into a graph.
     */
    public enum SchedulingModeEnum implements KosTermEnum {
        Fixed("Fixed", SCHEDULING_MODE_FIXED),
        Flexible("Flexible", SCHEDULING_MODE_FLEXIBLE);
        /**
         * Lets code that holds only the enum type find the class its individuals belong to. It is
         * a static field declared after the constants because Java requires enum constants to come
         * first.
         */
        public static final Resource TYPE_TERM = SchedulingMode;

        private final String label;
        private final Resource term;
        
        /**
         * Every constant shown passes a non-null label and term, so getTerm and toString never
         * return null for them.
         */
        SchedulingModeEnum(final String label, final Resource term) {
            this.label = label;
            this.term = term;
        }
        
        /**
         * Fulfils KosTermEnum by returning the individual fixed at construction; for example,
         * Flexible gives SCHEDULING_MODE_FLEXIBLE.
         */
        @Override
        public Resource getTerm() {
            return this.term;
        }
        
        /**
         * Returns the label rather than name(). The two are identical here, but lookup matches the
         * label while valueOf matches the constant name, so changing a label would split them.
         */
        @Override
        public String toString() {
            return this.label;
        }
        
        /**
         * Converts the argument with String.valueOf and compares it case-sensitively against each
         * label in declaration order, returning the first match or null; nothing is thrown.
         * lookup("Flexible") gives Flexible, while lookup("flexible") gives null. Passing null
         * also gives null, because String.valueOf turns a null Object into the text null, which
         * matches no label. Passing a constant works: lookup(Fixed) calls Fixed.toString(), gets
         * Fixed, and returns the constant itself.
         */
        public static SchedulingModeEnum lookup(Object value) {
            // Builds a fresh EnumSet and stream on every call, making a linear scan over all
            // constants. findFirst only matters if two labels were ever equal, in which case the
            // earlier-declared constant would win.
            return EnumSet.allOf(SchedulingModeEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }
    
    /**
     * Maps the three access-modifier individuals. Here each label equals the constant's name, so
     * lookup and valueOf accept the same lower-case text. The difference is that an unmatched
     * string makes lookup return null, whereas valueOf throws IllegalArgumentException.
     */
    public enum SnowflakeSemanticAccessModifierEnum implements KosTermEnum {
        
        /**
         * The labels are lower case, so lookup("SEMANTIC_ACCESS_MODIFIER_PUBLIC") returns null
         * even though the matching individual constant uses that upper-case spelling; only
         * lookup("semantic_access_modifier_public") finds this value.
         */
        semantic_access_modifier_private("semantic_access_modifier_private", SEMANTIC_ACCESS_MODIFIER_PRIVATE),
        semantic_access_modifier_public("semantic_access_modifier_public", SEMANTIC_ACCESS_MODIFIER_PUBLIC),
        semantic_access_modifier_unknown("semantic_access_modifier_unknown", SEMANTIC_ACCESS_MODIFIER_UNKNOWN);
        /**
         * Points at the SnowflakeSemanticAccessModifier class term, so the three individuals below
         * can be traced to their class from the enum type alone.
         */
        public static final Resource TYPE_TERM = SnowflakeSemanticAccessModifier;

        private final String label;
        private final Resource term;
        
        /**
         * Stores the label used by toString and lookup, and the individual returned by getTerm;
         * both are final and set once per constant.
         */
        SnowflakeSemanticAccessModifierEnum(final String label, final Resource term) {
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
         * Uses the same case-sensitive label scan as the other enums. Unmatched input yields null,
         * not semantic_access_modifier_unknown, so a caller that wants that constant as a fallback
         * must substitute it.
         */
        public static SnowflakeSemanticAccessModifierEnum lookup(Object value) {
            // The parameter value hides the outer predicate constant of the same name;
            // String.valueOf also lets non-String inputs be matched by their toString text.
            return EnumSet.allOf(SnowflakeSemanticAccessModifierEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }
    
    /**
     * Maps the two task states to their individuals; for example, lookup("Suspended") returns
     * Suspended, whose getTerm is TASK_STATE_SUSPENDED.
     */
    public enum TaskStateEnum implements KosTermEnum {
        Started("Started", TASK_STATE_STARTED),
        Suspended("Suspended", TASK_STATE_SUSPENDED);
        /**
         * Points at the TaskState class term, which the two task-state individuals belong to.
         */
        public static final Resource TYPE_TERM = TaskState;

        private final String label;
        private final Resource term;
        
        /**
         * Both fields are fixed per constant; the label is the capitalised word that lookup
         * expects.
         */
        TaskStateEnum(final String label, final Resource term) {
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
         * Matching is exact and case-sensitive: lookup("STARTED") and lookup("started") both
         * return null, and only lookup("Started") returns Started.
         */
        public static TaskStateEnum lookup(Object value) {
            // Scans all constants on each call and returns null rather than throwing when nothing
            // matches, so callers must check the result before calling getTerm.
            return EnumSet.allOf(TaskStateEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }

    
    /**
     * Factory for generators that wrap nodes in a Jena Model. The constructors are
     * package-private, so code outside org.garvora gets generators only through these two
     * methods. Neither argument is checked here: a null model still reaches the constructor, which
     * also leaves sink null, so each later generate call would take its sink branch with a null
     * sink.
     */
    public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
        return new StatefulGenerator(model, iriBase);
    }
    
    /**
     * Factory for generators that hand each Impl a TripleSink instead of a Model. iriBase is
     * stored as given, to be used as the first argument of every coining call.
     */
    public static StatefulGenerator statefulGenerator(TripleSink sink, String iriBase) {
        return new StatefulGenerator(sink, iriBase);
    }
    
    /**
     * Fixes the write target and IRI base once, so one instance serves any number of coin and
     * generate calls with no further setup. It inherits coinIriFromHash from
     * KosOntologyGeneratorBase, which only the deprecated positional methods use. The newer
     * methods leave IRI construction entirely to the mint object the caller passes in.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {
        /**
         * Exactly one of model and sink is set by each constructor. Every generate method tests
         * model first, so a generator is bound either to a model or to a sink for its whole life.
         */
        private final Model model;
        /**
         * Set only by the sink constructor; it is read in each generate method's else branch,
         * which runs whenever model is null.
         */
        private final TripleSink sink;
        /**
         * Passed unchanged as the first argument of every mint.coinIri and coinIriFromHash call;
         * no validation or normalisation of it happens in this class.
         */
        private final String iriBase;
        
        /**
         * Forces sink to null so that the model != null test in every generate method picks the
         * model branch.
         */
        StatefulGenerator(Model model, String iriBase) {
            this.model = model;
            this.sink = null;
            this.iriBase = iriBase;
        }
        
        /**
         * Forces model to null so that every generate method falls through to the sink branch.
         */
        StatefulGenerator(TripleSink sink, String iriBase) {
            this.model = null;
            this.sink = sink;
            this.iriBase = iriBase;
        }
        
        
        /**
         * Delegates wholly to the supplied mint, passing this generator's iriBase and the caller's
         * parameters; the result is whatever the mint returns. A null mint throws
         * NullPointerException at this call.
         */
        public String coinSnowflakeDatabaseTableIri(SnowflakeDatabaseTableIriParameters parameters, SnowflakeDatabaseTableMint mint) {
            return mint.coinIri(iriBase, parameters);
        }
        
        /**
         * The IRI is coined inside whichever branch of the conditional runs, so the mint is called
         * exactly once per generate call. Each call builds a new wrapper, and two wrappers address
         * the same node only if the mint returned the same IRI for both.
         */
        public SnowflakeDatabaseTable generateSnowflakeDatabaseTable(SnowflakeDatabaseTableIriParameters parameters, SnowflakeDatabaseTableMint mint) {
            return model != null ? new SnowflakeDatabaseTableImpl(model, coinSnowflakeDatabaseTableIri(parameters, mint)) : new SnowflakeDatabaseTableImpl(sink, coinSnowflakeDatabaseTableIri(parameters, mint));
        }
        
        /**
         * Marked forRemoval, so javac warns every caller; the parameters-and-mint overload below
         * coins the same kind of IRI. This version passes iriBase, the tag fn twice, then the six
         * strings in the order given. Because all six are Strings, swapping two of them still
         * compiles but changes the arguments that reach coinIriFromHash.
         */
        @Deprecated(forRemoval = true)
        public String coinSnowflakeFunctionIri(String context, String subcontext, String dblocation, String dbid, String schema, String specificName) {
            return coinIriFromHash(iriBase, "fn", "fn", context, subcontext, dblocation, dbid, schema, specificName);
        }
        
        /**
         * Coins through the positional method above, then binds the new Impl to the model or the
         * sink just as the newer generate methods do; it is also marked for removal.
         */
        @Deprecated(forRemoval = true)
        public SnowflakeFunction generateSnowflakeFunction(String context, String subcontext, String dblocation, String dbid, String schema, String specificName) {
            return model != null ? new SnowflakeFunctionImpl(model, coinSnowflakeFunctionIri(context, subcontext, dblocation, dbid, schema, specificName)) : new SnowflakeFunctionImpl(sink, coinSnowflakeFunctionIri(context, subcontext, dblocation, dbid, schema, specificName));
        }
        
        /**
         * The two coinSnowflakeFunctionIri overloads differ in arity, so a call with a parameters
         * object and a mint always binds here and never reaches the hash-based path.
         */
        public String coinSnowflakeFunctionIri(SnowflakeFunctionIriParameters parameters, SnowflakeFunctionMint mint) {
            return mint.coinIri(iriBase, parameters);
        }
        
        /**
         * Same pattern as the table generator: the mint is called once, in the chosen branch, and
         * the IRI it returns becomes the function node's identity.
         */
        public SnowflakeFunction generateSnowflakeFunction(SnowflakeFunctionIriParameters parameters, SnowflakeFunctionMint mint) {
            return model != null ? new SnowflakeFunctionImpl(model, coinSnowflakeFunctionIri(parameters, mint)) : new SnowflakeFunctionImpl(sink, coinSnowflakeFunctionIri(parameters, mint));
        }
        
        /**
         * Policy IRIs come only from the supplied mint; there is no positional or hash-based
         * variant for policies here.
         */
        public String coinSnowflakePolicyIri(SnowflakePolicyIriParameters parameters, SnowflakePolicyMint mint) {
            return mint.coinIri(iriBase, parameters);
        }
        
        /**
         * Binds a new SnowflakePolicyImpl to the model when one was supplied, otherwise to the
         * sink.
         */
        public SnowflakePolicy generateSnowflakePolicy(SnowflakePolicyIriParameters parameters, SnowflakePolicyMint mint) {
            return model != null ? new SnowflakePolicyImpl(model, coinSnowflakePolicyIri(parameters, mint)) : new SnowflakePolicyImpl(sink, coinSnowflakePolicyIri(parameters, mint));
        }
        
        /**
         * The semantic dimension, fact, logical table, metric and view pairs below all follow the
         * table pattern: coin with the caller's mint and iriBase, then wrap in the matching Impl.
         */
        public String coinSnowflakeSemanticDimensionIri(SnowflakeSemanticDimensionIriParameters parameters, SnowflakeSemanticDimensionMint mint) {
            return mint.coinIri(iriBase, parameters);
        }
        
        /**
         * Coins once and wraps; the dimension's IRI depends only on what the dimension mint
         * returns for iriBase and the parameters.
         */
        public SnowflakeSemanticDimension generateSnowflakeSemanticDimension(SnowflakeSemanticDimensionIriParameters parameters, SnowflakeSemanticDimensionMint mint) {
            return model != null ? new SnowflakeSemanticDimensionImpl(model, coinSnowflakeSemanticDimensionIri(parameters, mint)) : new SnowflakeSemanticDimensionImpl(sink, coinSnowflakeSemanticDimensionIri(parameters, mint));
        }
        
        public String coinSnowflakeSemanticFactIri(SnowflakeSemanticFactIriParameters parameters, SnowflakeSemanticFactMint mint) {
            return mint.coinIri(iriBase, parameters);
        }
        
        /**
         * Same single-coin, single-wrap flow as the other generate methods, for semantic facts.
         */
        public SnowflakeSemanticFact generateSnowflakeSemanticFact(SnowflakeSemanticFactIriParameters parameters, SnowflakeSemanticFactMint mint) {
            return model != null ? new SnowflakeSemanticFactImpl(model, coinSnowflakeSemanticFactIri(parameters, mint)) : new SnowflakeSemanticFactImpl(sink, coinSnowflakeSemanticFactIri(parameters, mint));
        }
        
        public String coinSnowflakeSemanticLogicalTableIri(SnowflakeSemanticLogicalTableIriParameters parameters, SnowflakeSemanticLogicalTableMint mint) {
            return mint.coinIri(iriBase, parameters);
        }
        
        /**
         * Same single-coin, single-wrap flow, for semantic logical tables.
         */
        public SnowflakeSemanticLogicalTable generateSnowflakeSemanticLogicalTable(SnowflakeSemanticLogicalTableIriParameters parameters, SnowflakeSemanticLogicalTableMint mint) {
            return model != null ? new SnowflakeSemanticLogicalTableImpl(model, coinSnowflakeSemanticLogicalTableIri(parameters, mint)) : new SnowflakeSemanticLogicalTableImpl(sink, coinSnowflakeSemanticLogicalTableIri(parameters, mint));
        }
        
        public String coinSnowflakeSemanticMetricIri(SnowflakeSemanticMetricIriParameters parameters, SnowflakeSemanticMetricMint mint) {
            return mint.coinIri(iriBase, parameters);
        }
        
        /**
         * Same single-coin, single-wrap flow, for semantic metrics.
         */
        public SnowflakeSemanticMetric generateSnowflakeSemanticMetric(SnowflakeSemanticMetricIriParameters parameters, SnowflakeSemanticMetricMint mint) {
            return model != null ? new SnowflakeSemanticMetricImpl(model, coinSnowflakeSemanticMetricIri(parameters, mint)) : new SnowflakeSemanticMetricImpl(sink, coinSnowflakeSemanticMetricIri(parameters, mint));
        }
        
        public String coinSnowflakeSemanticViewIri(SnowflakeSemanticViewIriParameters parameters, SnowflakeSemanticViewMint mint) {
            return mint.coinIri(iriBase, parameters);
        }
        
        /**
         * Same single-coin, single-wrap flow, for semantic views.
         */
        public SnowflakeSemanticView generateSnowflakeSemanticView(SnowflakeSemanticViewIriParameters parameters, SnowflakeSemanticViewMint mint) {
            return model != null ? new SnowflakeSemanticViewImpl(model, coinSnowflakeSemanticViewIri(parameters, mint)) : new SnowflakeSemanticViewImpl(sink, coinSnowflakeSemanticViewIri(parameters, mint));
        }
        
        /**
         * Marked for removal. It passes the tag spr twice and then the same six-string order as
         * the function variant, so identical location strings reach coinIriFromHash with a
         * different leading tag than a function's.
         */
        @Deprecated(forRemoval = true)
        public String coinSnowflakeStoredProcedureIri(String context, String subcontext, String dblocation, String dbid, String schema, String specificName) {
            return coinIriFromHash(iriBase, "spr", "spr", context, subcontext, dblocation, dbid, schema, specificName);
        }
        
        /**
         * Marked for removal; coins through the positional method above and wraps the result like
         * the other generate methods.
         */
        @Deprecated(forRemoval = true)
        public SnowflakeStoredProcedure generateSnowflakeStoredProcedure(String context, String subcontext, String dblocation, String dbid, String schema, String specificName) {
            return model != null ? new SnowflakeStoredProcedureImpl(model, coinSnowflakeStoredProcedureIri(context, subcontext, dblocation, dbid, schema, specificName)) : new SnowflakeStoredProcedureImpl(sink, coinSnowflakeStoredProcedureIri(context, subcontext, dblocation, dbid, schema, specificName));
        }
        
        /**
         * Used for calls that pass a parameters object and a mint; the result is whatever the
         * stored-procedure mint returns for iriBase.
         */
        public String coinSnowflakeStoredProcedureIri(SnowflakeStoredProcedureIriParameters parameters, SnowflakeStoredProcedureMint mint) {
            return mint.coinIri(iriBase, parameters);
        }
        
        /**
         * Coins once in the chosen branch and wraps the IRI in SnowflakeStoredProcedureImpl.
         */
        public SnowflakeStoredProcedure generateSnowflakeStoredProcedure(SnowflakeStoredProcedureIriParameters parameters, SnowflakeStoredProcedureMint mint) {
            return model != null ? new SnowflakeStoredProcedureImpl(model, coinSnowflakeStoredProcedureIri(parameters, mint)) : new SnowflakeStoredProcedureImpl(sink, coinSnowflakeStoredProcedureIri(parameters, mint));
        }
        
        /**
         * Marked for removal. Unlike the function, procedure and task variants, it passes its tag,
         * snowflakeStreamlitApp, only once before the six strings, so coinIriFromHash receives one
         * fewer argument.
         */
        @Deprecated(forRemoval = true)
        public String coinSnowflakeStreamlitApplicationIri(String context, String subcontext, String dblocation, String dbid, String schema, String appName) {
            return coinIriFromHash(iriBase, "snowflakeStreamlitApp", context, subcontext, dblocation, dbid, schema, appName);
        }
        
        /**
         * Marked for removal; coins positionally and then binds the wrapper to the model or the
         * sink.
         */
        @Deprecated(forRemoval = true)
        public SnowflakeStreamlitApplication generateSnowflakeStreamlitApplication(String context, String subcontext, String dblocation, String dbid, String schema, String appName) {
            return model != null ? new SnowflakeStreamlitApplicationImpl(model, coinSnowflakeStreamlitApplicationIri(context, subcontext, dblocation, dbid, schema, appName)) : new SnowflakeStreamlitApplicationImpl(sink, coinSnowflakeStreamlitApplicationIri(context, subcontext, dblocation, dbid, schema, appName));
        }
        
        /**
         * Used for calls that pass a parameters object and a mint; the Streamlit application mint
         * alone decides the IRI.
         */
        public String coinSnowflakeStreamlitApplicationIri(SnowflakeStreamlitApplicationIriParameters parameters, SnowflakeStreamlitApplicationMint mint) {
            return mint.coinIri(iriBase, parameters);
        }
        
        /**
         * Coins once in the chosen branch and wraps the IRI in SnowflakeStreamlitApplicationImpl.
         */
        public SnowflakeStreamlitApplication generateSnowflakeStreamlitApplication(SnowflakeStreamlitApplicationIriParameters parameters, SnowflakeStreamlitApplicationMint mint) {
            return model != null ? new SnowflakeStreamlitApplicationImpl(model, coinSnowflakeStreamlitApplicationIri(parameters, mint)) : new SnowflakeStreamlitApplicationImpl(sink, coinSnowflakeStreamlitApplicationIri(parameters, mint));
        }
        
        /**
         * Marked for removal. It passes the single tag snowflakeTag, then the location strings,
         * with the tag name last.
         */
        @Deprecated(forRemoval = true)
        public String coinSnowflakeTagIri(String context, String subcontext, String dblocation, String dbid, String schema, String tag) {
            return coinIriFromHash(iriBase, "snowflakeTag", context, subcontext, dblocation, dbid, schema, tag);
        }
        
        /**
         * Marked for removal; coins positionally and wraps the result in SnowflakeTagImpl.
         */
        @Deprecated(forRemoval = true)
        public SnowflakeTag generateSnowflakeTag(String context, String subcontext, String dblocation, String dbid, String schema, String tag) {
            return model != null ? new SnowflakeTagImpl(model, coinSnowflakeTagIri(context, subcontext, dblocation, dbid, schema, tag)) : new SnowflakeTagImpl(sink, coinSnowflakeTagIri(context, subcontext, dblocation, dbid, schema, tag));
        }
        
        /**
         * Used for calls that pass a parameters object and a mint; the tag mint alone decides the
         * IRI.
         */
        public String coinSnowflakeTagIri(SnowflakeTagIriParameters parameters, SnowflakeTagMint mint) {
            return mint.coinIri(iriBase, parameters);
        }
        
        /**
         * Coins once in the chosen branch and wraps the IRI in SnowflakeTagImpl.
         */
        public SnowflakeTag generateSnowflakeTag(SnowflakeTagIriParameters parameters, SnowflakeTagMint mint) {
            return model != null ? new SnowflakeTagImpl(model, coinSnowflakeTagIri(parameters, mint)) : new SnowflakeTagImpl(sink, coinSnowflakeTagIri(parameters, mint));
        }
        
        /**
         * Marked for removal. It takes seven strings, with tag followed by tagValue at the end;
         * for example, tag PII and value EMAIL reach coinIriFromHash as iriBase,
         * snowflakeTagValue, context, subcontext, dblocation, dbid, schema, PII, EMAIL.
         */
        @Deprecated(forRemoval = true)
        public String coinSnowflakeTagValueIri(String context, String subcontext, String dblocation, String dbid, String schema, String tag, String tagValue) {
            return coinIriFromHash(iriBase, "snowflakeTagValue", context, subcontext, dblocation, dbid, schema, tag, tagValue);
        }
        
        /**
         * Marked for removal; coins positionally and wraps the result in SnowflakeTagValueImpl.
         */
        @Deprecated(forRemoval = true)
        public SnowflakeTagValue generateSnowflakeTagValue(String context, String subcontext, String dblocation, String dbid, String schema, String tag, String tagValue) {
            return model != null ? new SnowflakeTagValueImpl(model, coinSnowflakeTagValueIri(context, subcontext, dblocation, dbid, schema, tag, tagValue)) : new SnowflakeTagValueImpl(sink, coinSnowflakeTagValueIri(context, subcontext, dblocation, dbid, schema, tag, tagValue));
        }
        
        /**
         * Used for calls that pass a parameters object and a mint; the tag-value mint alone
         * decides the IRI.
         */
        public String coinSnowflakeTagValueIri(SnowflakeTagValueIriParameters parameters, SnowflakeTagValueMint mint) {
            return mint.coinIri(iriBase, parameters);
        }
        
        /**
         * Coins once in the chosen branch and wraps the IRI in SnowflakeTagValueImpl.
         */
        public SnowflakeTagValue generateSnowflakeTagValue(SnowflakeTagValueIriParameters parameters, SnowflakeTagValueMint mint) {
            return model != null ? new SnowflakeTagValueImpl(model, coinSnowflakeTagValueIri(parameters, mint)) : new SnowflakeTagValueImpl(sink, coinSnowflakeTagValueIri(parameters, mint));
        }
        
        /**
         * Marked for removal. Like the function and procedure variants, it passes its tag, task,
         * twice before the six strings, with taskName last.
         */
        @Deprecated(forRemoval = true)
        public String coinSnowflakeTaskIri(String context, String subcontext, String dblocation, String dbid, String schema, String taskName) {
            return coinIriFromHash(iriBase, "task", "task", context, subcontext, dblocation, dbid, schema, taskName);
        }
        
        /**
         * Marked for removal; coins positionally and wraps the result in SnowflakeTaskImpl.
         */
        @Deprecated(forRemoval = true)
        public SnowflakeTask generateSnowflakeTask(String context, String subcontext, String dblocation, String dbid, String schema, String taskName) {
            return model != null ? new SnowflakeTaskImpl(model, coinSnowflakeTaskIri(context, subcontext, dblocation, dbid, schema, taskName)) : new SnowflakeTaskImpl(sink, coinSnowflakeTaskIri(context, subcontext, dblocation, dbid, schema, taskName));
        }
        
        /**
         * Used for calls that pass a parameters object and a mint; the task mint alone decides the
         * IRI.
         */
        public String coinSnowflakeTaskIri(SnowflakeTaskIriParameters parameters, SnowflakeTaskMint mint) {
            return mint.coinIri(iriBase, parameters);
        }
        
        /**
         * Coins once in the chosen branch and wraps the IRI in SnowflakeTaskImpl, bound to the
         * model when one was supplied, otherwise to the sink.
         */
        public SnowflakeTask generateSnowflakeTask(SnowflakeTaskIriParameters parameters, SnowflakeTaskMint mint) {
            return model != null ? new SnowflakeTaskImpl(model, coinSnowflakeTaskIri(parameters, mint)) : new SnowflakeTaskImpl(sink, coinSnowflakeTaskIri(parameters, mint));
        }
    }
}
