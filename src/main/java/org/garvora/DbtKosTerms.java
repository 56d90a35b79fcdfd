/*
 * Defines the vocabulary for describing dbt artifacts in RDF, and a way to mint new resources
 * under it. Every class, property and individual is a Jena term built by appending a local name to
 * NS. The enums map fixed string labels to the individual terms and back. A caller obtains a
 * StatefulGenerator bound to either a Jena Model or a TripleSink plus an IRI base, then calls
 * generateX, which coins an IRI through coinX and wraps it in the matching XImpl built against
 * whichever target the generator holds. The generator's model, sink and base never change after
 * construction, so every object it produces shares them.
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
import org.garvora.dbt.DbtAnalysis;
import org.garvora.dbt.DbtAnalysisImpl;
import org.garvora.dbt.DbtAnalysisIriParameters;
import org.garvora.dbt.DbtAnalysisMint;
import org.garvora.dbt.DbtDimension;
import org.garvora.dbt.DbtDimensionImpl;
import org.garvora.dbt.DbtDimensionIriParameters;
import org.garvora.dbt.DbtDimensionMint;
import org.garvora.dbt.DbtEntity;
import org.garvora.dbt.DbtEntityImpl;
import org.garvora.dbt.DbtEntityIriParameters;
import org.garvora.dbt.DbtEntityMint;
import org.garvora.dbt.DbtMeasure;
import org.garvora.dbt.DbtMeasureImpl;
import org.garvora.dbt.DbtMeasureIriParameters;
import org.garvora.dbt.DbtMeasureMint;
import org.garvora.dbt.DbtModel;
import org.garvora.dbt.DbtModelColumn;
import org.garvora.dbt.DbtModelColumnImpl;
import org.garvora.dbt.DbtModelColumnIriParameters;
import org.garvora.dbt.DbtModelColumnMint;
import org.garvora.dbt.DbtModelImpl;
import org.garvora.dbt.DbtModelIriParameters;
import org.garvora.dbt.DbtModelMint;
import org.garvora.dbt.DbtResource;
import org.garvora.dbt.DbtResourceImpl;
import org.garvora.dbt.DbtResourceIriParameters;
import org.garvora.dbt.DbtResourceMint;
import org.garvora.dbt.DbtSeed;
import org.garvora.dbt.DbtSeedImpl;
import org.garvora.dbt.DbtSeedIriParameters;
import org.garvora.dbt.DbtSeedMint;
import org.garvora.dbt.DbtSnapshot;
import org.garvora.dbt.DbtSnapshotImpl;
import org.garvora.dbt.DbtSnapshotIriParameters;
import org.garvora.dbt.DbtSnapshotMint;
import org.garvora.dbt.DbtSource;
import org.garvora.dbt.DbtSourceImpl;
import org.garvora.dbt.DbtSourceIriParameters;
import org.garvora.dbt.DbtSourceMint;
import org.garvora.dbt.DbtTest;
import org.garvora.dbt.DbtTestImpl;
import org.garvora.dbt.DbtTestIriParameters;
import org.garvora.dbt.DbtTestMint;
import org.garvora.generator.KosOntologyGeneratorBase;
import org.garvora.sink.TripleSink;

/**
 * OWL ontology class and property URIs used for dbt (Data Build Tool) Artifact Ontology.
 */
public class DbtKosTerms {
	/**
	 * Every term constant below is built as NS plus a local name with no separator, so NS must end
	 * with its own trailing slash. Appending "DbtSeed", for example, yields NS directly followed
	 * by "DbtSeed". Changing NS changes every IRI in this class.
	 */
	public static final String NS = "https://open-kos.org/ext/kos-dbt/";
	
	/**
	 * Maps serialization prefixes to namespace IRIs. The "kos-dbt" entry repeats NS as a literal,
	 * so a change to NS has to be mirrored here by hand. Guava's builder keeps insertion order and
	 * throws at build time if a prefix is repeated, so a duplicate key fails class initialization.
	 * The built map cannot be modified.
	 */
	public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String> builder()
			.put("kos-codegen", "https://open-kos.org/codegen/")
			.put("kos-dbt-cloud", "https://open-kos.org/ext/kos-dbt-cloud/")
			.put("owl", "http://www.w3.org/2002/07/owl#")
			.put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
			.put("xml", "http://www.w3.org/XML/1998/namespace")
			.put("kos-dbt", "https://open-kos.org/ext/kos-dbt/")
			.put("xsd", "http://www.w3.org/2001/XMLSchema#")
			.put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
			.put("prov", "http://www.w3.org/ns/prov#")
			.put("kos", "https://open-kos.org/schema/")
			.build();
	
	/**
	 * ResourceFactory creates terms that belong to no model, so these constants can be shared
	 * freely and used as subjects, objects or types in any Model or sink.
	 */
	public static final Resource DbtAnalysis = createResource( NS + "DbtAnalysis" ) ;
	
	public static final Resource DbtCompiledResource = createResource( NS + "DbtCompiledResource" ) ;
	
	public static final Resource DbtDimension = createResource( NS + "DbtDimension" ) ;
	
	public static final Resource DbtDimensionType = createResource( NS + "DbtDimensionType" ) ;
	
	public static final Resource DbtEntity = createResource( NS + "DbtEntity" ) ;
	
	public static final Resource DbtEntityType = createResource( NS + "DbtEntityType" ) ;
	
	public static final Resource DbtMeasure = createResource( NS + "DbtMeasure" ) ;
	
	public static final Resource DbtMeasureAggregation = createResource( NS + "DbtMeasureAggregation" ) ;
	
	public static final Resource DbtMetric = createResource( NS + "DbtMetric" ) ;
	
	public static final Resource DbtMetricType = createResource( NS + "DbtMetricType" ) ;
	
	public static final Resource DbtModel = createResource( NS + "DbtModel" ) ;
	
	public static final Resource DbtModelColumn = createResource( NS + "DbtModelColumn" ) ;
	
	public static final Resource DbtModelColumnConstraint = createResource( NS + "DbtModelColumnConstraint" ) ;
	
	public static final Resource DbtModelColumnConstraintType = createResource( NS + "DbtModelColumnConstraintType" ) ;
	
	public static final Resource DbtModelSource = createResource( NS + "DbtModelSource" ) ;
	
	public static final Resource DbtProject = createResource( NS + "DbtProject" ) ;
	
	public static final Resource DbtResource = createResource( NS + "DbtResource" ) ;
	
	public static final Resource DbtSeed = createResource( NS + "DbtSeed" ) ;
	
	public static final Resource DbtSemanticModel = createResource( NS + "DbtSemanticModel" ) ;
	
	public static final Resource DbtSemanticModelComponent = createResource( NS + "DbtSemanticModelComponent" ) ;
	
	public static final Resource DbtSnapshot = createResource( NS + "DbtSnapshot" ) ;
	
	public static final Resource DbtSource = createResource( NS + "DbtSource" ) ;
	
	public static final Resource DbtTabularResource = createResource( NS + "DbtTabularResource" ) ;
	
	public static final Resource DbtTest = createResource( NS + "DbtTest" ) ;
	
	public static final Resource DbtTestResult = createResource( NS + "DbtTestResult" ) ;
	
	/**
	 * The properties from here to testsIntegrityOf form one alphabetical run, and the ones
	 * starting at aggregationTimeDimension form a second. New properties go into the matching run
	 * in order.
	 */
	public static final Property createsAbstractionFor = createProperty( NS + "createsAbstractionFor" ) ;
	
	public static final Property hasArgument = createProperty( NS + "hasArgument" ) ;
	
	public static final Property hasConstraintType = createProperty( NS + "hasConstraintType" ) ;
	
	public static final Property hasDbtResource = createProperty( NS + "hasDbtResource" ) ;
	
	public static final Property hasDimensionType = createProperty( NS + "hasDimensionType" ) ;
	
	public static final Property hasEntityType = createProperty( NS + "hasEntityType" ) ;
	
	public static final Property hasFollowingStep = createProperty( NS + "hasFollowingStep" ) ;
	
	public static final Property hasMeasureAggregation = createProperty( NS + "hasMeasureAggregation" ) ;
	
	public static final Property hasMetricType = createProperty( NS + "hasMetricType" ) ;
	
	public static final Property hasModelColumn = createProperty( NS + "hasModelColumn" ) ;
	
	public static final Property hasSemanticModelComponent = createProperty( NS + "hasSemanticModelComponent" ) ;
	
	public static final Property manifestsConstraint = createProperty( NS + "manifestsConstraint" ) ;
	
	public static final Property providesContextFor = createProperty( NS + "providesContextFor" ) ;
	
	public static final Property providesDataFor = createProperty( NS + "providesDataFor" ) ;
	
	public static final Property representsDataSource = createProperty( NS + "representsDataSource" ) ;
	
	public static final Property specifiesStructureOf = createProperty( NS + "specifiesStructureOf" ) ;
	
	public static final Property testsIntegrityOf = createProperty( NS + "testsIntegrityOf" ) ;
	
	public static final Property aggregationTimeDimension = createProperty( NS + "aggregationTimeDimension" ) ;
	
	public static final Property alias = createProperty( NS + "alias" ) ;
	
	public static final Property codeLanguage = createProperty( NS + "codeLanguage" ) ;
	
	public static final Property compiledCode = createProperty( NS + "compiledCode" ) ;
	
	public static final Property compiledSql = createProperty( NS + "compiledSql" ) ;
	
	public static final Property constraintExpression = createProperty( NS + "constraintExpression" ) ;
	
	public static final Property dbtProductVersion = createProperty( NS + "dbtProductVersion" ) ;
	
	public static final Property enabled = createProperty( NS + "enabled" ) ;
	
	public static final Property injectedSql = createProperty( NS + "injectedSql" ) ;
	
	public static final Property materialized = createProperty( NS + "materialized" ) ;
	
	public static final Property originalFilePath = createProperty( NS + "originalFilePath" ) ;
	
	public static final Property packageName = createProperty( NS + "packageName" ) ;
	
	public static final Property path = createProperty( NS + "path" ) ;
	
	public static final Property primaryEntity = createProperty( NS + "primaryEntity" ) ;
	
	public static final Property projectVersion = createProperty( NS + "projectVersion" ) ;
	
	public static final Property rawCode = createProperty( NS + "rawCode" ) ;
	
	public static final Property rawSql = createProperty( NS + "rawSql" ) ;
	
	public static final Property resourceType = createProperty( NS + "resourceType" ) ;
	
	public static final Property rootPath = createProperty( NS + "rootPath" ) ;
	
	public static final Property sourceName = createProperty( NS + "sourceName" ) ;
	
	public static final Property sqlDescription = createProperty( NS + "sqlDescription" ) ;
	
	public static final Property sqlExpression = createProperty( NS + "sqlExpression" ) ;
	
	public static final Property testName = createProperty( NS + "testName" ) ;
	
	public static final Property testResultFailureCount = createProperty( NS + "testResultFailureCount" ) ;
	
	public static final Property testResultMessage = createProperty( NS + "testResultMessage" ) ;
	
	public static final Property testResultStatus = createProperty( NS + "testResultStatus" ) ;
	
	public static final Property uniqueId = createProperty( NS + "uniqueId" ) ;
	
	/**
	 * Each individual below is the term held by exactly one enum constant further down. The local
	 * names do not always match the enum labels: MODEL_COLUMN_CONSTRAINT_TYPE_CHECK pairs with the
	 * label "check_constraint_type".
	 */
	public static final Resource DBT_DIMENSION_TYPE_CATEGORICAL = createResource( NS + "DBT_DIMENSION_TYPE_CATEGORICAL" ) ;
	
	public static final Resource DBT_DIMENSION_TYPE_TIME = createResource( NS + "DBT_DIMENSION_TYPE_TIME" ) ;
	
	public static final Resource DBT_ENTITY_TYPE_FOREIGN = createResource( NS + "DBT_ENTITY_TYPE_FOREIGN" ) ;
	
	public static final Resource DBT_ENTITY_TYPE_NATURAL = createResource( NS + "DBT_ENTITY_TYPE_NATURAL" ) ;
	
	public static final Resource DBT_ENTITY_TYPE_PRIMARY = createResource( NS + "DBT_ENTITY_TYPE_PRIMARY" ) ;
	
	public static final Resource DBT_ENTITY_TYPE_UNIQUE = createResource( NS + "DBT_ENTITY_TYPE_UNIQUE" ) ;
	
	public static final Resource DBT_MEASURE_AGGREGATION_AVG = createResource( NS + "DBT_MEASURE_AGGREGATION_AVG" ) ;
	
	public static final Resource DBT_MEASURE_AGGREGATION_COUNT = createResource( NS + "DBT_MEASURE_AGGREGATION_COUNT" ) ;
	
	public static final Resource DBT_MEASURE_AGGREGATION_MAX = createResource( NS + "DBT_MEASURE_AGGREGATION_MAX" ) ;
	
	public static final Resource DBT_MEASURE_AGGREGATION_MIN = createResource( NS + "DBT_MEASURE_AGGREGATION_MIN" ) ;
	
	public static final Resource DBT_MEASURE_AGGREGATION_SUM = createResource( NS + "DBT_MEASURE_AGGREGATION_SUM" ) ;
	
	public static final Resource DBT_METRIC_TYPE_CUMULATIVE = createResource( NS + "DBT_METRIC_TYPE_CUMULATIVE" ) ;
	
	public static final Resource DBT_METRIC_TYPE_DERIVED = createResource( NS + "DBT_METRIC_TYPE_DERIVED" ) ;
	
	public static final Resource DBT_METRIC_TYPE_RATIO = createResource( NS + "DBT_METRIC_TYPE_RATIO" ) ;
	
	public static final Resource DBT_METRIC_TYPE_SIMPLE = createResource( NS + "DBT_METRIC_TYPE_SIMPLE" ) ;
	
	public static final Resource MODEL_COLUMN_CONSTRAINT_TYPE_CHECK = createResource( NS + "MODEL_COLUMN_CONSTRAINT_TYPE_CHECK" ) ;
	
	public static final Resource MODEL_COLUMN_CONSTRAINT_TYPE_CUSTOM = createResource( NS + "MODEL_COLUMN_CONSTRAINT_TYPE_CUSTOM" ) ;
	
	public static final Resource MODEL_COLUMN_CONSTRAINT_TYPE_FOREIGN_KEY = createResource( NS + "MODEL_COLUMN_CONSTRAINT_TYPE_FOREIGN_KEY" ) ;
	
	public static final Resource MODEL_COLUMN_CONSTRAINT_TYPE_NOT_NULL = createResource( NS + "MODEL_COLUMN_CONSTRAINT_TYPE_NOT_NULL" ) ;
	
	public static final Resource MODEL_COLUMN_CONSTRAINT_TYPE_PRIMARY_KEY = createResource( NS + "MODEL_COLUMN_CONSTRAINT_TYPE_PRIMARY_KEY" ) ;
	
	public static final Resource MODEL_COLUMN_CONSTRAINT_TYPE_UNIQUE = createResource( NS + "MODEL_COLUMN_CONSTRAINT_TYPE_UNIQUE" ) ;
	
	/**
	 * Returns a new generator on every call; nothing is cached, so two calls with the same model
	 * and base give independent generators that write into the same model.
	 */
	public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
		return new StatefulGenerator(model, iriBase);
	}
	
	/**
	 * Sink-backed twin of the factory above. Objects from the resulting generator are built
	 * against the sink and no Model is involved.
	 */
	public static StatefulGenerator statefulGenerator(TripleSink sink, String iriBase) {
		return new StatefulGenerator(sink, iriBase);
	}
	
	/**
	 * Pairs each allowed dimension-type label with its individual term. TYPE_TERM names the class
	 * those individuals belong to, so callers can handle any KosTermEnum generically.
	 */
	public enum DbtDimensionTypeEnum implements KosTermEnum {
		CATEGORICAL("CATEGORICAL", DBT_DIMENSION_TYPE_CATEGORICAL),
		TIME("TIME", DBT_DIMENSION_TYPE_TIME)
		;
		
		/**
		 * Refers to the outer class constant, so reading it forces DbtKosTerms to initialize
		 * first. The enum constants' terms are therefore already built when they are read.
		 */
		public final static Resource TYPE_TERM = DbtDimensionType;
		
		/**
		 * Exact text that lookup matches against and toString returns. Comparison is
		 * case-sensitive.
		 */
		private final String label;
		
		private final Resource term;
		
		private DbtDimensionTypeEnum(String label, Resource term) {
			this.label = label;
			this.term = term;
		}
		
		public Resource getTerm() {
			return term;
		}
		
		/**
		 * Returns the label rather than the constant name. The two are the same here, but lookup
		 * depends on this method's output when it is handed an enum constant.
		 */
		public String toString() {
			return label;
		}
		
		/**
		 * Scans every constant in declaration order and returns the first whose label equals
		 * String.valueOf(value), or null if none does. lookup("TIME") gives TIME, and
		 * lookup("time") gives null. A null argument becomes the string "null", which matches no
		 * label, so it also yields null rather than throwing. Callers must check for null.
		 */
		public static DbtDimensionTypeEnum lookup(Object value) {
			return EnumSet.allOf(DbtDimensionTypeEnum.class).stream()
					.filter(v -> v.label.equals(String.valueOf(value)))
					.findFirst()
					.orElse(null);
		}
	}
	
	/**
	 * Same label-to-term mapping for the four entity kinds. Each label is identical to its
	 * constant name.
	 */
	public enum DbtEntityTypeEnum implements KosTermEnum {
		FOREIGN("FOREIGN", DBT_ENTITY_TYPE_FOREIGN),
		NATURAL("NATURAL", DBT_ENTITY_TYPE_NATURAL),
		PRIMARY("PRIMARY", DBT_ENTITY_TYPE_PRIMARY),
		UNIQUE("UNIQUE", DBT_ENTITY_TYPE_UNIQUE)
		;
		
		public final static Resource TYPE_TERM = DbtEntityType;
		
		private final String label;
		
		private final Resource term;
		
		private DbtEntityTypeEnum(String label, Resource term) {
			this.label = label;
			this.term = term;
		}
		
		public Resource getTerm() {
			return term;
		}
		
		public String toString() {
			return label;
		}
		
		/**
		 * Passing an enum constant works: lookup(UNIQUE) calls String.valueOf, which calls
		 * toString, which returns "UNIQUE". That matches, so UNIQUE comes back.
		 */
		public static DbtEntityTypeEnum lookup(Object value) {
			return EnumSet.allOf(DbtEntityTypeEnum.class).stream()
					.filter(v -> v.label.equals(String.valueOf(value)))
					.findFirst()
					.orElse(null);
		}
	}
	
	/**
	 * Labels are the upper-case aggregation names, each tied to one DBT_MEASURE_AGGREGATION
	 * individual.
	 */
	public enum DbtMeasureAggregationEnum implements KosTermEnum {
		AVG("AVG", DBT_MEASURE_AGGREGATION_AVG),
		COUNT("COUNT", DBT_MEASURE_AGGREGATION_COUNT),
		MAX("MAX", DBT_MEASURE_AGGREGATION_MAX),
		MIN("MIN", DBT_MEASURE_AGGREGATION_MIN),
		SUM("SUM", DBT_MEASURE_AGGREGATION_SUM)
		;
		
		public final static Resource TYPE_TERM = DbtMeasureAggregation;
		
		private final String label;
		
		private final Resource term;
		
		private DbtMeasureAggregationEnum(String label, Resource term) {
			this.label = label;
			this.term = term;
		}
		
		public Resource getTerm() {
			return term;
		}
		
		public String toString() {
			return label;
		}
		
		/**
		 * Matching is exact, so lookup("sum") returns null while lookup("SUM") returns SUM with
		 * term DBT_MEASURE_AGGREGATION_SUM.
		 */
		public static DbtMeasureAggregationEnum lookup(Object value) {
			return EnumSet.allOf(DbtMeasureAggregationEnum.class).stream()
					.filter(v -> v.label.equals(String.valueOf(value)))
					.findFirst()
					.orElse(null);
		}
	}
	
	/**
	 * Four metric kinds, each labelled with its own constant name and pointing at the matching
	 * DBT_METRIC_TYPE individual.
	 */
	public enum DbtMetricTypeEnum implements KosTermEnum {
		CUMULATIVE("CUMULATIVE", DBT_METRIC_TYPE_CUMULATIVE),
		DERIVED("DERIVED", DBT_METRIC_TYPE_DERIVED),
		RATIO("RATIO", DBT_METRIC_TYPE_RATIO),
		SIMPLE("SIMPLE", DBT_METRIC_TYPE_SIMPLE)
		;
		
		public final static Resource TYPE_TERM = DbtMetricType;
		
		private final String label;
		
		private final Resource term;
		
		private DbtMetricTypeEnum(String label, Resource term) {
			this.label = label;
			this.term = term;
		}
		
		public Resource getTerm() {
			return term;
		}
		
		public String toString() {
			return label;
		}
		
		/**
		 * Linear search over four constants. Input other than a String goes through its toString,
		 * so an Integer 1 is compared as "1" and returns null.
		 */
		public static DbtMetricTypeEnum lookup(Object value) {
			return EnumSet.allOf(DbtMetricTypeEnum.class).stream()
					.filter(v -> v.label.equals(String.valueOf(value)))
					.findFirst()
					.orElse(null);
		}
	}
	
	/**
	 * Unlike the other enums, the labels here are lower-case with a "_constraint_type" suffix, and
	 * the terms use a different naming scheme. Input must be in the label form.
	 */
	public enum DbtModelColumnConstraintTypeEnum implements KosTermEnum {
		check_constraint_type("check_constraint_type", MODEL_COLUMN_CONSTRAINT_TYPE_CHECK),
		custom_constraint_type("custom_constraint_type", MODEL_COLUMN_CONSTRAINT_TYPE_CUSTOM),
		foreign_key_constraint_type("foreign_key_constraint_type", MODEL_COLUMN_CONSTRAINT_TYPE_FOREIGN_KEY),
		not_null_constraint_type("not_null_constraint_type", MODEL_COLUMN_CONSTRAINT_TYPE_NOT_NULL),
		primary_key_constraint_type("primary_key_constraint_type", MODEL_COLUMN_CONSTRAINT_TYPE_PRIMARY_KEY),
		unique_constraint_type("unique_constraint_type", MODEL_COLUMN_CONSTRAINT_TYPE_UNIQUE)
		;
		
		public final static Resource TYPE_TERM = DbtModelColumnConstraintType;
		
		private final String label;
		
		private final Resource term;
		
		private DbtModelColumnConstraintTypeEnum(String label, Resource term) {
			this.label = label;
			this.term = term;
		}
		
		public Resource getTerm() {
			return term;
		}
		
		public String toString() {
			return label;
		}
		
		/**
		 * lookup("not_null_constraint_type") returns not_null_constraint_type, while "NOT_NULL"
		 * returns null. Unlike Enum.valueOf, a miss gives null instead of throwing.
		 */
		public static DbtModelColumnConstraintTypeEnum lookup(Object value) {
			return EnumSet.allOf(DbtModelColumnConstraintTypeEnum.class).stream()
					.filter(v -> v.label.equals(String.valueOf(value)))
					.findFirst()
					.orElse(null);
		}
	}
	
	/**
	 * Exactly one of model and sink is set by each constructor, and every generate method uses the
	 * model when it is non-null and the sink otherwise. Each object type has a mint-based pair of
	 * coin and generate methods plus an older pair driven by context and object-id strings. The
	 * constructors are package-private, so code outside the package goes through the static
	 * factories.
	 */
	public static class StatefulGenerator extends KosOntologyGeneratorBase {
		/**
		 * Null when the generator was built from a sink. Its non-null value is what selects the
		 * Model-backed Impl constructors.
		 */
		private final Model model;
		private final TripleSink sink;
		/**
		 * Passed unchanged to every mint and to coinIriFromHash, so all IRIs from one generator
		 * share this base.
		 */
		private final String iriBase;
		
		/**
		 * Leaves sink null; the model argument decides which branch every generate call takes.
		 */
		StatefulGenerator(Model model, String iriBase) {
			this.model = model;
			this.sink = null;
			this.iriBase = iriBase;
		}
		
		/**
		 * Leaves model null, so every generate call falls to the sink branch.
		 */
		StatefulGenerator(TripleSink sink, String iriBase) {
			this.model = null;
			this.sink = sink;
			this.iriBase = iriBase;
		}
		
		/**
		 * Delegates entirely to the supplied mint, handing it this generator's base and the
		 * parameters. How the IRI is shaped depends on the mint implementation.
		 */
		public String coinDbtAnalysisIri(DbtAnalysisIriParameters parameters, DbtAnalysisMint mint) {
			return mint.coinIri(iriBase, parameters);
		}
		
		/**
		 * Coins the IRI first, then builds the Impl against the model if one is held, else against
		 * the sink. The mint is called once, in whichever branch runs.
		 */
		public DbtAnalysis generateDbtAnalysis(DbtAnalysisIriParameters parameters, DbtAnalysisMint mint) {
			return model != null
					? new DbtAnalysisImpl(model, coinDbtAnalysisIri(parameters, mint))
					: new DbtAnalysisImpl(sink, coinDbtAnalysisIri(parameters, mint));
		}
		
		/**
		 * Marked for removal. It coins through the inherited coinIriFromHash instead of a mint,
		 * and IRIs from the two routes are not shown to agree. Mixing both routes for one object
		 * cannot be assumed to give the same IRI.
		 */
		@Deprecated(forRemoval=true)
		public String coinDbtAnalysisIri(String context, String objectId) {
			// The kebab-case key "dbt-analysis" fills two separate argument slots, around the
			// caller's context, followed by the object id.
			return coinIriFromHash(iriBase, "dbt-analysis", context, "dbt-analysis", objectId);
		}
		
		/**
		 * String-based counterpart of generateDbtAnalysis, with the same model-or-sink choice but
		 * the IRI taken from the deprecated coin method above.
		 */
		@Deprecated(forRemoval=true)
		public DbtAnalysis generateDbtAnalysis(String context, String objectId) {
			return model != null
					? new DbtAnalysisImpl(model, coinDbtAnalysisIri(context, objectId))
					: new DbtAnalysisImpl(sink, coinDbtAnalysisIri(context, objectId));
		}
		
		/**
		 * Same delegation as the analysis coin: the dimension mint receives the base and
		 * parameters and alone decides the IRI.
		 */
		public String coinDbtDimensionIri(DbtDimensionIriParameters parameters, DbtDimensionMint mint) {
			return mint.coinIri(iriBase, parameters);
		}
		
		/**
		 * Builds a DbtDimensionImpl on the coined IRI, targeting the model when present and the
		 * sink otherwise.
		 */
		public DbtDimension generateDbtDimension(DbtDimensionIriParameters parameters, DbtDimensionMint mint) {
			return model != null
					? new DbtDimensionImpl(model, coinDbtDimensionIri(parameters, mint))
					: new DbtDimensionImpl(sink, coinDbtDimensionIri(parameters, mint));
		}
		
		/**
		 * Deprecated hash route for dimensions. Its key is "dbt-dimension", passed in both type
		 * slots of coinIriFromHash.
		 */
		@Deprecated(forRemoval=true)
		public String coinDbtDimensionIri(String context, String objectId) {
			return coinIriFromHash(iriBase, "dbt-dimension", context, "dbt-dimension", objectId);
		}
		
		@Deprecated(forRemoval=true)
		public DbtDimension generateDbtDimension(String context, String objectId) {
			return model != null
					? new DbtDimensionImpl(model, coinDbtDimensionIri(context, objectId))
					: new DbtDimensionImpl(sink, coinDbtDimensionIri(context, objectId));
		}
		
		/**
		 * Entity IRIs come only from the entity mint; this generator adds nothing beyond its base.
		 */
		public String coinDbtEntityIri(DbtEntityIriParameters parameters, DbtEntityMint mint) {
			return mint.coinIri(iriBase, parameters);
		}
		
		public DbtEntity generateDbtEntity(DbtEntityIriParameters parameters, DbtEntityMint mint) {
			return model != null
					? new DbtEntityImpl(model, coinDbtEntityIri(parameters, mint))
					: new DbtEntityImpl(sink, coinDbtEntityIri(parameters, mint));
		}
		
		/**
		 * Deprecated entity coin with key "dbt-entity". Changing the key string changes every IRI
		 * produced by this route.
		 */
		@Deprecated(forRemoval=true)
		public String coinDbtEntityIri(String context, String objectId) {
			return coinIriFromHash(iriBase, "dbt-entity", context, "dbt-entity", objectId);
		}
		
		@Deprecated(forRemoval=true)
		public DbtEntity generateDbtEntity(String context, String objectId) {
			return model != null
					? new DbtEntityImpl(model, coinDbtEntityIri(context, objectId))
					: new DbtEntityImpl(sink, coinDbtEntityIri(context, objectId));
		}
		
		/**
		 * Measure IRIs are shaped entirely by the measure mint, given this generator's base.
		 */
		public String coinDbtMeasureIri(DbtMeasureIriParameters parameters, DbtMeasureMint mint) {
			return mint.coinIri(iriBase, parameters);
		}
		
		public DbtMeasure generateDbtMeasure(DbtMeasureIriParameters parameters, DbtMeasureMint mint) {
			return model != null
					? new DbtMeasureImpl(model, coinDbtMeasureIri(parameters, mint))
					: new DbtMeasureImpl(sink, coinDbtMeasureIri(parameters, mint));
		}
		
		/**
		 * Deprecated measure coin. The key "dbt-measure" appears twice in the call, like in every
		 * other type.
		 */
		@Deprecated(forRemoval=true)
		public String coinDbtMeasureIri(String context, String objectId) {
			return coinIriFromHash(iriBase, "dbt-measure", context, "dbt-measure", objectId);
		}
		
		@Deprecated(forRemoval=true)
		public DbtMeasure generateDbtMeasure(String context, String objectId) {
			return model != null
					? new DbtMeasureImpl(model, coinDbtMeasureIri(context, objectId))
					: new DbtMeasureImpl(sink, coinDbtMeasureIri(context, objectId));
		}
		
		/**
		 * Model IRIs come from the model mint. "model" here means a dbt model, not the Jena Model
		 * field.
		 */
		public String coinDbtModelIri(DbtModelIriParameters parameters, DbtModelMint mint) {
			return mint.coinIri(iriBase, parameters);
		}
		
		/**
		 * The constructed DbtModelImpl gets the Jena Model field when it is set, otherwise the
		 * sink.
		 */
		public DbtModel generateDbtModel(DbtModelIriParameters parameters, DbtModelMint mint) {
			return model != null
					? new DbtModelImpl(model, coinDbtModelIri(parameters, mint))
					: new DbtModelImpl(sink, coinDbtModelIri(parameters, mint));
		}
		
		/**
		 * Deprecated dbt-model coin with key "dbt-model".
		 */
		@Deprecated(forRemoval=true)
		public String coinDbtModelIri(String context, String objectId) {
			return coinIriFromHash(iriBase, "dbt-model", context, "dbt-model", objectId);
		}
		
		@Deprecated(forRemoval=true)
		public DbtModel generateDbtModel(String context, String objectId) {
			return model != null
					? new DbtModelImpl(model, coinDbtModelIri(context, objectId))
					: new DbtModelImpl(sink, coinDbtModelIri(context, objectId));
		}
		
		/**
		 * Column IRIs come from the column mint; whatever links a column to its model is not made
		 * here.
		 */
		public String coinDbtModelColumnIri(DbtModelColumnIriParameters parameters, DbtModelColumnMint mint) {
			return mint.coinIri(iriBase, parameters);
		}
		
		public DbtModelColumn generateDbtModelColumn(DbtModelColumnIriParameters parameters, DbtModelColumnMint mint) {
			return model != null
					? new DbtModelColumnImpl(model, coinDbtModelColumnIri(parameters, mint))
					: new DbtModelColumnImpl(sink, coinDbtModelColumnIri(parameters, mint));
		}
		
		/**
		 * Deprecated column coin. The key "dbt-model-column" is the only multi-word key in the
		 * set.
		 */
		@Deprecated(forRemoval=true)
		public String coinDbtModelColumnIri(String context, String objectId) {
			return coinIriFromHash(iriBase, "dbt-model-column", context, "dbt-model-column", objectId);
		}
		
		@Deprecated(forRemoval=true)
		public DbtModelColumn generateDbtModelColumn(String context, String objectId) {
			return model != null
					? new DbtModelColumnImpl(model, coinDbtModelColumnIri(context, objectId))
					: new DbtModelColumnImpl(sink, coinDbtModelColumnIri(context, objectId));
		}
		
		/**
		 * Resource IRIs are coined by the resource mint from the shared base.
		 */
		public String coinDbtResourceIri(DbtResourceIriParameters parameters, DbtResourceMint mint) {
			return mint.coinIri(iriBase, parameters);
		}
		
		public DbtResource generateDbtResource(DbtResourceIriParameters parameters, DbtResourceMint mint) {
			return model != null
					? new DbtResourceImpl(model, coinDbtResourceIri(parameters, mint))
					: new DbtResourceImpl(sink, coinDbtResourceIri(parameters, mint));
		}
		
		/**
		 * Deprecated resource coin with key "dbt-resource".
		 */
		@Deprecated(forRemoval=true)
		public String coinDbtResourceIri(String context, String objectId) {
			return coinIriFromHash(iriBase, "dbt-resource", context, "dbt-resource", objectId);
		}
		
		@Deprecated(forRemoval=true)
		public DbtResource generateDbtResource(String context, String objectId) {
			return model != null
					? new DbtResourceImpl(model, coinDbtResourceIri(context, objectId))
					: new DbtResourceImpl(sink, coinDbtResourceIri(context, objectId));
		}
		
		/**
		 * Seed IRIs come from the seed mint and this generator's base.
		 */
		public String coinDbtSeedIri(DbtSeedIriParameters parameters, DbtSeedMint mint) {
			return mint.coinIri(iriBase, parameters);
		}
		
		public DbtSeed generateDbtSeed(DbtSeedIriParameters parameters, DbtSeedMint mint) {
			return model != null
					? new DbtSeedImpl(model, coinDbtSeedIri(parameters, mint))
					: new DbtSeedImpl(sink, coinDbtSeedIri(parameters, mint));
		}
		
		/**
		 * Deprecated seed coin with key "dbt-seed".
		 */
		@Deprecated(forRemoval=true)
		public String coinDbtSeedIri(String context, String objectId) {
			return coinIriFromHash(iriBase, "dbt-seed", context, "dbt-seed", objectId);
		}
		
		@Deprecated(forRemoval=true)
		public DbtSeed generateDbtSeed(String context, String objectId) {
			return model != null
					? new DbtSeedImpl(model, coinDbtSeedIri(context, objectId))
					: new DbtSeedImpl(sink, coinDbtSeedIri(context, objectId));
		}
		
		/**
		 * Snapshot IRIs come from the snapshot mint.
		 */
		public String coinDbtSnapshotIri(DbtSnapshotIriParameters parameters, DbtSnapshotMint mint) {
			return mint.coinIri(iriBase, parameters);
		}
		
		public DbtSnapshot generateDbtSnapshot(DbtSnapshotIriParameters parameters, DbtSnapshotMint mint) {
			return model != null
					? new DbtSnapshotImpl(model, coinDbtSnapshotIri(parameters, mint))
					: new DbtSnapshotImpl(sink, coinDbtSnapshotIri(parameters, mint));
		}
		
		/**
		 * Deprecated snapshot coin with key "dbt-snapshot".
		 */
		@Deprecated(forRemoval=true)
		public String coinDbtSnapshotIri(String context, String objectId) {
			return coinIriFromHash(iriBase, "dbt-snapshot", context, "dbt-snapshot", objectId);
		}
		
		@Deprecated(forRemoval=true)
		public DbtSnapshot generateDbtSnapshot(String context, String objectId) {
			return model != null
					? new DbtSnapshotImpl(model, coinDbtSnapshotIri(context, objectId))
					: new DbtSnapshotImpl(sink, coinDbtSnapshotIri(context, objectId));
		}
		
		/**
		 * Source IRIs come from the source mint.
		 */
		public String coinDbtSourceIri(DbtSourceIriParameters parameters, DbtSourceMint mint) {
			return mint.coinIri(iriBase, parameters);
		}
		
		public DbtSource generateDbtSource(DbtSourceIriParameters parameters, DbtSourceMint mint) {
			return model != null
					? new DbtSourceImpl(model, coinDbtSourceIri(parameters, mint))
					: new DbtSourceImpl(sink, coinDbtSourceIri(parameters, mint));
		}
		
		/**
		 * Deprecated source coin with key "dbt-source".
		 */
		@Deprecated(forRemoval=true)
		public String coinDbtSourceIri(String context, String objectId) {
			return coinIriFromHash(iriBase, "dbt-source", context, "dbt-source", objectId);
		}
		
		@Deprecated(forRemoval=true)
		public DbtSource generateDbtSource(String context, String objectId) {
			return model != null
					? new DbtSourceImpl(model, coinDbtSourceIri(context, objectId))
					: new DbtSourceImpl(sink, coinDbtSourceIri(context, objectId));
		}
		
		/**
		 * Test IRIs come from the test mint. Test results have a class term but no generator
		 * method here.
		 */
		public String coinDbtTestIri(DbtTestIriParameters parameters, DbtTestMint mint) {
			return mint.coinIri(iriBase, parameters);
		}
		
		/**
		 * The last generate pair follows the same coin-then-construct order as the others. A new
		 * object type needs a matching coin and generate method with the same model-or-sink
		 * branch.
		 */
		public DbtTest generateDbtTest(DbtTestIriParameters parameters, DbtTestMint mint) {
			return model != null
					? new DbtTestImpl(model, coinDbtTestIri(parameters, mint))
					: new DbtTestImpl(sink, coinDbtTestIri(parameters, mint));
		}
		
		/**
		 * Deprecated test coin with key "dbt-test". Like every deprecated method here, it is
		 * marked for removal.
		 */
		@Deprecated(forRemoval=true)
		public String coinDbtTestIri(String context, String objectId) {
			return coinIriFromHash(iriBase, "dbt-test", context, "dbt-test", objectId);
		}
		
		@Deprecated(forRemoval=true)
		public DbtTest generateDbtTest(String context, String objectId) {
			return model != null
					? new DbtTestImpl(model, coinDbtTestIri(context, objectId))
					: new DbtTestImpl(sink, coinDbtTestIri(context, objectId));
		}
	}
}
