/*
 * Declares the RDF vocabulary of the kos-azure extension as Jena constants, and provides a
 * generator that creates typed wrappers for seven of its classes. Class and property terms are
 * ResourceFactory values not bound to any model. The three enums map fixed labels to individual
 * terms and back, and CANONICAL_NS_MAP supplies prefixes. StatefulGenerator is built through one
 * of the two statefulGenerator factories, with either a Jena Model or a TripleSink plus an IRI
 * base. Each generate call first coins an IRI, through a caller-supplied mint or, in the
 * deprecated overloads, through the inherited coinIriFromHash, then wraps that IRI in the matching
 * Impl bound to whichever target was given.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.azure.CalculatedTable;
import org.garvora.azure.CalculatedTableImpl;
import org.garvora.azure.CalculatedTableIriParameters;
import org.garvora.azure.CalculatedTableMint;
import org.garvora.azure.CalculationGroup;
import org.garvora.azure.CalculationGroupImpl;
import org.garvora.azure.CalculationGroupIriParameters;
import org.garvora.azure.CalculationGroupMint;
import org.garvora.azure.CalculationItem;
import org.garvora.azure.CalculationItemImpl;
import org.garvora.azure.CalculationItemIriParameters;
import org.garvora.azure.CalculationItemMint;
import org.garvora.azure.LogicalColumn;
import org.garvora.azure.LogicalColumnImpl;
import org.garvora.azure.LogicalColumnIriParameters;
import org.garvora.azure.LogicalColumnMint;
import org.garvora.azure.LogicalTable;
import org.garvora.azure.LogicalTableImpl;
import org.garvora.azure.LogicalTableIriParameters;
import org.garvora.azure.LogicalTableMint;
import org.garvora.azure.Measure;
import org.garvora.azure.MeasureImpl;
import org.garvora.azure.MeasureIriParameters;
import org.garvora.azure.MeasureMint;
import org.garvora.azure.RefreshSchedule;
import org.garvora.azure.RefreshScheduleImpl;
import org.garvora.azure.RefreshScheduleIriParameters;
import org.garvora.azure.RefreshScheduleMint;
import org.garvora.generator.KosOntologyGeneratorBase;
import org.garvora.sink.TripleSink;

/**
 * Holds only static members and nested types, so nothing here is per instance; callers use the
 * fields, the two factories and the nested types directly.
 */
public class AzureKosTerms {
    /**
     * Namespace of every term below. The term IRIs are written out in full rather than built from
     * NS, so changing this value alone leaves all of them unchanged. CANONICAL_NS_MAP repeats the
     * same string under the kos-azure prefix and would also need the change.
     */
    public static final String NS = "https://open-kos.org/ext/kos-azure/";

    /**
     * Prefix-to-namespace table. The Guava builder keeps insertion order, so iteration yields
     * kos-codegen first and kos last. build() throws IllegalArgumentException if a prefix is put
     * twice, and the resulting map cannot be modified.
     */
    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
            .put("kos-codegen", "https://open-kos.org/codegen/")
            .put("kos-azure", "https://open-kos.org/ext/kos-azure/")
            .put("owl", "http://www.w3.org/2002/07/owl#")
            .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
            .put("xml", "http://www.w3.org/XML/1998/namespace")
            .put("xsd", "http://www.w3.org/2001/XMLSchema#")
            .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
            .put("prov", "http://www.w3.org/ns/prov#")
            .put("kos", "https://open-kos.org/schema/")
            .build();

    /**
     * Class terms, in alphabetical order. ResourceFactory creates them without a Model, so each is
     * one shared constant that can be used as a subject, object or type value in any model.
     */
    public static final Resource AccessControlList = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/AccessControlList");
    public static final Resource Activity = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/Activity");
    public static final Resource ActivityPolicy = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/ActivityPolicy");
    public static final Resource App = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/App");
    public static final Resource AzureResource = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/AzureResource");
    public static final Resource AzureUserGroup = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/AzureUserGroup");
    /**
     * This field and the imported CalculatedTable interface share a simple name, and Java keeps
     * variables and types apart. In StatefulGenerator the return type CalculatedTable means the
     * interface, while an expression such as AzureKosTerms.CalculatedTable means this Resource.
     * The same holds for CalculationGroup, CalculationItem, LogicalColumn, LogicalTable, Measure
     * and RefreshSchedule.
     */
    public static final Resource CalculatedTable = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/CalculatedTable");
    public static final Resource CalculationGroup = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/CalculationGroup");
    public static final Resource CalculationItem = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/CalculationItem");
    public static final Resource Dashboard = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/Dashboard");
    public static final Resource DashboardTile = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/DashboardTile");
    public static final Resource DataSource = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/DataSource");
    public static final Resource Dataflow = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/Dataflow");
    public static final Resource DataflowGen2 = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/DataflowGen2");
    public static final Resource EmbeddableResource = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/EmbeddableResource");
    public static final Resource EndorsableResource = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/EndorsableResource");
    public static final Resource Endorsement = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/Endorsement");
    public static final Resource EndorsementBadge = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/EndorsementBadge");
    public static final Resource LogicalColumn = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/LogicalColumn");
    public static final Resource LogicalTable = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/LogicalTable");
    public static final Resource Measure = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/Measure");
    public static final Resource NameValueTypeTuple = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/NameValueTypeTuple");
    public static final Resource Parameter = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/Parameter");
    public static final Resource PermissionType = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/PermissionType");
    public static final Resource Pipeline = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/Pipeline");
    public static final Resource RefreshSchedule = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/RefreshSchedule");
    public static final Resource Report = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/Report");
    public static final Resource ReportPage = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/ReportPage");
    public static final Resource ReportType = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/ReportType");
    public static final Resource SchedulableResource = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/SchedulableResource");
    public static final Resource SemanticModel = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/SemanticModel");
    public static final Resource Variable = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/Variable");
    public static final Resource Workspace = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/Workspace");

    /**
     * First alphabetical run of property terms; a second run starts at calculationItemExpression.
     * createProperty returns a Property not bound to any model, so these can be passed straight to
     * Jena statement and listing methods.
     */
    public static final Property belongsToPipeline = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/belongsToPipeline");
    public static final Property calculatesValuesFrom = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/calculatesValuesFrom");
    public static final Property certifiedBy = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/certifiedBy");
    public static final Property containsActivity = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/containsActivity");
    public static final Property dependsOnActivity = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/dependsOnActivity");
    public static final Property dependsOnDataFrom = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/dependsOnDataFrom");
    public static final Property hasAcl = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/hasAcl");
    public static final Property hasCalculationGroup = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/hasCalculationGroup");
    public static final Property hasCalculationItem = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/hasCalculationItem");
    public static final Property hasDataSource = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/hasDataSource");
    public static final Property hasDataSourceConnectionAttribute = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/hasDataSourceConnectionAttribute");
    public static final Property hasDataflow = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/hasDataflow");
    public static final Property hasEndorsementBadge = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/hasEndorsementBadge");
    public static final Property hasMeasure = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/hasMeasure");
    public static final Property hasParameter = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/hasParameter");
    public static final Property hasPermission = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/hasPermission");
    public static final Property hasRefreshSchedule = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/hasRefreshSchedule");
    public static final Property hasReportPage = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/hasReportPage");
    public static final Property hasReportType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/hasReportType");
    public static final Property hasSemanticModel = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/hasSemanticModel");
    public static final Property hasTabularDataSource = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/hasTabularDataSource");
    public static final Property hasVariable = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/hasVariable");
    public static final Property importsDataFrom = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/importsDataFrom");
    public static final Property isAssociatedWith = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/isAssociatedWith");
    public static final Property isDependentOn = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/isDependentOn");
    public static final Property receivedEndorsement = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/receivedEndorsement");
    public static final Property retryGovernedByPolicy = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/retryGovernedByPolicy");
    public static final Property specifiesAccessFor = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/specifiesAccessFor");
    public static final Property wasPublishedFrom = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/wasPublishedFrom");
    public static final Property writesToDestination = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/writesToDestination");

    /** Expression for this Calculation Item. */
    public static final Property calculationItemExpression = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/calculationItemExpression");

    /** Indicates whether this column is hidden. */
    public static final Property columnIsHidden = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/columnIsHidden");

    /**
     * Continues the second alphabetical run begun at calculationItemExpression. Properties with
     * Javadoc are interleaved by name, not grouped apart, so a new term should be inserted at its
     * alphabetical place.
     */
    public static final Property columnType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/columnType");

    public static final Property dataCategory = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/dataCategory");

    public static final Property dataSourceType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/dataSourceType");

    public static final Property dataType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/dataType");

    /** Number indicating the day in a month on which a refresh schedule should be executed. */
    public static final Property dayOfMonth = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/dayOfMonth");

    public static final Property dayOfWeek = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/dayOfWeek");

    public static final Property direction = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/direction");

    public static final Property embedUrl = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/embedUrl");

    public static final Property enabled = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/enabled");

    /**
     * Has a different IRI from calculationItemExpression and sourceExpression, so a value stored
     * under one of the three is not found when reading another.
     */
    public static final Property expression = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/expression");

    public static final Property formatString = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/formatString");

    public static final Property frequency = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/frequency");

    public static final Property isEnteredDataTable = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/isEnteredDataTable");

    public static final Property isReadOnly = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/isReadOnly");

    public static final Property location = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/location");

    /**
     * Distinct from formatString; the two IRIs differ, so readers and writers of measure formats
     * must agree on which one they use.
     */
    public static final Property measureFormatString = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/measureFormatString");

    /**
     * One of four separate hidden flags, together with columnIsHidden, pageIsHidden and
     * tableIsHidden; each has its own IRI, and they are not interchangeable.
     */
    public static final Property measureIsHidden = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/measureIsHidden");

    public static final Property nameValueTypeTupleName = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/nameValueTypeTupleName");

    public static final Property nameValueTypeTupleType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/nameValueTypeTupleType");

    public static final Property nameValueTypeTupleValue = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/nameValueTypeTupleValue");

    /** Indicates whether this page is hidden. */
    public static final Property pageIsHidden = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/pageIsHidden");

    public static final Property recurrenceInterval = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/recurrenceInterval");

    /** Number of retry attempts made on failing attempts. */
    public static final Property retry = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/retry");

    /** Number of seconds to wait between consecutive retry attempts. */
    public static final Property retryIntervalInSeconds = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/retryIntervalInSeconds");

    public static final Property scheduleEndTime = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/scheduleEndTime");

    public static final Property scheduleStartTime = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/scheduleStartTime");

    public static final Property secureInput = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/secureInput");

    public static final Property secureOutput = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/secureOutput");

    public static final Property sourceExpression = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/sourceExpression");

    public static final Property subscriptionId = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/subscriptionId");

    public static final Property summarizedBy = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/summarizedBy");

    /** Indicates whether this table is hidden. */
    public static final Property tableIsHidden = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/tableIsHidden");

    public static final Property timeOfDay = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/timeOfDay");

    public static final Property timeZone = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/timeZone");

    public static final Property timeout = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/timeout");

    public static final Property userGroupName = ResourceFactory.createProperty("https://open-kos.org/ext/kos-azure/userGroupName");

    /**
     * Individuals that serve as enum terms. Each constant of EndorsementBadgeEnum,
     * PermissionTypeEnum and ReportTypeEnum carries one of these eight resources, so getTerm()
     * only ever returns one of them.
     */
    public static final Resource ENDORSEMENT_BADGE_CERTIFIED = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/ENDORSEMENT_BADGE_CERTIFIED");
    public static final Resource ENDORSEMENT_BADGE_MASTER_DATA = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/ENDORSEMENT_BADGE_MASTER_DATA");
    public static final Resource ENDORSEMENT_BADGE_PROMOTED = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/ENDORSEMENT_BADGE_PROMOTED");
    public static final Resource PERMISSION_TYPE_EXECUTE = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/PERMISSION_TYPE_EXECUTE");
    public static final Resource PERMISSION_TYPE_READ = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/PERMISSION_TYPE_READ");
    public static final Resource PERMISSION_TYPE_WRITE = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/PERMISSION_TYPE_WRITE");
    public static final Resource REPORT_TYPE_POWERBI_PAGINATED_REPORT = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/REPORT_TYPE_POWERBI_PAGINATED_REPORT");
    public static final Resource REPORT_TYPE_POWERBI_SIMPLE_REPORT = ResourceFactory.createResource("https://open-kos.org/ext/kos-azure/REPORT_TYPE_POWERBI_SIMPLE_REPORT");

    /**
     * Returns a new generator on every call, so nothing is cached or shared between callers. With
     * this overload every generate method takes the model branch, provided the model passed is
     * non-null.
     */
    public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
        return new StatefulGenerator(model, iriBase);
    }

    /**
     * Sink-backed variant. The generator's model field stays null, so every generate call binds
     * its wrapper to this sink.
     */
    public static StatefulGenerator statefulGenerator(TripleSink sink, String iriBase) {
        return new StatefulGenerator(sink, iriBase);
    }

    /**
     * Maps between badge labels and badge individuals. Each label equals the constant's name, so
     * toString() and name() agree, and lookup(c.toString()) returns c for every constant c.
     */
    public static enum EndorsementBadgeEnum implements KosTermEnum {
        Certified("Certified", ENDORSEMENT_BADGE_CERTIFIED),
        Master_Data("Master_Data", ENDORSEMENT_BADGE_MASTER_DATA),
        Promoted("Promoted", ENDORSEMENT_BADGE_PROMOTED),
        ;
        /**
         * Text matched by lookup and returned by toString(). Matching is exact and case-sensitive,
         * e.g. "Master_Data" with the underscore and capitals.
         */
        private final String label;
        private final Resource term;
        private EndorsementBadgeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }
        @Override
        public Resource getTerm() { return this.term; }
        /**
         * Gives the EndorsementBadge class term alongside the per-constant individuals returned by
         * getTerm().
         */
        public static final Resource TYPE_TERM = EndorsementBadge;
        @Override public String toString() { return this.label; }
        /**
         * Linear search in declaration order over all constants, comparing each label with
         * String.valueOf(value). Any object works: lookup(Promoted) and lookup("Promoted") both
         * give Promoted, while lookup("promoted") gives null. A null argument becomes the string
         * "null", matches no label and yields null, so callers must check the result.
         */
        public static EndorsementBadgeEnum lookup(final Object value) {
            return EnumSet.allOf(EndorsementBadgeEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Same shape as EndorsementBadgeEnum, for the three permission individuals: labels Execute,
     * Read and Write, with the PermissionType class term as TYPE_TERM.
     */
    public static enum PermissionTypeEnum implements KosTermEnum {
        Execute("Execute", PERMISSION_TYPE_EXECUTE),
        Read("Read", PERMISSION_TYPE_READ),
        Write("Write", PERMISSION_TYPE_WRITE),
        ;
        private final String label;
        private final Resource term;
        private PermissionTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }
        @Override
        public Resource getTerm() { return this.term; }
        public static final Resource TYPE_TERM = PermissionType;
        @Override public String toString() { return this.label; }
        /**
         * Returns null for anything whose string form is not exactly Execute, Read or Write. For
         * example, lookup("READ") is null, while lookup(PermissionTypeEnum.Write) is Write because
         * toString() yields the label.
         */
        public static PermissionTypeEnum lookup(final Object value) {
            return EnumSet.allOf(PermissionTypeEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Unlike the two enums above, the labels here are lower case with underscores, while the term
     * fields they point to are upper case. lookup compares against the lower-case label only, so
     * passing an upper-case field name returns null.
     */
    public static enum ReportTypeEnum implements KosTermEnum {
        powerbi_paginated_report("powerbi_paginated_report", REPORT_TYPE_POWERBI_PAGINATED_REPORT),
        powerbi_simple_report("powerbi_simple_report", REPORT_TYPE_POWERBI_SIMPLE_REPORT),
        ;
        private final String label;
        private final Resource term;
        private ReportTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }
        @Override
        public Resource getTerm() { return this.term; }
        public static final Resource TYPE_TERM = ReportType;
        @Override public String toString() { return this.label; }
        /**
         * Same case-sensitive, null-returning search; the argument's String.valueOf form must
         * equal one of the two labels exactly.
         */
        public static ReportTypeEnum lookup(final Object value) {
            return EnumSet.allOf(ReportTypeEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Creates wrappers for seven kos-azure classes, bound either to a Jena Model or to a
     * TripleSink. The target is fixed at construction, and every generate method reads it through
     * a null check on model. The IRI base is also fixed, so all IRIs coined by one generator start
     * from it, while the per-call mint or the deprecated hash scheme decides the rest.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {
        /**
         * Non-null only when built with a Model. Generate methods test this field first, so it
         * takes precedence over sink.
         */
        private final Model model;
        /**
         * Set only by the sink constructor, and read only when model is null.
         */
        private final TripleSink sink;
        /**
         * Prefix passed to every mint and to coinIriFromHash; it never changes after construction.
         */
        private final String iriBase;

        /*package-private*/
        StatefulGenerator(Model model, String iriBase) {
            // Leaves sink null, so exactly one target field is set whenever a non-null model is
            // passed.
            this.model = model;
            this.sink = null;
            this.iriBase = iriBase;
        }

        /*package-private*/
        StatefulGenerator(TripleSink sink, String iriBase) {
            // Mirror of the model constructor. model is left null, which sends every generate call
            // to the sink branch.
            this.model = null;
            this.sink = sink;
            this.iriBase = iriBase;
        }

        /** Legacy method for coining IRIs for CalculatedTables. */
        @Deprecated(forRemoval = true)
        public String coinCalculatedTableIri(String context, String subContext, String tenantId, String tableParentId, String tableName) {
            // Passes the type label twice, once after iriBase and again after subContext, followed
            // by the identifying values in order. coinLogicalTableIri passes the same label and
            // the same argument list, so a calculated table and a logical table with equal inputs
            // get the same IRI.
            return coinIriFromHash(this.iriBase, "powerbiTable", context, subContext, "powerbiTable", tenantId, tableParentId, tableName);
        }

        /** Legacy method for generating a CalculatedTable. */
        @Deprecated(forRemoval = true)
        public CalculatedTable generateCalculatedTable(String context, String subContext, String tenantId, String tableParentId, String tableName) {
            // Only one branch of the conditional runs, so the IRI is coined exactly once per call.
            // The Impl receives the model if one was given, otherwise the sink.
            return this.model != null
                    ? new CalculatedTableImpl(this.model, this.coinCalculatedTableIri(context, subContext, tenantId, tableParentId, tableName))
                    : new CalculatedTableImpl(this.sink, this.coinCalculatedTableIri(context, subContext, tenantId, tableParentId, tableName));
        }

        /** Coin IRI from context information. */
        public String coinCalculatedTableIri(CalculatedTableIriParameters parameters, CalculatedTableMint mint) {
            // The mint builds the IRI from the base and the parameters; this method only supplies
            // the generator's iriBase. The same parameters given to another mint can therefore
            // yield another IRI.
            return mint.coinIri(iriBase, parameters);
        }

        /** Generate a CalculatedTable instance in the model or sink, and return a wrapper.*/
        public CalculatedTable generateCalculatedTable(CalculatedTableIriParameters parameters, CalculatedTableMint mint) {
            // Coins through coinCalculatedTableIri with the caller's mint, then wraps the IRI in a
            // CalculatedTableImpl bound to the model when present, else to the sink.
            return this.model != null
                    ? new CalculatedTableImpl(this.model, this.coinCalculatedTableIri(parameters, mint))
                    : new CalculatedTableImpl(this.sink, this.coinCalculatedTableIri(parameters, mint));
        }

        /** Coin IRI from context information. */
        public String coinCalculationGroupIri(CalculationGroupIriParameters parameters, CalculationGroupMint mint) {
            // Same delegation as the CalculatedTable form, with a CalculationGroupMint. This class
            // has no deprecated string overload.
            return mint.coinIri(iriBase, parameters);
        }

        /** Generate a CalculationGroup instance in the model or sink, and return a wrapper.*/
        public CalculationGroup generateCalculationGroup(CalculationGroupIriParameters parameters, CalculationGroupMint mint) {
            // Same model-first choice as the other generate methods; the wrapper type is
            // CalculationGroupImpl.
            return this.model != null
                    ? new CalculationGroupImpl(this.model, this.coinCalculationGroupIri(parameters, mint))
                    : new CalculationGroupImpl(this.sink, this.coinCalculationGroupIri(parameters, mint));
        }

        /** Coin IRI from context information. */
        public String coinCalculationItemIri(CalculationItemIriParameters parameters, CalculationItemMint mint) {
            // Delegates to the CalculationItemMint with iriBase. As for calculation groups, only
            // the parameter-object form exists.
            return mint.coinIri(iriBase, parameters);
        }

        /** Generate a CalculationItem instance in the model or sink, and return a wrapper.*/
        public CalculationItem generateCalculationItem(CalculationItemIriParameters parameters, CalculationItemMint mint) {
            // Coins once in whichever branch runs, then binds a CalculationItemImpl to the model
            // or, when model is null, to the sink.
            return this.model != null
                    ? new CalculationItemImpl(this.model, this.coinCalculationItemIri(parameters, mint))
                    : new CalculationItemImpl(this.sink, this.coinCalculationItemIri(parameters, mint));
        }

        /** Legacy method for coining IRIs for LogicalColumns. */
        @Deprecated(forRemoval = true)
        public String coinLogicalColumnIri(String context, String subContext, String tenantId, String tableParentId, String tableName, String columnName) {
            // Adds columnName as the last identifying value, after tenantId, tableParentId and
            // tableName, and passes its own type label in both label positions instead of the one
            // the table methods use.
            return coinIriFromHash(this.iriBase, "powerbiColumn", context, subContext, "powerbiColumn", tenantId, tableParentId, tableName, columnName);
        }

        /** Legacy method for generating a LogicalColumn. */
        @Deprecated(forRemoval = true)
        public LogicalColumn generateLogicalColumn(String context, String subContext, String tenantId, String tableParentId, String tableName, String columnName) {
            // Forwards all six arguments positionally to coinLogicalColumnIri. Every parameter is
            // a String, so a reordering in either the coin or the generate overload would still
            // compile but would coin different IRIs.
            return this.model != null
                    ? new LogicalColumnImpl(this.model, this.coinLogicalColumnIri(context, subContext, tenantId, tableParentId, tableName, columnName))
                    : new LogicalColumnImpl(this.sink, this.coinLogicalColumnIri(context, subContext, tenantId, tableParentId, tableName, columnName));
        }

        /** Coin IRI from context information. */
        public String coinLogicalColumnIri(LogicalColumnIriParameters parameters, LogicalColumnMint mint) {
            // Mint-based counterpart; the deprecated positional arguments play no part here, only
            // the parameters object and the mint do.
            return mint.coinIri(iriBase, parameters);
        }

        /** Generate a LogicalColumn instance in the model or sink, and return a wrapper.*/
        public LogicalColumn generateLogicalColumn(LogicalColumnIriParameters parameters, LogicalColumnMint mint) {
            // Coins with the given mint, then binds a LogicalColumnImpl to the model if set,
            // otherwise to the sink.
            return this.model != null
                    ? new LogicalColumnImpl(this.model, this.coinLogicalColumnIri(parameters, mint))
                    : new LogicalColumnImpl(this.sink, this.coinLogicalColumnIri(parameters, mint));
        }

        /** Legacy method for coining IRIs for LogicalTables. */
        @Deprecated(forRemoval = true)
        public String coinLogicalTableIri(String context, String subContext, String tenantId, String tableParentId, String tableName) {
            // Makes exactly the same call as the deprecated coinCalculatedTableIri, label and
            // argument order included, so both methods return equal IRIs for equal inputs.
            return coinIriFromHash(this.iriBase, "powerbiTable", context, subContext, "powerbiTable", tenantId, tableParentId, tableName);
        }

        /** Legacy method for generating a LogicalTable. */
        @Deprecated(forRemoval = true)
        public LogicalTable generateLogicalTable(String context, String subContext, String tenantId, String tableParentId, String tableName) {
            // Coins once in the chosen branch and wraps the result in a LogicalTableImpl bound to
            // the model or the sink.
            return this.model != null
                    ? new LogicalTableImpl(this.model, this.coinLogicalTableIri(context, subContext, tenantId, tableParentId, tableName))
                    : new LogicalTableImpl(this.sink, this.coinLogicalTableIri(context, subContext, tenantId, tableParentId, tableName));
        }

        /** Coin IRI from context information. */
        public String coinLogicalTableIri(LogicalTableIriParameters parameters, LogicalTableMint mint) {
            // Goes through a LogicalTableMint rather than coinIriFromHash, so the shared-IRI
            // behaviour of the deprecated table overloads applies here only if the mints used
            // produce it.
            return mint.coinIri(iriBase, parameters);
        }

        /** Generate a LogicalTable instance in the model or sink, and return a wrapper.*/
        public LogicalTable generateLogicalTable(LogicalTableIriParameters parameters, LogicalTableMint mint) {
            // Model-first choice as elsewhere; the wrapper is a LogicalTableImpl.
            return this.model != null
                    ? new LogicalTableImpl(this.model, this.coinLogicalTableIri(parameters, mint))
                    : new LogicalTableImpl(this.sink, this.coinLogicalTableIri(parameters, mint));
        }

        /** Legacy method for coining IRIs for Measures. */
        @Deprecated(forRemoval = true)
        public String coinMeasureIri(String context, String subContext, String tenantId, String datasetId, String tableName, String measureName) {
            // Uses datasetId in the position where the table methods use tableParentId, and passes
            // its own measure label. The values are otherwise ordered tenant, dataset, table and
            // measure.
            return coinIriFromHash(this.iriBase, "powerbiMeasure", context, subContext, "powerbiMeasure", tenantId, datasetId, tableName, measureName);
        }

        /** Legacy method for generating a Measure. */
        @Deprecated(forRemoval = true)
        public Measure generateMeasure(String context, String subContext, String tenantId, String datasetId, String tableName, String measureName) {
            // Forwards the six Strings positionally to coinMeasureIri inside the branch that runs,
            // so the IRI is coined once and the MeasureImpl is bound to the model or the sink.
            return this.model != null
                    ? new MeasureImpl(this.model, this.coinMeasureIri(context, subContext, tenantId, datasetId, tableName, measureName))
                    : new MeasureImpl(this.sink, this.coinMeasureIri(context, subContext, tenantId, datasetId, tableName, measureName));
        }

        /** Coin IRI from context information. */
        public String coinMeasureIri(MeasureIriParameters parameters, MeasureMint mint) {
            // Delegates to the MeasureMint with the generator's iriBase.
            return mint.coinIri(iriBase, parameters);
        }

        /** Generate a Measure instance in the model or sink, and return a wrapper.*/
        public Measure generateMeasure(MeasureIriParameters parameters, MeasureMint mint) {
            // Coins through the mint, then wraps the IRI in a MeasureImpl bound to the model when
            // present, else to the sink.
            return this.model != null
                    ? new MeasureImpl(this.model, this.coinMeasureIri(parameters, mint))
                    : new MeasureImpl(this.sink, this.coinMeasureIri(parameters, mint));
        }

        /** Coin IRI from context information. */
        public String coinRefreshScheduleIri(RefreshScheduleIriParameters parameters, RefreshScheduleMint mint) {
            // RefreshSchedule, like the calculation classes, has only the mint-based overloads.
            return mint.coinIri(iriBase, parameters);
        }

        /** Generate a RefreshSchedule instance in the model or sink, and return a wrapper.*/
        public RefreshSchedule generateRefreshSchedule(RefreshScheduleIriParameters parameters, RefreshScheduleMint mint) {
            // Coins once, then binds a RefreshScheduleImpl to the model or, when model is null, to
            // the sink; this is the same pattern as every other generate method here.
            return this.model != null
                    ? new RefreshScheduleImpl(this.model, this.coinRefreshScheduleIri(parameters, mint))
                    : new RefreshScheduleImpl(this.sink, this.coinRefreshScheduleIri(parameters, mint));
        }
    }
}
