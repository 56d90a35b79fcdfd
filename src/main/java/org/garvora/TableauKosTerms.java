/*
 * Defines the RDF vocabulary of the kos-tableau extension as Jena constants, along with a prefix
 * map for serialising it. Four enums tie plain string labels to the individual terms, so raw
 * metadata values can be turned into resources through lookup. StatefulGenerator is the write
 * path. A caller gets one from a static factory, bound to either a Jena Model or a TripleSink. It
 * then passes IRI parameters and a TableauResourceMint for each object. The mint coins the IRI
 * from the shared iriBase, and the generator wraps that IRI in a TableauResourceImpl aimed at
 * whichever target the generator holds.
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
import org.garvora.generator.KosOntologyGeneratorBase;
import org.garvora.sink.TripleSink;
import org.garvora.tableau.TableauResource;
import org.garvora.tableau.TableauResourceImpl;
import org.garvora.tableau.TableauResourceIriParameters;
import org.garvora.tableau.TableauResourceMint;

public class TableauKosTerms {
	
	/**
	 * Every term constant below starts with this string, but each is written as a full literal
	 * rather than built from NS. Editing NS alone leaves the constants unchanged.
	 */
	public static final String NS = "https://open-kos.org/ext/kos-tableau/";
	/**
	 * Maps each serialisation prefix to its namespace, and the kos-tableau entry repeats NS.
	 * Guava's ImmutableMap keeps insertion order and cannot be modified. Its builder throws at
	 * class initialisation if a prefix is added twice, so a duplicate key breaks loading of the
	 * whole class.
	 */
	public static final Map<String,String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
			.put("kos-codegen", "https://open-kos.org/codegen/")
			.put("owl", "http://www.w3.org/2002/07/owl#")
			.put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
			.put("kos-tableau", "https://open-kos.org/ext/kos-tableau/")
			.put("xml", "http://www.w3.org/XML/1998/namespace")
			.put("xsd", "http://www.w3.org/2001/XMLSchema#")
			.put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
			.put("prov", "http://www.w3.org/ns/prov#")
			.put("kos", "https://open-kos.org/schema/")
			.build();
	/**
	 * Class terms start here. createResource builds resources that belong to no Model, so they act
	 * as shared constants that any model or sink can use in statements.
	 */
	public static final Resource TableauBinField = createResource("https://open-kos.org/ext/kos-tableau/TableauBinField");
	public static final Resource TableauCalculatedField = createResource("https://open-kos.org/ext/kos-tableau/TableauCalculatedField");
	public static final Resource TableauColumnField = createResource("https://open-kos.org/ext/kos-tableau/TableauColumnField");
	public static final Resource TableauCombinedField = createResource("https://open-kos.org/ext/kos-tableau/TableauCombinedField");
	public static final Resource TableauCustomSqlTable = createResource("https://open-kos.org/ext/kos-tableau/TableauCustomSqlTable");
	public static final Resource TableauDashboard = createResource("https://open-kos.org/ext/kos-tableau/TableauDashboard");
	public static final Resource TableauDataSource = createResource("https://open-kos.org/ext/kos-tableau/TableauDataSource");
	public static final Resource TableauDatabase = createResource("https://open-kos.org/ext/kos-tableau/TableauDatabase");
	public static final Resource TableauDatabaseColumn = createResource("https://open-kos.org/ext/kos-tableau/TableauDatabaseColumn");
	public static final Resource TableauDatabaseTable = createResource("https://open-kos.org/ext/kos-tableau/TableauDatabaseTable");
	public static final Resource TableauDatasourceField = createResource("https://open-kos.org/ext/kos-tableau/TableauDatasourceField");
	public static final Resource TableauEmbeddedDataSource = createResource("https://open-kos.org/ext/kos-tableau/TableauEmbeddedDataSource");
	public static final Resource TableauField = createResource("https://open-kos.org/ext/kos-tableau/TableauField");
	public static final Resource TableauFieldCategory = createResource("https://open-kos.org/ext/kos-tableau/TableauFieldCategory");
	public static final Resource TableauFieldDataType = createResource("https://open-kos.org/ext/kos-tableau/TableauFieldDataType");
	public static final Resource TableauFieldRole = createResource("https://open-kos.org/ext/kos-tableau/TableauFieldRole");
	public static final Resource TableauGroupField = createResource("https://open-kos.org/ext/kos-tableau/TableauGroupField");
	public static final Resource TableauHierarchyField = createResource("https://open-kos.org/ext/kos-tableau/TableauHierarchyField");
	public static final Resource TableauMetric = createResource("https://open-kos.org/ext/kos-tableau/TableauMetric");
	public static final Resource TableauProject = createResource("https://open-kos.org/ext/kos-tableau/TableauProject");
	public static final Resource TableauPublishedDataSource = createResource("https://open-kos.org/ext/kos-tableau/TableauPublishedDataSource");
	public static final Resource TableauReferenceField = createResource("https://open-kos.org/ext/kos-tableau/TableauReferenceField");
	/**
	 * This field has the same simple name as the imported TableauResource interface. In
	 * expressions the name means this constant. Where only a type can appear, such as the return
	 * type of generateTableauResource, it means the interface.
	 */
	public static final Resource TableauResource = createResource("https://open-kos.org/ext/kos-tableau/TableauResource");
	public static final Resource TableauRevision = createResource("https://open-kos.org/ext/kos-tableau/TableauRevision");
	public static final Resource TableauSetField = createResource("https://open-kos.org/ext/kos-tableau/TableauSetField");
	public static final Resource TableauTypedField = createResource("https://open-kos.org/ext/kos-tableau/TableauTypedField");
	public static final Resource TableauView = createResource("https://open-kos.org/ext/kos-tableau/TableauView");
	public static final Resource TableauViewState = createResource("https://open-kos.org/ext/kos-tableau/TableauViewState");
	public static final Resource TableauWorkbook = createResource("https://open-kos.org/ext/kos-tableau/TableauWorkbook");
	/**
	 * Property terms start here. Like the resources, they are free-standing and get attached to
	 * subjects only when some caller writes a statement with them.
	 */
	public static final Property containsDashboard = createProperty("https://open-kos.org/ext/kos-tableau/containsDashboard");
	public static final Property containsDataSource = createProperty("https://open-kos.org/ext/kos-tableau/containsDataSource");
	public static final Property containsField = createProperty("https://open-kos.org/ext/kos-tableau/containsField");
	public static final Property containsInnerProject = createProperty("https://open-kos.org/ext/kos-tableau/containsInnerProject");
	public static final Property containsResource = createProperty("https://open-kos.org/ext/kos-tableau/containsResource");
	public static final Property containsView = createProperty("https://open-kos.org/ext/kos-tableau/containsView");
	public static final Property embedsView = createProperty("https://open-kos.org/ext/kos-tableau/embedsView");
	public static final Property hasCategory = createProperty("https://open-kos.org/ext/kos-tableau/hasCategory");
	public static final Property hasColumn = createProperty("https://open-kos.org/ext/kos-tableau/hasColumn");
	public static final Property hasPublishedState = createProperty("https://open-kos.org/ext/kos-tableau/hasPublishedState");
	public static final Property hasRole = createProperty("https://open-kos.org/ext/kos-tableau/hasRole");
	public static final Property hasTable = createProperty("https://open-kos.org/ext/kos-tableau/hasTable");
	public static final Property hasType = createProperty("https://open-kos.org/ext/kos-tableau/hasType");
	public static final Property presentsView = createProperty("https://open-kos.org/ext/kos-tableau/presentsView");
	public static final Property referencesColumn = createProperty("https://open-kos.org/ext/kos-tableau/referencesColumn");
	public static final Property referencesField = createProperty("https://open-kos.org/ext/kos-tableau/referencesField");
	public static final Property usesCustomSqlTable = createProperty("https://open-kos.org/ext/kos-tableau/usesCustomSqlTable");
	public static final Property binSize = createProperty("https://open-kos.org/ext/kos-tableau/binSize");
	public static final Property databaseConnectionType = createProperty("https://open-kos.org/ext/kos-tableau/databaseConnectionType");
	public static final Property extractLastRefreshTime = createProperty("https://open-kos.org/ext/kos-tableau/extractLastRefreshTime");
	public static final Property extractLastUpdateTime = createProperty("https://open-kos.org/ext/kos-tableau/extractLastUpdateTime");
	public static final Property formula = createProperty("https://open-kos.org/ext/kos-tableau/formula");
	public static final Property lastRevisionPublishedAt = createProperty("https://open-kos.org/ext/kos-tableau/lastRevisionPublishedAt");
	public static final Property lastRevisionPublishedBy = createProperty("https://open-kos.org/ext/kos-tableau/lastRevisionPublishedBy");
	public static final Property lastRevisionVersion = createProperty("https://open-kos.org/ext/kos-tableau/lastRevisionVersion");
	public static final Property numberOfFavorites = createProperty("https://open-kos.org/ext/kos-tableau/numberOfFavorites");
	public static final Property numberOfViews = createProperty("https://open-kos.org/ext/kos-tableau/numberOfViews");
	public static final Property querySql = createProperty("https://open-kos.org/ext/kos-tableau/querySql");
	/**
	 * Individual terms start here. Each one is the term of exactly one enum constant below, and
	 * its upper-case name repeats that enum's group.
	 */
	public static final Resource TABLEAU_FIELD_CATEGORY_NOMINAL = createResource("https://open-kos.org/ext/kos-tableau/TABLEAU_FIELD_CATEGORY_NOMINAL");
	public static final Resource TABLEAU_FIELD_CATEGORY_ORDINAL = createResource("https://open-kos.org/ext/kos-tableau/TABLEAU_FIELD_CATEGORY_ORDINAL");
	public static final Resource TABLEAU_FIELD_CATEGORY_QUANTITATIVE = createResource("https://open-kos.org/ext/kos-tableau/TABLEAU_FIELD_CATEGORY_QUANTITATIVE");
	public static final Resource TABLEAU_FIELD_CATEGORY_UNKNOWN = createResource("https://open-kos.org/ext/kos-tableau/TABLEAU_FIELD_CATEGORY_UNKNOWN");
	public static final Resource TABLEAU_FIELD_DATA_TYPE_BOOLEAN = createResource("https://open-kos.org/ext/kos-tableau/TABLEAU_FIELD_DATA_TYPE_BOOLEAN");
	public static final Resource TABLEAU_FIELD_DATA_TYPE_DATE = createResource("https://open-kos.org/ext/kos-tableau/TABLEAU_FIELD_DATA_TYPE_DATE");
	public static final Resource TABLEAU_FIELD_DATA_TYPE_DATETIME = createResource("https://open-kos.org/ext/kos-tableau/TABLEAU_FIELD_DATA_TYPE_DATETIME");
	public static final Resource TABLEAU_FIELD_DATA_TYPE_INTEGER = createResource("https://open-kos.org/ext/kos-tableau/TABLEAU_FIELD_DATA_TYPE_INTEGER");
	public static final Resource TABLEAU_FIELD_DATA_TYPE_REAL = createResource("https://open-kos.org/ext/kos-tableau/TABLEAU_FIELD_DATA_TYPE_REAL");
	public static final Resource TABLEAU_FIELD_DATA_TYPE_SPATIAL = createResource("https://open-kos.org/ext/kos-tableau/TABLEAU_FIELD_DATA_TYPE_SPATIAL");
	public static final Resource TABLEAU_FIELD_DATA_TYPE_STRING = createResource("https://open-kos.org/ext/kos-tableau/TABLEAU_FIELD_DATA_TYPE_STRING");
	public static final Resource TABLEAU_FIELD_DATA_TYPE_TABLE = createResource("https://open-kos.org/ext/kos-tableau/TABLEAU_FIELD_DATA_TYPE_TABLE");
	public static final Resource TABLEAU_FIELD_DATA_TYPE_TUPLE = createResource("https://open-kos.org/ext/kos-tableau/TABLEAU_FIELD_DATA_TYPE_TUPLE");
	public static final Resource TABLEAU_FIELD_DATA_TYPE_UNKNOWN = createResource("https://open-kos.org/ext/kos-tableau/TABLEAU_FIELD_DATA_TYPE_UNKNOWN");
	public static final Resource TABLEAU_FIELD_ROLE_DIMENSION = createResource("https://open-kos.org/ext/kos-tableau/TABLEAU_FIELD_ROLE_DIMENSION");
	public static final Resource TABLEAU_FIELD_ROLE_MEASURE = createResource("https://open-kos.org/ext/kos-tableau/TABLEAU_FIELD_ROLE_MEASURE");
	public static final Resource TABLEAU_VIEW_STATE_PUBLISHED = createResource("https://open-kos.org/ext/kos-tableau/TABLEAU_VIEW_STATE_PUBLISHED");
	public static final Resource TABLEAU_VIEW_STATE_UNPUBLISHED = createResource("https://open-kos.org/ext/kos-tableau/TABLEAU_VIEW_STATE_UNPUBLISHED");

	/**
	 * The returned generator passes this model to every TableauResourceImpl it builds.
	 */
	public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
		return new StatefulGenerator(model, iriBase);
	}

	/**
	 * The returned generator passes this sink instead of a model to every TableauResourceImpl it
	 * builds.
	 */
	public static StatefulGenerator statefulGenerator(TripleSink sink, String iriBase) {
		return new StatefulGenerator(sink, iriBase);
	}

	/**
	 * Each label is identical to its constant's name, so a label string and name() give the same
	 * text.
	 */
	public enum TableauFieldCategoryEnum implements KosTermEnum {
		nominal("nominal", TABLEAU_FIELD_CATEGORY_NOMINAL),
		ordinal("ordinal", TABLEAU_FIELD_CATEGORY_ORDINAL),
		quantitative("quantitative", TABLEAU_FIELD_CATEGORY_QUANTITATIVE),
		unknown("unknown", TABLEAU_FIELD_CATEGORY_UNKNOWN);
		
		/**
		 * Points each category member to the class resource TableauFieldCategory, which groups the
		 * four individuals.
		 */
		public static final Resource TYPE_TERM = TableauFieldCategory;
		private final String label;
		private final Resource term;
		
		private TableauFieldCategoryEnum(String label, Resource term) {
			this.label = label;
			this.term = term;
		}
		
		public Resource getTerm() { return term; }
		
		/**
		 * Returns the label rather than the default name. Because the two are equal,
		 * lookup(constant.toString()) always gives back the same constant.
		 */
		public String toString() { return label; }
		
		/**
		 * Scans all constants in declaration order and compares labels with String.equals, which
		 * is case-sensitive. For example, "ordinal" gives ordinal, while "Ordinal" or "" gives
		 * null. String.valueOf turns a null argument into "null", which matches no label, so null
		 * input returns null rather than throwing. Passing an enum constant also works, because
		 * String.valueOf calls its toString.
		 */
		public static TableauFieldCategoryEnum lookup(Object value) {
			return EnumSet.allOf(TableauFieldCategoryEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
		}
	}

	/**
	 * The first label is "boolean_" with a trailing underscore, because boolean is a Java keyword
	 * and cannot name a constant. As a result, lookup("boolean") returns null and only "boolean_"
	 * resolves to boolean_.
	 */
	public enum TableauFieldDataTypeEnum implements KosTermEnum {
		boolean_("boolean_", TABLEAU_FIELD_DATA_TYPE_BOOLEAN),
		date("date", TABLEAU_FIELD_DATA_TYPE_DATE),
		datetime("datetime", TABLEAU_FIELD_DATA_TYPE_DATETIME),
		integer("integer", TABLEAU_FIELD_DATA_TYPE_INTEGER),
		real("real", TABLEAU_FIELD_DATA_TYPE_REAL),
		spatial("spatial", TABLEAU_FIELD_DATA_TYPE_SPATIAL),
		string("string", TABLEAU_FIELD_DATA_TYPE_STRING),
		table("table", TABLEAU_FIELD_DATA_TYPE_TABLE),
		tuple("tuple", TABLEAU_FIELD_DATA_TYPE_TUPLE),
		unknown("unknown", TABLEAU_FIELD_DATA_TYPE_UNKNOWN);
		
		/**
		 * Points each data type member to the class resource TableauFieldDataType.
		 */
		public static final Resource TYPE_TERM = TableauFieldDataType;
		private final String label;
		private final Resource term;
		
		private TableauFieldDataTypeEnum(String label, Resource term) {
			this.label = label;
			this.term = term;
		}
		
		public Resource getTerm() { return term; }
		
		public String toString() { return label; }
		
		/**
		 * Uses the same exact-match scan as the other enums. For example, lookup("datetime") gives
		 * datetime, while lookup("dateTime") gives null.
		 */
		public static TableauFieldDataTypeEnum lookup(Object value) {
			return EnumSet.allOf(TableauFieldDataTypeEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
		}
	}

	/**
	 * Has only two members. Any other label, including "unknown", is not recognised and lookup
	 * returns null.
	 */
	public enum TableauFieldRoleEnum implements KosTermEnum {
		dimension("dimension", TABLEAU_FIELD_ROLE_DIMENSION),
		measure("measure", TABLEAU_FIELD_ROLE_MEASURE);
		
		public static final Resource TYPE_TERM = TableauFieldRole;
		private final String label;
		private final Resource term;
		
		private TableauFieldRoleEnum(String label, Resource term) {
			this.label = label;
			this.term = term;
		}
		
		public Resource getTerm() { return term; }
		
		public String toString() { return label; }
		
		/**
		 * Returns dimension for "dimension", measure for "measure", and null for any other value.
		 */
		public static TableauFieldRoleEnum lookup(Object value) {
			return EnumSet.allOf(TableauFieldRoleEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
		}
	}

	/**
	 * Has two members, and each one's term is one of the TABLEAU_VIEW_STATE individuals above.
	 */
	public enum TableauViewStateEnum implements KosTermEnum {
		published("published", TABLEAU_VIEW_STATE_PUBLISHED),
		unpublished("unpublished", TABLEAU_VIEW_STATE_UNPUBLISHED);
		
		public static final Resource TYPE_TERM = TableauViewState;
		private final String label;
		private final Resource term;
		
		private TableauViewStateEnum(String label, Resource term) {
			this.label = label;
			this.term = term;
		}
		
		public Resource getTerm() { return term; }
		
		public String toString() { return label; }
		
		/**
		 * Returns null for anything other than the exact strings "published" and "unpublished".
		 */
		public static TableauViewStateEnum lookup(Object value) {
			return EnumSet.allOf(TableauViewStateEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
		}
	}

	/**
	 * Holds the output target and IRI base for a run of object creation. Each constructor sets
	 * exactly one of model and sink and leaves the other null. Both constructors are
	 * package-private, so code outside this package gets instances only through the
	 * statefulGenerator factories.
	 */
	public static class StatefulGenerator extends KosOntologyGeneratorBase {

		private final Model model;
		private final TripleSink sink;
		/**
		 * Passed unchanged to every mint call, so all IRIs coined by this generator share the same
		 * base.
		 */
		private final String iriBase;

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
		 * Delegates entirely to the mint and stores nothing. Whatever the mint returns for this
		 * base and these parameters is the IRI.
		 */
		public String coinTableauResourceIri(TableauResourceIriParameters parameters, TableauResourceMint mint) {
			return mint.coinIri(iriBase, parameters);
		}

		/**
		 * Uses the model whenever one was set, and otherwise uses the sink. The IRI is coined
		 * afresh on every call, and each call builds a new wrapper object.
		 */
		public TableauResource generateTableauResource(TableauResourceIriParameters parameters, TableauResourceMint mint) {
			return (model != null)
					? new TableauResourceImpl(model, coinTableauResourceIri(parameters, mint))
					: new TableauResourceImpl(sink, coinTableauResourceIri(parameters, mint));
		}
	}
}
