/*
 * Defines the Jena RDF vocabulary for the kos-powerbi namespace and a generator that mints IRIs
 * and wraps them in typed Power BI objects. Every class, property and individual term is NS plus a
 * fixed local name, built with ResourceFactory. PowerBIReportTypeEnum links string labels to the
 * report-type individuals. StatefulGenerator holds exactly one write target, a Jena Model or a
 * TripleSink, and a base IRI, all fixed at construction through the static factories. Each
 * generate method first coins an IRI, then builds the matching Impl against whichever target is
 * non-null. The deprecated string-argument methods hash a fixed kind label with their arguments,
 * while the newer methods hand the base IRI and a parameter object to a caller-supplied mint.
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
import org.garvora.powerbi.PowerBICalculatedTable;
import org.garvora.powerbi.PowerBICalculatedTableImpl;
import org.garvora.powerbi.PowerBICalculatedTableIriParameters;
import org.garvora.powerbi.PowerBICalculatedTableMint;
import org.garvora.powerbi.PowerBIColumn;
import org.garvora.powerbi.PowerBIColumnImpl;
import org.garvora.powerbi.PowerBIColumnIriParameters;
import org.garvora.powerbi.PowerBIColumnMint;
import org.garvora.powerbi.PowerBILegacyColumn;
import org.garvora.powerbi.PowerBILegacyColumnImpl;
import org.garvora.powerbi.PowerBILegacyColumnIriParameters;
import org.garvora.powerbi.PowerBILegacyColumnMint;
import org.garvora.powerbi.PowerBILegacyTable;
import org.garvora.powerbi.PowerBILegacyTableImpl;
import org.garvora.powerbi.PowerBILegacyTableIriParameters;
import org.garvora.powerbi.PowerBILegacyTableMint;
import org.garvora.powerbi.PowerBIMeasure;
import org.garvora.powerbi.PowerBIMeasureImpl;
import org.garvora.powerbi.PowerBIMeasureIriParameters;
import org.garvora.powerbi.PowerBIMeasureMint;
import org.garvora.powerbi.PowerBIObject;
import org.garvora.powerbi.PowerBIObjectImpl;
import org.garvora.powerbi.PowerBIObjectIriParameters;
import org.garvora.powerbi.PowerBIObjectMint;
import org.garvora.powerbi.PowerBITable;
import org.garvora.powerbi.PowerBITableImpl;
import org.garvora.powerbi.PowerBITableIriParameters;
import org.garvora.powerbi.PowerBITableMint;
import org.garvora.sink.TripleSink;

/**
 * Holds only static constants and factories, so it is used without an instance; the constants
 * carry no model of their own and can be added to any Model or sink.
 */
public class PowerBiKosTerms {
    /**
     * Prefix for every term below, so changing it renames all of them. It must stay equal to the
     * "kos-powerbi" entry of CANONICAL_NS_MAP, or output prefixed with that map will not
     * abbreviate these terms.
     */
    public static final String NS = "https://ontology.example/ext/kos-powerbi/";

    /**
     * Maps prefix to namespace for serialising output. Guava's builder throws at build() if a
     * prefix is added twice, keeps insertion order for iteration, and the built map rejects later
     * changes.
     */
    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
            .put("kos-codegen", "https://ontology.example/codegen/")
            .put("kos-azure", "https://ontology.example/ext/kos-azure/")
            .put("owl", "http://www.w3.org/2002/07/owl#")
            .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
            .put("xml", "http://www.w3.org/XML/1998/namespace")
            .put("xsd", "http://www.w3.org/2001/XMLSchema#")
            .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
            .put("prov", "http://www.w3.org/ns/prov#")
            .put("kos", "https://ontology.example/schema/")
            .put("kos-powerbi", "https://ontology.example/ext/kos-powerbi/")
            .build();

    public static final Resource PowerBIApp = ResourceFactory.createResource(NS + "PowerBIApp");
    public static final Resource PowerBICalculatedTable = ResourceFactory.createResource(NS + "PowerBICalculatedTable");
    public static final Resource PowerBIColumn = ResourceFactory.createResource(NS + "PowerBIColumn");
    public static final Resource PowerBIDashboard = ResourceFactory.createResource(NS + "PowerBIDashboard");
    public static final Resource PowerBIDashboardTile = ResourceFactory.createResource(NS + "PowerBIDashboardTile");
    public static final Resource PowerBIDataSource = ResourceFactory.createResource(NS + "PowerBIDataSource");
    public static final Resource PowerBIDataSourceConnectionAttribute = ResourceFactory.createResource(NS + "PowerBIDataSourceConnectionAttribute");
    public static final Resource PowerBIDataflow = ResourceFactory.createResource(NS + "PowerBIDataflow");
    public static final Resource PowerBIEmbeddableResource = ResourceFactory.createResource(NS + "PowerBIEmbeddableResource");
    public static final Resource PowerBILegacyColumn = ResourceFactory.createResource(NS + "PowerBILegacyColumn");
    public static final Resource PowerBILegacyTable = ResourceFactory.createResource(NS + "PowerBILegacyTable");
    public static final Resource PowerBIMeasure = ResourceFactory.createResource(NS + "PowerBIMeasure");
    public static final Resource PowerBIObject = ResourceFactory.createResource(NS + "PowerBIObject");
    public static final Resource PowerBIReport = ResourceFactory.createResource(NS + "PowerBIReport");
    public static final Resource PowerBIReportPage = ResourceFactory.createResource(NS + "PowerBIReportPage");
    public static final Resource PowerBIReportType = ResourceFactory.createResource(NS + "PowerBIReportType");
    public static final Resource PowerBISemanticModel = ResourceFactory.createResource(NS + "PowerBISemanticModel");
    public static final Resource PowerBITable = ResourceFactory.createResource(NS + "PowerBITable");
    public static final Resource PowerBIWorkspace = ResourceFactory.createResource(NS + "PowerBIWorkspace");
    public static final Resource PowerBiDataflowGen2 = ResourceFactory.createResource(NS + "PowerBiDataflowGen2");

    /**
     * First group of properties; each IRI is NS plus the field name, built the same way as the
     * class terms.
     */
    public static final Property calculatesValuesFrom = ResourceFactory.createProperty(NS + "calculatesValuesFrom");
    public static final Property dependsOnDataFrom = ResourceFactory.createProperty(NS + "dependsOnDataFrom");
    public static final Property hasDataSource = ResourceFactory.createProperty(NS + "hasDataSource");
    public static final Property hasDataSourceConnectionAttribute = ResourceFactory.createProperty(NS + "hasDataSourceConnectionAttribute");
    public static final Property hasDataflow = ResourceFactory.createProperty(NS + "hasDataflow");
    public static final Property hasMeasure = ResourceFactory.createProperty(NS + "hasMeasure");
    public static final Property hasReportPage = ResourceFactory.createProperty(NS + "hasReportPage");
    public static final Property hasReportType = ResourceFactory.createProperty(NS + "hasReportType");
    public static final Property hasSemanticModel = ResourceFactory.createProperty(NS + "hasSemanticModel");
    public static final Property hasTabularDataSource = ResourceFactory.createProperty(NS + "hasTabularDataSource");
    public static final Property importsDataFrom = ResourceFactory.createProperty(NS + "importsDataFrom");
    public static final Property isAssociatedWith = ResourceFactory.createProperty(NS + "isAssociatedWith");
    public static final Property isDependentOn = ResourceFactory.createProperty(NS + "isDependentOn");
    public static final Property wasPublishedFrom = ResourceFactory.createProperty(NS + "wasPublishedFrom");

    /**
     * Second group of properties, built the same way as the first and with the same naming rule.
     */
    public static final Property attributeName = ResourceFactory.createProperty(NS + "attributeName");
    public static final Property attributeValue = ResourceFactory.createProperty(NS + "attributeValue");
    public static final Property columnIsHidden = ResourceFactory.createProperty(NS + "columnIsHidden");
    public static final Property columnType = ResourceFactory.createProperty(NS + "columnType");
    public static final Property dataCategory = ResourceFactory.createProperty(NS + "dataCategory");
    public static final Property dataSourceType = ResourceFactory.createProperty(NS + "dataSourceType");
    public static final Property dataType = ResourceFactory.createProperty(NS + "dataType");
    public static final Property embedUrl = ResourceFactory.createProperty(NS + "embedUrl");
    public static final Property expression = ResourceFactory.createProperty(NS + "expression");
    public static final Property formatString = ResourceFactory.createProperty(NS + "formatString");
    public static final Property isEnteredDataTable = ResourceFactory.createProperty(NS + "isEnteredDataTable");
    public static final Property measureFormatString = ResourceFactory.createProperty(NS + "measureFormatString");
    public static final Property measureIsHidden = ResourceFactory.createProperty(NS + "measureIsHidden");
    public static final Property sourceExpression = ResourceFactory.createProperty(NS + "sourceExpression");
    public static final Property summarizedBy = ResourceFactory.createProperty(NS + "summarizedBy");
    public static final Property tableIsHidden = ResourceFactory.createProperty(NS + "tableIsHidden");

    /**
     * Individuals used as the terms of PowerBIReportTypeEnum; their local names are upper case
     * while the enum labels are lower case.
     */
    public static final Resource POWERBI_PAGINATED_REPORT = ResourceFactory.createResource(NS + "POWERBI_PAGINATED_REPORT");
    public static final Resource POWERBI_SIMPLE_REPORT = ResourceFactory.createResource(NS + "POWERBI_SIMPLE_REPORT");

    /**
     * Builds a generator whose objects are written into the given Jena Model; the sink stays null.
     */
    public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
        return new StatefulGenerator(model, iriBase);
    }

    /**
     * Builds a generator whose objects go to the given TripleSink; the model stays null. Code
     * outside this package must use these factories, because the constructors are package-private.
     */
    public static StatefulGenerator statefulGenerator(TripleSink sink, String iriBase) {
        return new StatefulGenerator(sink, iriBase);
    }

    /**
     * Lets a string label be turned into the RDF individual that stands for it, and back again
     * through toString.
     */
    public enum PowerBIReportTypeEnum implements KosTermEnum {
        powerbi_paginated_report("powerbi_paginated_report", POWERBI_PAGINATED_REPORT),
        powerbi_simple_report("powerbi_simple_report", POWERBI_SIMPLE_REPORT);

        /**
         * The class term that both report-type individuals belong to.
         */
        public static final Resource TYPE_TERM = PowerBIReportType;

        private final String label;
        private final Resource term;

        PowerBIReportTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Returns the individual resource, such as POWERBI_SIMPLE_REPORT for
         * powerbi_simple_report.
         */
        @Override
        public Resource getTerm() {
            return this.term;
        }

        /**
         * Returns the lower-case label, so String.valueOf on a constant gives the same text that
         * lookup accepts.
         */
        @Override
        public String toString() {
            return this.label;
        }

        /**
         * Compares String.valueOf(value) to each label, exactly and with case. A null argument
         * becomes "null" and matches nothing, so lookup returns null instead of throwing, as it
         * does for any unknown label. Passing a constant works because toString gives its label,
         * while "POWERBI_SIMPLE_REPORT" returns null.
         */
        public static PowerBIReportTypeEnum lookup(Object value) {
            return EnumSet.allOf(PowerBIReportTypeEnum.class).stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }
    }

    /**
     * Generator whose state, one target and iriBase, is set in the constructor and never changed.
     * Each call only reads that state, so repeated calls with equal inputs coin equal IRIs.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {
        // Exactly one of model and sink is set; generated objects are written to that one.
        private final Model model;
        private final TripleSink sink;
        /**
         * Base that every coin method passes on, either to coinIriFromHash or to the mint.
         */
        private final String iriBase;

        /**
         * Model-backed form; sink is set to null so the generate methods choose the model branch.
         */
        StatefulGenerator(Model model, String iriBase) {
            this.model = model;
            this.sink = null;
            this.iriBase = iriBase;
        }

    /**
     * Sink-backed form; model is null, so every generate method takes its sink branch. A null sink
     * passed here is not checked.
     */
    StatefulGenerator(TripleSink sink, String iriBase) {
        this.model = null;
        this.sink = sink;
        this.iriBase = iriBase;
    }

    /**
     * Hash input order is iriBase, kind "powerbiTable", context, subContext, "powerbiTable" again,
     * tenantId, tableParentId, tableName. The list is identical to the one in the string-based
     * coinPowerBITableIri, so a calculated table and a table given the same arguments get the same
     * IRI.
     */
    @Deprecated(forRemoval = true)
    public String coinPowerBICalculatedTableIri(String context, String subContext, String tenantId, String tableParentId, String tableName) {
        return coinIriFromHash(iriBase, "powerbiTable", context, subContext, "powerbiTable", tenantId, tableParentId, tableName);
    }

    /**
     * Coins the IRI inside the chosen branch, so it is computed once per call. Calling it twice
     * with equal arguments gives two wrappers for the same IRI.
     */
    @Deprecated(forRemoval = true)
    public PowerBICalculatedTable generatePowerBICalculatedTable(String context, String subContext, String tenantId, String tableParentId, String tableName) {
        return model != null
                ? new PowerBICalculatedTableImpl(model, coinPowerBICalculatedTableIri(context, subContext, tenantId, tableParentId, tableName))
                : new PowerBICalculatedTableImpl(sink, coinPowerBICalculatedTableIri(context, subContext, tenantId, tableParentId, tableName));
    }

        /**
         * The mint alone decides the IRI format; the generator adds only iriBase. A null mint
         * fails here with a NullPointerException.
         */
        public String coinPowerBICalculatedTableIri(PowerBICalculatedTableIriParameters parameters, PowerBICalculatedTableMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

    /**
     * Same model-or-sink choice as the deprecated form, but the IRI comes from the mint.
     */
    public PowerBICalculatedTable generatePowerBICalculatedTable(PowerBICalculatedTableIriParameters parameters, PowerBICalculatedTableMint mint) {
        return model != null
                ? new PowerBICalculatedTableImpl(model, coinPowerBICalculatedTableIri(parameters, mint))
                : new PowerBICalculatedTableImpl(sink, coinPowerBICalculatedTableIri(parameters, mint));
    }

    /**
     * Same layout as the table hash with columnName appended, so columns of one table differ only
     * in that last element.
     */
    @Deprecated(forRemoval = true)
    public String coinPowerBIColumnIri(String context, String subContext, String tenantId, String tableParentId, String tableName, String columnName) {
        return coinIriFromHash(iriBase, "powerbiColumn", context, subContext, "powerbiColumn", tenantId, tableParentId, tableName, columnName);
    }

    /**
     * Builds a column wrapper for the hashed IRI in whichever target is set.
     */
    @Deprecated(forRemoval = true)
    public PowerBIColumn generatePowerBIColumn(String context, String subContext, String tenantId, String tableParentId, String tableName, String columnName) {
        return model != null
                ? new PowerBIColumnImpl(model, coinPowerBIColumnIri(context, subContext, tenantId, tableParentId, tableName, columnName))
                : new PowerBIColumnImpl(sink, coinPowerBIColumnIri(context, subContext, tenantId, tableParentId, tableName, columnName));
    }

        /**
         * Delegates to the mint with iriBase.
         */
        public String coinPowerBIColumnIri(PowerBIColumnIriParameters parameters, PowerBIColumnMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

    /**
     * Mint-based column wrapper, routed to the model when it is set and to the sink otherwise.
     */
    public PowerBIColumn generatePowerBIColumn(PowerBIColumnIriParameters parameters, PowerBIColumnMint mint) {
        return model != null
                ? new PowerBIColumnImpl(model, coinPowerBIColumnIri(parameters, mint))
                : new PowerBIColumnImpl(sink, coinPowerBIColumnIri(parameters, mint));
    }

            /**
             * Legacy columns can only be coined through a mint; there is no string-hash form for
             * them.
             */
            public String coinPowerBILegacyColumnIri(PowerBILegacyColumnIriParameters parameters, PowerBILegacyColumnMint mint) {
                return mint.coinIri(this.iriBase, parameters);
            }

    /**
     * Wraps the mint-coined legacy-column IRI in the configured target.
     */
    public PowerBILegacyColumn generatePowerBILegacyColumn(PowerBILegacyColumnIriParameters parameters, PowerBILegacyColumnMint mint) {
        return model != null
                ? new PowerBILegacyColumnImpl(model, coinPowerBILegacyColumnIri(parameters, mint))
                : new PowerBILegacyColumnImpl(sink, coinPowerBILegacyColumnIri(parameters, mint));
    }

            /**
             * Legacy tables, like legacy columns, can only be coined through a mint.
             */
            public String coinPowerBILegacyTableIri(PowerBILegacyTableIriParameters parameters, PowerBILegacyTableMint mint) {
                return mint.coinIri(this.iriBase, parameters);
            }

    /**
     * Wraps the mint-coined legacy-table IRI in the configured target.
     */
    public PowerBILegacyTable generatePowerBILegacyTable(PowerBILegacyTableIriParameters parameters, PowerBILegacyTableMint mint) {
        return model != null
                ? new PowerBILegacyTableImpl(model, coinPowerBILegacyTableIri(parameters, mint))
                : new PowerBILegacyTableImpl(sink, coinPowerBILegacyTableIri(parameters, mint));
    }

    /**
     * Takes datasetId in the slot where table hashes take tableParentId, under the kind label
     * "powerbiMeasure". Equal strings still give a different IRI from a column, because the kind
     * label differs.
     */
    @Deprecated(forRemoval = true)
    public String coinPowerBIMeasureIri(String context, String subContext, String tenantId, String datasetId, String tableName, String measureName) {
        return coinIriFromHash(iriBase, "powerbiMeasure", context, subContext, "powerbiMeasure", tenantId, datasetId, tableName, measureName);
    }

    /**
     * Builds a measure wrapper for the hashed IRI in whichever target is set.
     */
    @Deprecated(forRemoval = true)
    public PowerBIMeasure generatePowerBIMeasure(String context, String subContext, String tenantId, String datasetId, String tableName, String measureName) {
        return model != null
                ? new PowerBIMeasureImpl(model, coinPowerBIMeasureIri(context, subContext, tenantId, datasetId, tableName, measureName))
                : new PowerBIMeasureImpl(sink, coinPowerBIMeasureIri(context, subContext, tenantId, datasetId, tableName, measureName));
    }

        /**
         * Delegates to the mint with iriBase.
         */
        public String coinPowerBIMeasureIri(PowerBIMeasureIriParameters parameters, PowerBIMeasureMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

    /**
     * Mint-based measure wrapper, routed by whether model is set.
     */
    public PowerBIMeasure generatePowerBIMeasure(PowerBIMeasureIriParameters parameters, PowerBIMeasureMint mint) {
        return model != null
                ? new PowerBIMeasureImpl(model, coinPowerBIMeasureIri(parameters, mint))
                : new PowerBIMeasureImpl(sink, coinPowerBIMeasureIri(parameters, mint));
    }

            /**
             * Mint-only coining for the general object type; it has no deprecated string form.
             */
            public String coinPowerBIObjectIri(PowerBIObjectIriParameters parameters, PowerBIObjectMint mint) {
                return mint.coinIri(this.iriBase, parameters);
            }

    /**
     * Wraps the coined IRI as a PowerBIObjectImpl in the model or the sink.
     */
    public PowerBIObject generatePowerBIObject(PowerBIObjectIriParameters parameters, PowerBIObjectMint mint) {
        return model != null
                ? new PowerBIObjectImpl(model, coinPowerBIObjectIri(parameters, mint))
                : new PowerBIObjectImpl(sink, coinPowerBIObjectIri(parameters, mint));
    }

    /**
     * Same hash inputs as the deprecated calculated-table IRI.
     */
    @Deprecated(forRemoval = true)
    public String coinPowerBITableIri(String context, String subContext, String tenantId, String tableParentId, String tableName) {
        return coinIriFromHash(iriBase, "powerbiTable", context, subContext, "powerbiTable", tenantId, tableParentId, tableName);
    }

    /**
     * Builds a table wrapper for the hashed IRI in whichever target is set.
     */
    @Deprecated(forRemoval = true)
    public PowerBITable generatePowerBITable(String context, String subContext, String tenantId, String tableParentId, String tableName) {
        return model != null
                ? new PowerBITableImpl(model, coinPowerBITableIri(context, subContext, tenantId, tableParentId, tableName))
                : new PowerBITableImpl(sink, coinPowerBITableIri(context, subContext, tenantId, tableParentId, tableName));
    }

        /**
         * Delegates to the mint with iriBase.
         */
        public String coinPowerBITableIri(PowerBITableIriParameters parameters, PowerBITableMint mint) {
            return mint.coinIri(this.iriBase, parameters);
        }

    /**
     * Mint-based table wrapper. As in every generate method, the model is preferred when it is
     * set, and the sink is used otherwise.
     */
    public PowerBITable generatePowerBITable(PowerBITableIriParameters parameters, PowerBITableMint mint) {
        return model != null
                ? new PowerBITableImpl(model, coinPowerBITableIri(parameters, mint))
                : new PowerBITableImpl(sink, coinPowerBITableIri(parameters, mint));
    }
    }
}
