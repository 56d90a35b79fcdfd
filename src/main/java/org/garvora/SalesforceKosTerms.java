/*
 * Defines the kos-salesforce vocabulary as Jena classes, properties and individuals, plus enums
 * that map string labels to those individuals and a generator that coins IRIs and wraps them in
 * typed objects. Every term's IRI is NS followed by a local name, built once at class
 * initialization with ResourceFactory, so no term is tied to a Model. The enums return those same
 * individual objects through getTerm and turn labels back into constants through lookup.
 * StatefulGenerator is obtained through the two statefulGenerator factories and fixes one output
 * target and one IRI base; each generate method coins an IRI first and then builds the matching
 * Impl on that target.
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
import org.garvora.salesforce.Dashboard;
import org.garvora.salesforce.DashboardImpl;
import org.garvora.salesforce.DashboardIriParameters;
import org.garvora.salesforce.DashboardMint;
import org.garvora.salesforce.Report;
import org.garvora.salesforce.ReportAggregateColumn;
import org.garvora.salesforce.ReportAggregateColumnImpl;
import org.garvora.salesforce.ReportAggregateColumnIriParameters;
import org.garvora.salesforce.ReportAggregateColumnMint;
import org.garvora.salesforce.ReportColumn;
import org.garvora.salesforce.ReportColumnImpl;
import org.garvora.salesforce.ReportColumnIriParameters;
import org.garvora.salesforce.ReportColumnMint;
import org.garvora.salesforce.ReportGroupingColumn;
import org.garvora.salesforce.ReportGroupingColumnImpl;
import org.garvora.salesforce.ReportGroupingColumnIriParameters;
import org.garvora.salesforce.ReportGroupingColumnMint;
import org.garvora.salesforce.ReportImpl;
import org.garvora.salesforce.ReportIriParameters;
import org.garvora.salesforce.ReportMint;
import org.garvora.salesforce.SalesforceField;
import org.garvora.salesforce.SalesforceFieldImpl;
import org.garvora.salesforce.SalesforceFieldIriParameters;
import org.garvora.salesforce.SalesforceFieldMint;
import org.garvora.salesforce.SalesforceObject;
import org.garvora.salesforce.SalesforceObjectImpl;
import org.garvora.salesforce.SalesforceObjectIriParameters;
import org.garvora.salesforce.SalesforceObjectMint;
import org.garvora.sink.TripleSink;

/**
 * Holds only static members: the constant terms are shared by every caller, and the nested enums
 * and the generator read them directly, so nothing here depends on an instance of this class.
 */
public class SalesforceKosTerms {

	// Main namespace
	public static final String NS = "https://open-kos.org/ext/kos-salesforce/";

	// Other included namespaces
	public static final Map<String,String> CANONICAL_NS_MAP = ImmutableMap.<String,String>builder()
	    .put("kos-codegen", "https://open-kos.org/codegen/")
	    .put("owl", "http://www.w3.org/2002/07/owl#")
	    .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
	    .put("xml", "http://www.w3.org/XML/1998/namespace")
	    .put("xsd", "http://www.w3.org/2001/XMLSchema#")
	    .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
	    .put("prov", "http://www.w3.org/ns/prov#")
	    .put("kos", "https://open-kos.org/schema/")
	    .put("kos-salesforce", "https://open-kos.org/ext/kos-salesforce/")
	    .build();
	

	// Types for RDF vocabulary
	public static final org.apache.jena.rdf.model.Resource CalculatedField = ResourceFactory
			.createResource(NS + "CalculatedField");
	/**
	 * Each class term is created with ResourceFactory, which yields a resource not bound to any
	 * Model, so one constant can serve as a type in any model or sink; its IRI is NS plus the
	 * local name, e.g. NS + "CaseSensitiveField", and two resources with the same IRI compare
	 * equal.
	 */
	public static final org.apache.jena.rdf.model.Resource CaseSensitiveField = ResourceFactory
			.createResource(NS + "CaseSensitiveField");
	public static final org.apache.jena.rdf.model.Resource ComplianceGroup = ResourceFactory
			.createResource(NS + "ComplianceGroup");
	public static final org.apache.jena.rdf.model.Resource CustomResource = ResourceFactory
			.createResource(NS + "CustomResource");
	/**
	 * Where a name is read as a value, this field obscures the imported Dashboard interface, so
	 * inside this class Dashboard in an expression means this resource, while Dashboard as a
	 * return type, as in StatefulGenerator, still means the interface; the same holds for Report,
	 * ReportAggregateColumn, ReportColumn, ReportGroupingColumn, SalesforceField and
	 * SalesforceObject.
	 */
	public static final org.apache.jena.rdf.model.Resource Dashboard = ResourceFactory.createResource(NS + "Dashboard");
	public static final org.apache.jena.rdf.model.Resource DashboardType = ResourceFactory
			.createResource(NS + "DashboardType");
	public static final org.apache.jena.rdf.model.Resource FieldType = ResourceFactory.createResource(NS + "FieldType");
	public static final org.apache.jena.rdf.model.Resource MergeableObject = ResourceFactory
			.createResource(NS + "MergeableObject");
	public static final org.apache.jena.rdf.model.Resource NillableField = ResourceFactory
			.createResource(NS + "NillableField");
	public static final org.apache.jena.rdf.model.Resource PicklistField = ResourceFactory
			.createResource(NS + "PicklistField");
	public static final org.apache.jena.rdf.model.Resource PicklistValue = ResourceFactory
			.createResource(NS + "PicklistValue");
	public static final org.apache.jena.rdf.model.Resource QueryableObject = ResourceFactory
			.createResource(NS + "QueryableObject");
	public static final org.apache.jena.rdf.model.Resource ReferenceField = ResourceFactory
			.createResource(NS + "ReferenceField");
	public static final org.apache.jena.rdf.model.Resource Report = ResourceFactory.createResource(NS + "Report");
	public static final org.apache.jena.rdf.model.Resource ReportAggregateColumn = ResourceFactory
			.createResource(NS + "ReportAggregateColumn");
	public static final org.apache.jena.rdf.model.Resource ReportColumn = ResourceFactory
			.createResource(NS + "ReportColumn");
	public static final org.apache.jena.rdf.model.Resource ReportColumnType = ResourceFactory
			.createResource(NS + "ReportColumnType");
	public static final org.apache.jena.rdf.model.Resource ReportFormat = ResourceFactory
			.createResource(NS + "ReportFormat");
	public static final org.apache.jena.rdf.model.Resource ReportGroupingColumn = ResourceFactory
			.createResource(NS + "ReportGroupingColumn");
	public static final org.apache.jena.rdf.model.Resource SalesforceField = ResourceFactory
			.createResource(NS + "SalesforceField");
	public static final org.apache.jena.rdf.model.Resource SalesforceObject = ResourceFactory
			.createResource(NS + "SalesforceObject");
	public static final org.apache.jena.rdf.model.Resource SalesforceResource = ResourceFactory
			.createResource(NS + "SalesforceResource");
	public static final org.apache.jena.rdf.model.Resource SecurityClassification = ResourceFactory
			.createResource(NS + "SecurityClassification");
	public static final org.apache.jena.rdf.model.Resource SortableField = ResourceFactory
			.createResource(NS + "SortableField");
	public static final org.apache.jena.rdf.model.Resource SummaryField = ResourceFactory
			.createResource(NS + "SummaryField");
	public static final org.apache.jena.rdf.model.Resource SummaryFieldFilter = ResourceFactory
			.createResource(NS + "SummaryFieldFilter");
	public static final org.apache.jena.rdf.model.Resource SummaryOperation = ResourceFactory
			.createResource(NS + "SummaryOperation");
	public static final org.apache.jena.rdf.model.Resource UniqueField = ResourceFactory.createResource(NS + "UniqueField");

	// Predicates for RDF vocabulary
	public static final org.apache.jena.rdf.model.Property aggregatesField = ResourceFactory
			.createProperty(NS + "aggregatesField");
	/**
	 * Predicates are built with createProperty so they can stand in the predicate position of a
	 * statement; like the classes, they are not bound to a model, and nothing in this class
	 * restricts which kind of object a triple using them gets.
	 */
	public static final org.apache.jena.rdf.model.Property aggregatesUsing = ResourceFactory
			.createProperty(NS + "aggregatesUsing");
	public static final org.apache.jena.rdf.model.Property allowsValue = ResourceFactory
			.createProperty(NS + "allowsValue");
	public static final org.apache.jena.rdf.model.Property containsAggregateColumn = ResourceFactory
			.createProperty(NS + "containsAggregateColumn");
	public static final org.apache.jena.rdf.model.Property containsDetailColumn = ResourceFactory
			.createProperty(NS + "containsDetailColumn");
	public static final org.apache.jena.rdf.model.Property containsGroupingColumn = ResourceFactory
			.createProperty(NS + "containsGroupingColumn");
	public static final org.apache.jena.rdf.model.Property filtersAggregatedObjectsBy = ResourceFactory
			.createProperty(NS + "filtersAggregatedObjectsBy");
	public static final org.apache.jena.rdf.model.Property filtersByField = ResourceFactory
			.createProperty(NS + "filtersByField");
	public static final org.apache.jena.rdf.model.Property hasColumnType = ResourceFactory
			.createProperty(NS + "hasColumnType");
	public static final org.apache.jena.rdf.model.Property hasComplianceGroup = ResourceFactory
			.createProperty(NS + "hasComplianceGroup");
	public static final org.apache.jena.rdf.model.Property hasDashboardType = ResourceFactory
			.createProperty(NS + "hasDashboardType");
	public static final org.apache.jena.rdf.model.Property hasField = ResourceFactory.createProperty(NS + "hasField");
	public static final org.apache.jena.rdf.model.Property hasFieldType = ResourceFactory
			.createProperty(NS + "hasFieldType");
	public static final org.apache.jena.rdf.model.Property hasFormat = ResourceFactory.createProperty(NS + "hasFormat");
	public static final org.apache.jena.rdf.model.Property hasRunningUser = ResourceFactory
			.createProperty(NS + "hasRunningUser");
	public static final org.apache.jena.rdf.model.Property hasSecurityClassification = ResourceFactory
			.createProperty(NS + "hasSecurityClassification");
	public static final org.apache.jena.rdf.model.Property referencesObject = ResourceFactory
			.createProperty(NS + "referencesObject");
	public static final org.apache.jena.rdf.model.Property summarizesObject = ResourceFactory
			.createProperty(NS + "summarizesObject");
	public static final org.apache.jena.rdf.model.Property aggregateFormula = ResourceFactory
			.createProperty(NS + "aggregateFormula");
	public static final org.apache.jena.rdf.model.Property defaultValue = ResourceFactory
			.createProperty(NS + "defaultValue");
	public static final org.apache.jena.rdf.model.Property formula = ResourceFactory.createProperty(NS + "formula");
	public static final org.apache.jena.rdf.model.Property fullyQualifiedName = ResourceFactory
			.createProperty(NS + "fullyQualifiedName");
	public static final org.apache.jena.rdf.model.Property groupingLevel = ResourceFactory
			.createProperty(NS + "groupingLevel");
	public static final org.apache.jena.rdf.model.Property inlineHelpText = ResourceFactory
			.createProperty(NS + "inlineHelpText");
	public static final org.apache.jena.rdf.model.Property length = ResourceFactory.createProperty(NS + "length");
	public static final org.apache.jena.rdf.model.Property picklistItemActiveStatus = ResourceFactory
			.createProperty(NS + "picklistItemActiveStatus");
	public static final org.apache.jena.rdf.model.Property picklistItemLabel = ResourceFactory
			.createProperty(NS + "picklistItemLabel");
	public static final org.apache.jena.rdf.model.Property picklistItemValue = ResourceFactory
			.createProperty(NS + "picklistItemValue");
	public static final org.apache.jena.rdf.model.Property reportType = ResourceFactory
			.createProperty(NS + "reportType");
	public static final org.apache.jena.rdf.model.Property summaryFieldFilterOperator = ResourceFactory
			.createProperty(NS + "summaryFieldFilterOperator");
	public static final org.apache.jena.rdf.model.Property summaryFieldFilterValue = ResourceFactory
			.createProperty(NS + "summaryFieldFilterValue");

	// Individuals corresponding to terms in the domain vocabulary
	public static final org.apache.jena.rdf.model.Resource COLUMN_TYPE_BOOLEAN = ResourceFactory
			.createResource(NS + "COLUMN_TYPE_BOOLEAN");
	/**
	 * Each individual is created once and then passed into an enum constant below, so getTerm
	 * returns this very object: ReportColumnTypeEnum.date.getTerm() == COLUMN_TYPE_DATE is true by
	 * identity, not only by IRI.
	 */
	public static final org.apache.jena.rdf.model.Resource COLUMN_TYPE_COMBOBOX = ResourceFactory
			.createResource(NS + "COLUMN_TYPE_COMBOBOX");
	public static final org.apache.jena.rdf.model.Resource COLUMN_TYPE_CURRENCY = ResourceFactory
			.createResource(NS + "COLUMN_TYPE_CURRENCY");
	public static final org.apache.jena.rdf.model.Resource COLUMN_TYPE_DATE = ResourceFactory
			.createResource(NS + "COLUMN_TYPE_DATE");
	public static final org.apache.jena.rdf.model.Resource COLUMN_TYPE_DATETIME = ResourceFactory
			.createResource(NS + "COLUMN_TYPE_DATETIME");
	public static final org.apache.jena.rdf.model.Resource COLUMN_TYPE_DOUBLE = ResourceFactory
			.createResource(NS + "COLUMN_TYPE_DOUBLE");
	public static final org.apache.jena.rdf.model.Resource COLUMN_TYPE_EMAIL = ResourceFactory
			.createResource(NS + "COLUMN_TYPE_EMAIL");
	public static final org.apache.jena.rdf.model.Resource COLUMN_TYPE_ID = ResourceFactory
			.createResource(NS + "COLUMN_TYPE_ID");
	public static final org.apache.jena.rdf.model.Resource COLUMN_TYPE_INT = ResourceFactory
			.createResource(NS + "COLUMN_TYPE_INT");
	public static final org.apache.jena.rdf.model.Resource COLUMN_TYPE_MULTIPICKLIST = ResourceFactory
			.createResource(NS + "COLUMN_TYPE_MULTIPICKLIST");
	public static final org.apache.jena.rdf.model.Resource COLUMN_TYPE_PERCENT = ResourceFactory
			.createResource(NS + "COLUMN_TYPE_PERCENT");
	public static final org.apache.jena.rdf.model.Resource COLUMN_TYPE_PHONE = ResourceFactory
			.createResource(NS + "COLUMN_TYPE_PHONE");
	public static final org.apache.jena.rdf.model.Resource COLUMN_TYPE_PICKLIST = ResourceFactory
			.createResource(NS + "COLUMN_TYPE_PICKLIST");
	public static final org.apache.jena.rdf.model.Resource COLUMN_TYPE_REFERENCE = ResourceFactory
			.createResource(NS + "COLUMN_TYPE_REFERENCE");
	public static final org.apache.jena.rdf.model.Resource COLUMN_TYPE_STRING = ResourceFactory
			.createResource(NS + "COLUMN_TYPE_STRING");
	public static final org.apache.jena.rdf.model.Resource COLUMN_TYPE_TEXTAREA = ResourceFactory
			.createResource(NS + "COLUMN_TYPE_TEXTAREA");
	/**
	 * ReportColumnTypeEnum has a constant, unknown, for this term, but FieldTypeEnum has no
	 * counterpart, so an unrecognized field label resolves to null rather than to a catch-all
	 * term.
	 */
	public static final org.apache.jena.rdf.model.Resource COLUMN_TYPE_UNKNOWN = ResourceFactory
			.createResource(NS + "COLUMN_TYPE_UNKNOWN");
	public static final org.apache.jena.rdf.model.Resource COLUMN_TYPE_URL = ResourceFactory
			.createResource(NS + "COLUMN_TYPE_URL");
	/**
	 * The compliance-group individuals all use upper-case local names, while the enum label tied
	 * to COMPLIANCE_GROUP_PERSONAL_INFORMATION is lower-case personal_information; lookup goes by
	 * the label, never by this IRI.
	 */
	public static final org.apache.jena.rdf.model.Resource COMPLIANCE_GROUP_CCPA = ResourceFactory
			.createResource(NS + "COMPLIANCE_GROUP_CCPA");
	public static final org.apache.jena.rdf.model.Resource COMPLIANCE_GROUP_COPPA = ResourceFactory
			.createResource(NS + "COMPLIANCE_GROUP_COPPA");
	public static final org.apache.jena.rdf.model.Resource COMPLIANCE_GROUP_GDPR = ResourceFactory
			.createResource(NS + "COMPLIANCE_GROUP_GDPR");
	public static final org.apache.jena.rdf.model.Resource COMPLIANCE_GROUP_HIPAA = ResourceFactory
			.createResource(NS + "COMPLIANCE_GROUP_HIPAA");
	public static final org.apache.jena.rdf.model.Resource COMPLIANCE_GROUP_PCI = ResourceFactory
			.createResource(NS + "COMPLIANCE_GROUP_PCI");
	public static final org.apache.jena.rdf.model.Resource COMPLIANCE_GROUP_PERSONAL_INFORMATION = ResourceFactory
			.createResource(NS + "COMPLIANCE_GROUP_PERSONAL_INFORMATION");
	public static final org.apache.jena.rdf.model.Resource COMPLIANCE_GROUP_PII = ResourceFactory
			.createResource(NS + "COMPLIANCE_GROUP_PII");
	public static final org.apache.jena.rdf.model.Resource DASHBOARD_TYPE_LOGGED_IN_USER = ResourceFactory
			.createResource(NS + "DASHBOARD_TYPE_LOGGED_IN_USER");
	public static final org.apache.jena.rdf.model.Resource DASHBOARD_TYPE_MY_TEAM_USER = ResourceFactory
			.createResource(NS + "DASHBOARD_TYPE_MY_TEAM_USER");
	public static final org.apache.jena.rdf.model.Resource DASHBOARD_TYPE_SPECIFIED_USER = ResourceFactory
			.createResource(NS + "DASHBOARD_TYPE_SPECIFIED_USER");
	public static final org.apache.jena.rdf.model.Resource FIELD_TYPE_ADDRESS = ResourceFactory
			.createResource(NS + "FIELD_TYPE_ADDRESS");
	public static final org.apache.jena.rdf.model.Resource FIELD_TYPE_ANY_TYPE = ResourceFactory
			.createResource(NS + "FIELD_TYPE_ANY_TYPE");
	public static final org.apache.jena.rdf.model.Resource FIELD_TYPE_BASE64 = ResourceFactory
			.createResource(NS + "FIELD_TYPE_BASE64");
	public static final org.apache.jena.rdf.model.Resource FIELD_TYPE_BOOLEAN = ResourceFactory
			.createResource(NS + "FIELD_TYPE_BOOLEAN");
	public static final org.apache.jena.rdf.model.Resource FIELD_TYPE_CALCULATED = ResourceFactory
			.createResource(NS + "FIELD_TYPE_CALCULATED");
	public static final org.apache.jena.rdf.model.Resource FIELD_TYPE_COMBOBOX = ResourceFactory
			.createResource(NS + "FIELD_TYPE_COMBOBOX");
	public static final org.apache.jena.rdf.model.Resource FIELD_TYPE_CURRENCY = ResourceFactory
			.createResource(NS + "FIELD_TYPE_CURRENCY");
	public static final org.apache.jena.rdf.model.Resource FIELD_TYPE_DATA_CATEGORY_GROUP_REFERENCE = ResourceFactory
			.createResource(NS + "FIELD_TYPE_DATA_CATEGORY_GROUP_REFERENCE");
	public static final org.apache.jena.rdf.model.Resource FIELD_TYPE_DATE = ResourceFactory
			.createResource(NS + "FIELD_TYPE_DATE");
	public static final org.apache.jena.rdf.model.Resource FIELD_TYPE_DATETIME = ResourceFactory
			.createResource(NS + "FIELD_TYPE_DATETIME");
	public static final org.apache.jena.rdf.model.Resource FIELD_TYPE_DOUBLE = ResourceFactory
			.createResource(NS + "FIELD_TYPE_DOUBLE");
	public static final org.apache.jena.rdf.model.Resource FIELD_TYPE_EMAIL = ResourceFactory
			.createResource(NS + "FIELD_TYPE_EMAIL");
	public static final org.apache.jena.rdf.model.Resource FIELD_TYPE_ENCRYPTED_STRING = ResourceFactory
			.createResource(NS + "FIELD_TYPE_ENCRYPTED_STRING");
	public static final org.apache.jena.rdf.model.Resource FIELD_TYPE_ID = ResourceFactory
			.createResource(NS + "FIELD_TYPE_ID");
	public static final org.apache.jena.rdf.model.Resource FIELD_TYPE_INT = ResourceFactory
			.createResource(NS + "FIELD_TYPE_INT");
	public static final org.apache.jena.rdf.model.Resource FIELD_TYPE_JUNCTION_ID_LIST = ResourceFactory
			.createResource(NS + "FIELD_TYPE_JUNCTION_ID_LIST");
	public static final org.apache.jena.rdf.model.Resource FIELD_TYPE_LOCATION = ResourceFactory
			.createResource(NS + "FIELD_TYPE_LOCATION");
	public static final org.apache.jena.rdf.model.Resource FIELD_TYPE_MASTER_RECORD = ResourceFactory
			.createResource(NS + "FIELD_TYPE_MASTER_RECORD");
	/**
	 * Field and column individuals do not pair up name for name: this is FIELD_TYPE_MULTI_PICKLIST
	 * while the column term is COLUMN_TYPE_MULTIPICKLIST, and FIELD_TYPE_TEXT_AREA stands against
	 * COLUMN_TYPE_TEXTAREA; since the prefixes differ, a field type and a column type are always
	 * distinct resources.
	 */
	public static final org.apache.jena.rdf.model.Resource FIELD_TYPE_MULTI_PICKLIST = ResourceFactory
			.createResource(NS + "FIELD_TYPE_MULTI_PICKLIST");
	public static final org.apache.jena.rdf.model.Resource FIELD_TYPE_PERCENT = ResourceFactory
			.createResource(NS + "FIELD_TYPE_PERCENT");
	public static final org.apache.jena.rdf.model.Resource FIELD_TYPE_PHONE = ResourceFactory
			.createResource(NS + "FIELD_TYPE_PHONE");
	public static final org.apache.jena.rdf.model.Resource FIELD_TYPE_PICKLIST = ResourceFactory
			.createResource(NS + "FIELD_TYPE_PICKLIST");
	public static final org.apache.jena.rdf.model.Resource FIELD_TYPE_REFERENCE = ResourceFactory
			.createResource(NS + "FIELD_TYPE_REFERENCE");
	public static final org.apache.jena.rdf.model.Resource FIELD_TYPE_STRING = ResourceFactory
			.createResource(NS + "FIELD_TYPE_STRING");
	public static final org.apache.jena.rdf.model.Resource FIELD_TYPE_TEXT_AREA = ResourceFactory
			.createResource(NS + "FIELD_TYPE_TEXT_AREA");
	public static final org.apache.jena.rdf.model.Resource FIELD_TYPE_URL = ResourceFactory
			.createResource(NS + "FIELD_TYPE_URL");
	public static final org.apache.jena.rdf.model.Resource REPORT_FORMAT_MATRIX = ResourceFactory
			.createResource(NS + "REPORT_FORMAT_MATRIX");
	public static final org.apache.jena.rdf.model.Resource REPORT_FORMAT_MULTI_BLOCK = ResourceFactory
			.createResource(NS + "REPORT_FORMAT_MULTI_BLOCK");
	public static final org.apache.jena.rdf.model.Resource REPORT_FORMAT_SUMMARY = ResourceFactory
			.createResource(NS + "REPORT_FORMAT_SUMMARY");
	public static final org.apache.jena.rdf.model.Resource REPORT_FORMAT_TABULAR = ResourceFactory
			.createResource(NS + "REPORT_FORMAT_TABULAR");
	public static final org.apache.jena.rdf.model.Resource SECURITY_CLASSIFICATION_CONFIDENTIAL = ResourceFactory
			.createResource(NS + "SECURITY_CLASSIFICATION_CONFIDENTIAL");
	public static final org.apache.jena.rdf.model.Resource SECURITY_CLASSIFICATION_INTERNAL = ResourceFactory
			.createResource(NS + "SECURITY_CLASSIFICATION_INTERNAL");
	public static final org.apache.jena.rdf.model.Resource SECURITY_CLASSIFICATION_MISSION_CRITICAL = ResourceFactory
			.createResource(NS + "SECURITY_CLASSIFICATION_MISSION_CRITICAL");
	public static final org.apache.jena.rdf.model.Resource SECURITY_CLASSIFICATION_PUBLIC = ResourceFactory
			.createResource(NS + "SECURITY_CLASSIFICATION_PUBLIC");
	public static final org.apache.jena.rdf.model.Resource SECURITY_CLASSIFICATION_RESTRICTED = ResourceFactory
			.createResource(NS + "SECURITY_CLASSIFICATION_RESTRICTED");
	public static final org.apache.jena.rdf.model.Resource SUMMARY_OPERATION_COUNT = ResourceFactory
			.createResource(NS + "SUMMARY_OPERATION_COUNT");
	public static final org.apache.jena.rdf.model.Resource SUMMARY_OPERATION_MAX = ResourceFactory
			.createResource(NS + "SUMMARY_OPERATION_MAX");
	public static final org.apache.jena.rdf.model.Resource SUMMARY_OPERATION_MIN = ResourceFactory
			.createResource(NS + "SUMMARY_OPERATION_MIN");
	public static final org.apache.jena.rdf.model.Resource SUMMARY_OPERATION_SUM = ResourceFactory
			.createResource(NS + "SUMMARY_OPERATION_SUM");

	/**
	 * Returns a new generator whose generate methods build their objects on the given Model;
	 * because the constructors are package-private, this and the sink overload are the only way to
	 * get one from outside this package.
	 */
	public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
		return new StatefulGenerator(model, iriBase);
	}

	/**
	 * Like the Model overload, but the generated objects get the TripleSink; the generator's model
	 * field stays null, which sends every generate method to its sink branch.
	 */
	public static StatefulGenerator statefulGenerator(TripleSink sink, String iriBase) {
		return new StatefulGenerator(sink, iriBase);
	}

	/**
	 * Maps a fixed set of compliance-group labels to their individuals. Each constant carries a
	 * label, which toString returns, and the shared Resource from the outer class, which getTerm
	 * returns; lookup turns a label back into a constant. The other enums in this class follow the
	 * same pattern with their own labels and terms.
	 */
	@SuppressWarnings("deprecation")
	public enum ComplianceGroupEnum implements org.garvora.KosTermEnum {

		
		/**
		 * The label is spelled exactly as the constant name, upper-case here, and lookup compares
		 * it case-sensitively, so lookup("ccpa") returns null.
		 */
		CCPA("CCPA",COMPLIANCE_GROUP_CCPA),
		
		COPPA("COPPA",COMPLIANCE_GROUP_COPPA),
		
		GDPR("GDPR",COMPLIANCE_GROUP_GDPR),
		
		HIPAA("HIPAA",COMPLIANCE_GROUP_HIPAA),
		
		PCI("PCI",COMPLIANCE_GROUP_PCI),
		
		/**
		 * The only lower-case label in this enum: lookup("PERSONAL_INFORMATION") finds nothing and
		 * returns null, and only "personal_information" matches.
		 */
		personal_information("personal_information",COMPLIANCE_GROUP_PERSONAL_INFORMATION),
		
		PII("PII",COMPLIANCE_GROUP_PII),
		;

		/**
		 * Links the enum as a whole to the ComplianceGroup class term, so callers can reach that
		 * type without naming a constant.
		 */
		public static final org.apache.jena.rdf.model.Resource TYPE_TERM = ComplianceGroup;

		/**
		 * Returning the label matters for lookup, which stringifies its argument with
		 * String.valueOf and so calls this method when it is handed an enum constant.
		 */
		@Override
		public String toString() {
			return label;
		}
		
		private final String label;
		private final org.apache.jena.rdf.model.Resource term;
		/**
		 * Stores the pair given in the constant declaration; both fields are final, so a
		 * constant's label and term never change after class initialization.
		 */
		ComplianceGroupEnum(String label,org.apache.jena.rdf.model.Resource term) {
			this.label = label;
			this.term = term;
		}
		
		@Override
		public org.apache.jena.rdf.model.Resource getTerm() {
			return term;
		}
		
		/**
		 * Scans the constants in declaration order and returns the first whose label equals
		 * String.valueOf(value), or null if none does. A null argument becomes the string "null",
		 * which no label equals, so it also returns null instead of throwing. Any object works
		 * through its toString: lookup(ComplianceGroupEnum.GDPR) returns GDPR, and a StringBuilder
		 * holding "PII" returns PII. Labels are unique within the enum, so findFirst never has to
		 * choose between matches.
		 */
		public static ComplianceGroupEnum lookup(Object value) {
		  // EnumSet.allOf builds a fresh set on every call, so each lookup costs one pass over all
		  // constants; the result is not cached.
		  return EnumSet.allOf(ComplianceGroupEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
		}

	}

	
	/**
	 * Maps the three dashboard-type labels to their individuals under the DashboardType class
	 * term, with the same label, term, toString and lookup rules as ComplianceGroupEnum.
	 */
	@SuppressWarnings("deprecation")
	public enum DashboardTypeEnum implements org.garvora.KosTermEnum {

		
		logged_in_user("logged_in_user",DASHBOARD_TYPE_LOGGED_IN_USER),
		
		my_team_user("my_team_user",DASHBOARD_TYPE_MY_TEAM_USER),
		
		specified_user("specified_user",DASHBOARD_TYPE_SPECIFIED_USER),
		;

		public static final org.apache.jena.rdf.model.Resource TYPE_TERM = DashboardType;

		@Override
		public String toString() {
			return label;
		}
		
		private final String label;
		private final org.apache.jena.rdf.model.Resource term;
		DashboardTypeEnum(String label,org.apache.jena.rdf.model.Resource term) {
			this.label = label;
			this.term = term;
		}
		
		@Override
		public org.apache.jena.rdf.model.Resource getTerm() {
			return term;
		}
		
		/**
		 * Matching is exact: lookup("logged_in_user") returns logged_in_user, while
		 * "logged-in-user" or "LOGGED_IN_USER" return null.
		 */
		public static DashboardTypeEnum lookup(Object value) {
		  return EnumSet.allOf(DashboardTypeEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
		}

	}

	
	/**
	 * Maps field-type labels to the FIELD_TYPE_ individuals under the FieldType class term; labels
	 * equal the constant names, including the trailing underscore on names that would otherwise be
	 * Java keywords.
	 */
	@SuppressWarnings("deprecation")
	public enum FieldTypeEnum implements org.garvora.KosTermEnum {

		
		address("address",FIELD_TYPE_ADDRESS),
		
		any_type("any_type",FIELD_TYPE_ANY_TYPE),
		
		base64("base64",FIELD_TYPE_BASE64),
		
		/**
		 * boolean is a Java keyword and cannot name a constant, hence boolean_; the label keeps
		 * the underscore, so lookup("boolean") returns null and only "boolean_" resolves to this
		 * constant.
		 */
		boolean_("boolean_",FIELD_TYPE_BOOLEAN),
		
		calculated("calculated",FIELD_TYPE_CALCULATED),
		
		combobox("combobox",FIELD_TYPE_COMBOBOX),
		
		currency("currency",FIELD_TYPE_CURRENCY),
		
		data_category_group_reference("data_category_group_reference",FIELD_TYPE_DATA_CATEGORY_GROUP_REFERENCE),
		
		date("date",FIELD_TYPE_DATE),
		
		datetime("datetime",FIELD_TYPE_DATETIME),
		
		/**
		 * As with boolean_, the label is "double_", so lookup("double") returns null.
		 */
		double_("double_",FIELD_TYPE_DOUBLE),
		
		email("email",FIELD_TYPE_EMAIL),
		
		encrypted_string("encrypted_string",FIELD_TYPE_ENCRYPTED_STRING),
		
		id("id",FIELD_TYPE_ID),
		
		/**
		 * Same rule: lookup("int_") gives this constant, lookup("int") gives null.
		 */
		int_("int_",FIELD_TYPE_INT),
		
		junction_id_list("junction_id_list",FIELD_TYPE_JUNCTION_ID_LIST),
		
		location("location",FIELD_TYPE_LOCATION),
		
		master_record("master_record",FIELD_TYPE_MASTER_RECORD),
		
		multi_picklist("multi_picklist",FIELD_TYPE_MULTI_PICKLIST),
		
		percent("percent",FIELD_TYPE_PERCENT),
		
		phone("phone",FIELD_TYPE_PHONE),
		
		picklist("picklist",FIELD_TYPE_PICKLIST),
		
		reference("reference",FIELD_TYPE_REFERENCE),
		
		string("string",FIELD_TYPE_STRING),
		
		text_area("text_area",FIELD_TYPE_TEXT_AREA),
		
		/**
		 * The only upper-case label in this enum; ReportColumnTypeEnum spells its counterpart
		 * "url", so the label that works for one enum does not resolve in the other.
		 */
		URL("URL",FIELD_TYPE_URL),
		;

		public static final org.apache.jena.rdf.model.Resource TYPE_TERM = FieldType;

		@Override
		public String toString() {
			return label;
		}
		
		private final String label;
		private final org.apache.jena.rdf.model.Resource term;
		FieldTypeEnum(String label,org.apache.jena.rdf.model.Resource term) {
			this.label = label;
			this.term = term;
		}
		
		@Override
		public org.apache.jena.rdf.model.Resource getTerm() {
			return term;
		}
		
		/**
		 * Because lookup compares strings, a constant from another enum resolves here when its
		 * label matches: lookup(ReportColumnTypeEnum.date) returns FieldTypeEnum.date, since both
		 * print as "date". It fails where spellings differ: ReportColumnTypeEnum.textarea prints
		 * "textarea", which no label here equals, so the result is null.
		 */
		public static FieldTypeEnum lookup(Object value) {
		  return EnumSet.allOf(FieldTypeEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
		}

	}

	
	/**
	 * Maps report column-type labels to the COLUMN_TYPE_ individuals under ReportColumnType in the
	 * same pattern; it includes unknown, which FieldTypeEnum lacks, and spells several labels
	 * differently from that enum.
	 */
	@SuppressWarnings("deprecation")
	public enum ReportColumnTypeEnum implements org.garvora.KosTermEnum {

		
		boolean_("boolean_",COLUMN_TYPE_BOOLEAN),
		
		combobox("combobox",COLUMN_TYPE_COMBOBOX),
		
		currency("currency",COLUMN_TYPE_CURRENCY),
		
		date("date",COLUMN_TYPE_DATE),
		
		datetime("datetime",COLUMN_TYPE_DATETIME),
		
		double_("double_",COLUMN_TYPE_DOUBLE),
		
		email("email",COLUMN_TYPE_EMAIL),
		
		id("id",COLUMN_TYPE_ID),
		
		int_("int_",COLUMN_TYPE_INT),
		
		/**
		 * Written without an underscore, unlike FieldTypeEnum.multi_picklist, so
		 * lookup("multi_picklist") here returns null.
		 */
		multipicklist("multipicklist",COLUMN_TYPE_MULTIPICKLIST),
		
		percent("percent",COLUMN_TYPE_PERCENT),
		
		phone("phone",COLUMN_TYPE_PHONE),
		
		picklist("picklist",COLUMN_TYPE_PICKLIST),
		
		reference("reference",COLUMN_TYPE_REFERENCE),
		
		string("string",COLUMN_TYPE_STRING),
		
		textarea("textarea",COLUMN_TYPE_TEXTAREA),
		
		/**
		 * An ordinary label with its own term; lookup never falls back to it, so an unmatched
		 * label still yields null rather than this constant.
		 */
		unknown("unknown",COLUMN_TYPE_UNKNOWN),
		
		url("url",COLUMN_TYPE_URL),
		;

		public static final org.apache.jena.rdf.model.Resource TYPE_TERM = ReportColumnType;

		@Override
		public String toString() {
			return label;
		}
		
		private final String label;
		private final org.apache.jena.rdf.model.Resource term;
		ReportColumnTypeEnum(String label,org.apache.jena.rdf.model.Resource term) {
			this.label = label;
			this.term = term;
		}
		
		@Override
		public org.apache.jena.rdf.model.Resource getTerm() {
			return term;
		}
		
		/**
		 * lookup("url") returns url, while lookup("URL") returns null because the comparison is
		 * case-sensitive.
		 */
		public static ReportColumnTypeEnum lookup(Object value) {
		  return EnumSet.allOf(ReportColumnTypeEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
		}

	}

	
	/**
	 * Maps the four report-format labels to their individuals under ReportFormat, with the same
	 * label and lookup rules.
	 */
	@SuppressWarnings("deprecation")
	public enum ReportFormatEnum implements org.garvora.KosTermEnum {

		
		matrix("matrix",REPORT_FORMAT_MATRIX),
		
		multi_block("multi_block",REPORT_FORMAT_MULTI_BLOCK),
		
		summary("summary",REPORT_FORMAT_SUMMARY),
		
		tabular("tabular",REPORT_FORMAT_TABULAR),
		;

		public static final org.apache.jena.rdf.model.Resource TYPE_TERM = ReportFormat;

		@Override
		public String toString() {
			return label;
		}
		
		private final String label;
		private final org.apache.jena.rdf.model.Resource term;
		ReportFormatEnum(String label,org.apache.jena.rdf.model.Resource term) {
			this.label = label;
			this.term = term;
		}
		
		@Override
		public org.apache.jena.rdf.model.Resource getTerm() {
			return term;
		}
		
		/**
		 * lookup("multi_block") returns multi_block; "multi-block" or "multiBlock" return null.
		 */
		public static ReportFormatEnum lookup(Object value) {
		  return EnumSet.allOf(ReportFormatEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
		}

	}

	
	/**
	 * Maps the five security-classification labels to their individuals under
	 * SecurityClassification, with the same label and lookup rules.
	 */
	@SuppressWarnings("deprecation")
	public enum SecurityClassificationEnum implements org.garvora.KosTermEnum {

		
		confidential("confidential",SECURITY_CLASSIFICATION_CONFIDENTIAL),
		
		internal("internal",SECURITY_CLASSIFICATION_INTERNAL),
		
		mission_critical("mission_critical",SECURITY_CLASSIFICATION_MISSION_CRITICAL),
		
		/**
		 * public is a Java keyword, hence public_, and the label keeps the underscore, so
		 * lookup("public") returns null.
		 */
		public_("public_",SECURITY_CLASSIFICATION_PUBLIC),
		
		restricted("restricted",SECURITY_CLASSIFICATION_RESTRICTED),
		;

		public static final org.apache.jena.rdf.model.Resource TYPE_TERM = SecurityClassification;

		@Override
		public String toString() {
			return label;
		}
		
		private final String label;
		private final org.apache.jena.rdf.model.Resource term;
		SecurityClassificationEnum(String label,org.apache.jena.rdf.model.Resource term) {
			this.label = label;
			this.term = term;
		}
		
		@Override
		public org.apache.jena.rdf.model.Resource getTerm() {
			return term;
		}
		
		/**
		 * The returned constant's getTerm gives the shared individual, e.g.
		 * lookup("restricted").getTerm() is SECURITY_CLASSIFICATION_RESTRICTED; calling getTerm on
		 * the null from a failed lookup throws NullPointerException.
		 */
		public static SecurityClassificationEnum lookup(Object value) {
		  return EnumSet.allOf(SecurityClassificationEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
		}

	}

	
	/**
	 * Maps the four summary-operation labels to their individuals under SummaryOperation, with the
	 * same label and lookup rules.
	 */
	@SuppressWarnings("deprecation")
	public enum SummaryOperationEnum implements org.garvora.KosTermEnum {

		
		count("count",SUMMARY_OPERATION_COUNT),
		
		max("max",SUMMARY_OPERATION_MAX),
		
		min("min",SUMMARY_OPERATION_MIN),
		
		sum("sum",SUMMARY_OPERATION_SUM),
		;

		public static final org.apache.jena.rdf.model.Resource TYPE_TERM = SummaryOperation;

		@Override
		public String toString() {
			return label;
		}
		
		private final String label;
		private final org.apache.jena.rdf.model.Resource term;
		SummaryOperationEnum(String label,org.apache.jena.rdf.model.Resource term) {
			this.label = label;
			this.term = term;
		}
		
		@Override
		public org.apache.jena.rdf.model.Resource getTerm() {
			return term;
		}
		
		/**
		 * lookup("sum") returns sum; the labels are lower-case, so "SUM" returns null.
		 */
		public static SummaryOperationEnum lookup(Object value) {
		  return EnumSet.allOf(SummaryOperationEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
		}

	}

	
	/**
	 * Builds typed wrapper objects on exactly one output target, either a Model or a TripleSink,
	 * fixed at construction. Each kind has coin methods that produce an IRI and generate methods
	 * that coin an IRI and wrap it. The overloads marked for removal take raw strings and call the
	 * inherited coinIriFromHash; the others take a parameters object and a mint and delegate to
	 * mint.coinIri. All of them pass the same iriBase.
	 */
	public static class StatefulGenerator extends KosOntologyGeneratorBase {
		/**
		 * Non-null only when built from a Model; every generate method tests this field alone to
		 * choose between model and sink.
		 */
		private final Model model;
		/**
		 * Non-null only when built from a TripleSink; it is used whenever model is null.
		 */
		private final TripleSink sink;
		/**
		 * Passed unchanged as the first argument to every coining call, both coinIriFromHash and
		 * mint.coinIri, so all IRIs from one generator share this base input.
		 */
		private final String iriBase;
		
		/**
		 * Leaves sink null so the model branch of each generate method is taken; reached through
		 * statefulGenerator(Model, String).
		 */
		StatefulGenerator(Model model, String iriBase) {
			this.model = model;
			this.sink = null;
			this.iriBase = iriBase;
		}

		/**
		 * Leaves model null so every generate method falls through to the sink branch; reached
		 * through statefulGenerator(TripleSink, String).
		 */
		StatefulGenerator(TripleSink sink, String iriBase) {
			this.model = null;
			this.sink = sink;
			this.iriBase = iriBase;
		}

		/**
		 * Marked for removal. Passes iriBase, the kind string "sf-dashboard", context, subContext,
		 * the kind string again, then organizationId and id, in that order, to coinIriFromHash;
		 * swapping organizationId and id changes the input it receives.
		 */
		@Deprecated(forRemoval = true)
		public String coinDashboardIri(String context, String subContext, String organizationId, String id) {
			return coinIriFromHash(iriBase, "sf-dashboard", context, subContext, "sf-dashboard", organizationId, id);
		}
		
		/**
		 * Marked for removal. Coins with the string overload and wraps the IRI in a DashboardImpl
		 * on the model when one is set, otherwise on the sink; the ternary evaluates the coin call
		 * only in the chosen branch, so it runs once per call.
		 */
		@Deprecated(forRemoval = true)
		public Dashboard generateDashboard(String context, String subContext, String organizationId, String id) {
			return (model != null) ? new DashboardImpl(model, coinDashboardIri(context, subContext, organizationId, id)) : new DashboardImpl(sink, coinDashboardIri(context, subContext, organizationId, id));
		}

		/**
		 * Hands this generator's iriBase and the caller's parameters to the mint, which alone
		 * decides the IRI; a null mint throws NullPointerException here.
		 */
		public String coinDashboardIri(DashboardIriParameters parameters, DashboardMint mint) {
			return mint.coinIri(iriBase, parameters);
		}

		/**
		 * Coins through the mint once, in whichever branch runs, and wraps the result in a
		 * DashboardImpl on the model or the sink; calling it twice with the same parameters calls
		 * the mint twice, and whether the two objects share an IRI depends on the mint.
		 */
		public Dashboard generateDashboard(DashboardIriParameters parameters, DashboardMint mint) {
			return (model != null) ? new DashboardImpl(model, coinDashboardIri(parameters, mint)) : new DashboardImpl(sink, coinDashboardIri(parameters, mint));
		}

		/**
		 * Marked for removal; same layout as the dashboard coin with "sf-report" as the kind
		 * string in both places, so a dashboard and a report with identical organizationId and id
		 * differ only by that string in what coinIriFromHash receives.
		 */
		@Deprecated(forRemoval = true)
		public String coinReportIri(String context, String subContext, String organizationId, String id) {
			return coinIriFromHash(iriBase, "sf-report", context, subContext, "sf-report", organizationId, id);
		}
		
		/**
		 * Marked for removal; wraps the string-coined IRI in a ReportImpl on the model if set,
		 * otherwise on the sink.
		 */
		@Deprecated(forRemoval = true)
		public Report generateReport(String context, String subContext, String organizationId, String id) {
			return (model != null) ? new ReportImpl(model, coinReportIri(context, subContext, organizationId, id)) : new ReportImpl(sink, coinReportIri(context, subContext, organizationId, id));
		}

		/**
		 * The mint receives iriBase first and the parameters second, the order every mint-based
		 * coin method here uses.
		 */
		public String coinReportIri(ReportIriParameters parameters, ReportMint mint) {
			return mint.coinIri(iriBase, parameters);
		}

		/**
		 * Wraps the mint-coined IRI in a ReportImpl, preferring the model when it is non-null.
		 */
		public Report generateReport(ReportIriParameters parameters, ReportMint mint) {
			return (model != null) ? new ReportImpl(model, coinReportIri(parameters, mint)) : new ReportImpl(sink, coinReportIri(parameters, mint));
		}

		/**
		 * Marked for removal. Passes "sf-report-aggregate-column" twice, then organizationId,
		 * reportId and columnName; because reportId comes before columnName, two columns with one
		 * name in different reports give different inputs.
		 */
		@Deprecated(forRemoval = true)
		public String coinReportAggregateColumnIri(String context, String subContext, String organizationId, String reportId, String columnName) {
			return coinIriFromHash(iriBase, "sf-report-aggregate-column", context, subContext, "sf-report-aggregate-column", organizationId, reportId, columnName);
		}
		
		/**
		 * Marked for removal; coins with the string overload and wraps the IRI in a
		 * ReportAggregateColumnImpl on the active target.
		 */
		@Deprecated(forRemoval = true)
		public ReportAggregateColumn generateReportAggregateColumn(String context, String subContext, String organizationId, String reportId, String columnName) {
			return (model != null) ? new ReportAggregateColumnImpl(model, coinReportAggregateColumnIri(context, subContext, organizationId, reportId, columnName)) : new ReportAggregateColumnImpl(sink, coinReportAggregateColumnIri(context, subContext, organizationId, reportId, columnName));
		}

		/**
		 * Mint-based counterpart: iriBase and the parameters go to the mint unchanged.
		 */
		public String coinReportAggregateColumnIri(ReportAggregateColumnIriParameters parameters, ReportAggregateColumnMint mint) {
			return mint.coinIri(iriBase, parameters);
		}

		/**
		 * Coins once through the mint and wraps the IRI in a ReportAggregateColumnImpl on the
		 * model or, when model is null, the sink.
		 */
		public ReportAggregateColumn generateReportAggregateColumn(ReportAggregateColumnIriParameters parameters, ReportAggregateColumnMint mint) {
			return (model != null) ? new ReportAggregateColumnImpl(model, coinReportAggregateColumnIri(parameters, mint)) : new ReportAggregateColumnImpl(sink, coinReportAggregateColumnIri(parameters, mint));
		}

		/**
		 * Marked for removal. Takes the same five strings as the aggregate and grouping coins, but
		 * its kind string is "sf-report-column", so identical arguments given to the three methods
		 * reach coinIriFromHash with different kind strings.
		 */
		@Deprecated(forRemoval = true)
		public String coinReportColumnIri(String context, String subContext, String organizationId, String reportId, String columnName) {
			return coinIriFromHash(iriBase, "sf-report-column", context, subContext, "sf-report-column", organizationId, reportId, columnName);
		}
		
		/**
		 * Marked for removal; wraps the string-coined IRI in a ReportColumnImpl on the active
		 * target.
		 */
		@Deprecated(forRemoval = true)
		public ReportColumn generateReportColumn(String context, String subContext, String organizationId, String reportId, String columnName) {
			return (model != null) ? new ReportColumnImpl(model, coinReportColumnIri(context, subContext, organizationId, reportId, columnName)) : new ReportColumnImpl(sink, coinReportColumnIri(context, subContext, organizationId, reportId, columnName));
		}

		/**
		 * Delegates to the column mint with this generator's iriBase.
		 */
		public String coinReportColumnIri(ReportColumnIriParameters parameters, ReportColumnMint mint) {
			return mint.coinIri(iriBase, parameters);
		}

		/**
		 * Wraps the mint-coined IRI in a ReportColumnImpl, on the model first and the sink
		 * otherwise.
		 */
		public ReportColumn generateReportColumn(ReportColumnIriParameters parameters, ReportColumnMint mint) {
			return (model != null) ? new ReportColumnImpl(model, coinReportColumnIri(parameters, mint)) : new ReportColumnImpl(sink, coinReportColumnIri(parameters, mint));
		}

		/**
		 * Marked for removal; uses "sf-report-grouping-column" as the kind string in both
		 * positions, followed by organizationId, reportId and columnName.
		 */
		@Deprecated(forRemoval = true)
		public String coinReportGroupingColumnIri(String context, String subContext, String organizationId, String reportId, String columnName) {
			return coinIriFromHash(iriBase, "sf-report-grouping-column", context, subContext, "sf-report-grouping-column", organizationId, reportId, columnName);
		}
		
		/**
		 * Marked for removal; wraps the string-coined IRI in a ReportGroupingColumnImpl on the
		 * active target.
		 */
		@Deprecated(forRemoval = true)
		public ReportGroupingColumn generateReportGroupingColumn(String context, String subContext, String organizationId, String reportId, String columnName) {
			return (model != null) ? new ReportGroupingColumnImpl(model, coinReportGroupingColumnIri(context, subContext, organizationId, reportId, columnName)) : new ReportGroupingColumnImpl(sink, coinReportGroupingColumnIri(context, subContext, organizationId, reportId, columnName));
		}

		/**
		 * Delegates to the grouping-column mint with this generator's iriBase.
		 */
		public String coinReportGroupingColumnIri(ReportGroupingColumnIriParameters parameters, ReportGroupingColumnMint mint) {
			return mint.coinIri(iriBase, parameters);
		}

		/**
		 * Wraps the mint-coined IRI in a ReportGroupingColumnImpl, on the model first and the sink
		 * otherwise.
		 */
		public ReportGroupingColumn generateReportGroupingColumn(ReportGroupingColumnIriParameters parameters, ReportGroupingColumnMint mint) {
			return (model != null) ? new ReportGroupingColumnImpl(model, coinReportGroupingColumnIri(parameters, mint)) : new ReportGroupingColumnImpl(sink, coinReportGroupingColumnIri(parameters, mint));
		}

		/**
		 * Overloads of one name, told apart by parameter types: this mint-based form and the
		 * string form marked for removal below.
		 */
		public String coinSalesforceFieldIri(SalesforceFieldIriParameters parameters, SalesforceFieldMint mint) {
			return mint.coinIri(iriBase, parameters);
		}

		/**
		 * Coins once through the mint and wraps the IRI in a SalesforceFieldImpl on the active
		 * target.
		 */
		public SalesforceField generateSalesforceField(SalesforceFieldIriParameters parameters, SalesforceFieldMint mint) {
			return (model != null) ? new SalesforceFieldImpl(model, coinSalesforceFieldIri(parameters, mint)) : new SalesforceFieldImpl(sink, coinSalesforceFieldIri(parameters, mint));
		}

		/**
		 * Marked for removal; passes "sf-field" twice, then organizationId, objectName and
		 * fieldName, so its input extends the object coin's with fieldName while the kind strings
		 * differ.
		 */
		@Deprecated(forRemoval = true)
		public String coinSalesforceFieldIri(String context, String subContext, String organizationId, String objectName, String fieldName) {
			return coinIriFromHash(iriBase, "sf-field", context, subContext, "sf-field", organizationId, objectName, fieldName);
		}
		
		/**
		 * Marked for removal; wraps the string-coined field IRI in a SalesforceFieldImpl on the
		 * active target.
		 */
		@Deprecated(forRemoval = true)
		public SalesforceField generateSalesforceField(String context, String subContext, String organizationId, String objectName, String fieldName) {
			return (model != null) ? new SalesforceFieldImpl(model, coinSalesforceFieldIri(context, subContext, organizationId, objectName, fieldName)) : new SalesforceFieldImpl(sink, coinSalesforceFieldIri(context, subContext, organizationId, objectName, fieldName));
		}

		/**
		 * Marked for removal; passes "sf-object" twice, then organizationId and objectName, with
		 * no report or field identifier.
		 */
		@Deprecated(forRemoval = true)
		public String coinSalesforceObjectIri(String context, String subContext, String organizationId, String objectName) {
			return coinIriFromHash(iriBase, "sf-object", context, subContext, "sf-object", organizationId, objectName);
		}
		
		/**
		 * Marked for removal; wraps the string-coined IRI in a SalesforceObjectImpl on the active
		 * target.
		 */
		@Deprecated(forRemoval = true)
		public SalesforceObject generateSalesforceObject(String context, String subContext, String organizationId, String objectName) {
			return (model != null) ? new SalesforceObjectImpl(model, coinSalesforceObjectIri(context, subContext, organizationId, objectName)) : new SalesforceObjectImpl(sink, coinSalesforceObjectIri(context, subContext, organizationId, objectName));
		}

		/**
		 * Delegates to the object mint with this generator's iriBase; since the mint comes with
		 * each call, one generator can coin with different mints.
		 */
		public String coinSalesforceObjectIri(SalesforceObjectIriParameters parameters, SalesforceObjectMint mint) {
			return mint.coinIri(iriBase, parameters);
		}

		/**
		 * Coins once through the mint and wraps the IRI in a SalesforceObjectImpl, on the model
		 * when set and otherwise on the sink.
		 */
		public SalesforceObject generateSalesforceObject(SalesforceObjectIriParameters parameters, SalesforceObjectMint mint) {
			return (model != null) ? new SalesforceObjectImpl(model, coinSalesforceObjectIri(parameters, mint)) : new SalesforceObjectImpl(sink, coinSalesforceObjectIri(parameters, mint));
		}

	}
	
}
