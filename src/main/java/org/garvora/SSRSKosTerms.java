/*
 * Declares the RDF vocabulary of the SSRS extension and a generator that creates typed resources
 * from it. Classes, properties and category individuals are fixed Jena terms built from full IRI
 * strings under NS. Two enums map short text labels to the category individuals, so a label read
 * from input can be turned into its RDF term. StatefulGenerator holds either a Jena Model or a
 * TripleSink, plus an IRI base. Each generate method first coins an IRI, either through a
 * caller-supplied mint or through the deprecated hash path, then builds the matching Impl object
 * bound to whichever target the generator holds.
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
import org.garvora.ssrs.PbirsExcelWorkbook;
import org.garvora.ssrs.PbirsExcelWorkbookImpl;
import org.garvora.ssrs.PbirsExcelWorkbookIriParameters;
import org.garvora.ssrs.PbirsExcelWorkbookMint;
import org.garvora.ssrs.PbirsPowerBIReport;
import org.garvora.ssrs.PbirsPowerBIReportImpl;
import org.garvora.ssrs.PbirsPowerBIReportIriParameters;
import org.garvora.ssrs.PbirsPowerBIReportMint;
import org.garvora.ssrs.SsrsDataSource;
import org.garvora.ssrs.SsrsDataSourceImpl;
import org.garvora.ssrs.SsrsDataSourceIriParameters;
import org.garvora.ssrs.SsrsDataSourceMint;
import org.garvora.ssrs.SsrsDataset;
import org.garvora.ssrs.SsrsDatasetImpl;
import org.garvora.ssrs.SsrsDatasetIriParameters;
import org.garvora.ssrs.SsrsDatasetMint;
import org.garvora.ssrs.SsrsFolder;
import org.garvora.ssrs.SsrsFolderImpl;
import org.garvora.ssrs.SsrsFolderIriParameters;
import org.garvora.ssrs.SsrsFolderMint;
import org.garvora.ssrs.SsrsKpiReport;
import org.garvora.ssrs.SsrsKpiReportImpl;
import org.garvora.ssrs.SsrsKpiReportIriParameters;
import org.garvora.ssrs.SsrsKpiReportMint;
import org.garvora.ssrs.SsrsLinkedReport;
import org.garvora.ssrs.SsrsLinkedReportImpl;
import org.garvora.ssrs.SsrsLinkedReportIriParameters;
import org.garvora.ssrs.SsrsLinkedReportMint;
import org.garvora.ssrs.SsrsReferenceDataSource;
import org.garvora.ssrs.SsrsReferenceDataSourceImpl;
import org.garvora.ssrs.SsrsReferenceDataSourceIriParameters;
import org.garvora.ssrs.SsrsReferenceDataSourceMint;
import org.garvora.ssrs.SsrsReferenceDataset;
import org.garvora.ssrs.SsrsReferenceDatasetImpl;
import org.garvora.ssrs.SsrsReferenceDatasetIriParameters;
import org.garvora.ssrs.SsrsReferenceDatasetMint;
import org.garvora.ssrs.SsrsReport;
import org.garvora.ssrs.SsrsReportImpl;
import org.garvora.ssrs.SsrsReportIriParameters;
import org.garvora.ssrs.SsrsReportMint;

/**
 * SSRS terms defined by extension module 'KOS - SSRS'.
 */
public class SSRSKosTerms {
	/**
	 * Constant with default namespace of described IRIs.
	 *
	 * <p>
	 * This namespace is used for minting all IRIs which are not explicitly declared
	 * with a different namespace. On the other hand, {@link #CANONICAL_NS_MAP}
	 * reflects all namespaces known by this class and is intended for looking
	 * up/displaying an "official" prefix.
	 */
	public static final String NS = "https://open-kos.org/ext/kos-ssrs/";

	/**
	 * Canonical namespace mappings for all namespaces described in this file.
	 *
	 * <p>
	 * This map declares canonical prefixes for all namespaces referenced in this
	 * class, including the default namespace.
	 */
	public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
			.put("kos-codegen", "https://open-kos.org/codegen/")
			.put("kos-object-schema", "https://open-kos.org/ext/kos-object-schema/")
			.put("kos-ssrs", "https://open-kos.org/ext/kos-ssrs/")
			.put("owl", "http://www.w3.org/2002/07/owl#")
			.put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
			.put("xml", "http://www.w3.org/XML/1998/namespace")
			.put("xsd", "http://www.w3.org/2001/XMLSchema#")
			.put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
			.put("prov", "http://www.w3.org/ns/prov#")
			.put("kos", "https://open-kos.org/schema/")
			.build();

	/**
	 * Every term is built with ResourceFactory, so it belongs to no model and can be used as a
	 * subject, object or type in any Model or sink. Each IRI is written out in full rather than
	 * built from NS, so editing NS alone leaves all of these terms unchanged.
	 */
	public static final Resource PbirsExcelWorkbook = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/PbirsExcelWorkbook");

	public static final Resource PbirsPowerBIReport = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/PbirsPowerBIReport");

	/**
	 * SsrsAnalyticalResource, SsrsDataResource and SsrsResource have no generator methods below,
	 * so they can be used as types but are never minted through StatefulGenerator.
	 */
	public static final Resource SsrsAnalyticalResource = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/SsrsAnalyticalResource");

	public static final Resource SsrsDataResource = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/SsrsDataResource");

	public static final Resource SsrsDataSource = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/SsrsDataSource");

	/**
	 * Serves as TYPE_TERM of SsrsDataSourceCategoryEnum, the class whose members are
	 * INTEGRATED_DATA_SOURCE and SHARED_DATA_SOURCE.
	 */
	public static final Resource SsrsDataSourceCategory = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/SsrsDataSourceCategory");

	public static final Resource SsrsDataset = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/SsrsDataset");

	/**
	 * Serves as TYPE_TERM of SsrsDatasetCategoryEnum, the class whose members are
	 * INTEGRATED_DATASET and SHARED_DATASET.
	 */
	public static final Resource SsrsDatasetCategory = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/SsrsDatasetCategory");

	public static final Resource SsrsFolder = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/SsrsFolder");

	public static final Resource SsrsKpiReport = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/SsrsKpiReport");

	public static final Resource SsrsLinkedReport = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/SsrsLinkedReport");

	public static final Resource SsrsReferenceDataSource = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/SsrsReferenceDataSource");

	public static final Resource SsrsReferenceDataset = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/SsrsReferenceDataset");

	public static final Resource SsrsReport = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/SsrsReport");

	public static final Resource SsrsResource = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/SsrsResource");

	/**
	 * The policy and policy-role classes have no generator methods in StatefulGenerator, so their
	 * instances must be created outside this class.
	 */
	public static final Resource SsrsResourcePolicy = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/SsrsResourcePolicy");

	public static final Resource SsrsResourcePolicyRole = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/SsrsResourcePolicyRole");

	/**
	 * The properties below are created with createProperty rather than createResource, so they can
	 * be used directly as predicates when statements are added.
	 */
	public static final Property containsResource = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/containsResource");

	public static final Property hasDataSourceCategory = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/hasDataSourceCategory");

	public static final Property hasDatasetCategory = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/hasDatasetCategory");

	public static final Property linkedToOriginalDataset = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/linkedToOriginalDataset");

	public static final Property linkedWithActualDataSource = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/linkedWithActualDataSource");

	public static final Property parameterizesReport = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/parameterizesReport");

	public static final Property referencesRole = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/referencesRole");

	public static final Property specifiesAccessConstraintsFor = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/specifiesAccessConstraintsFor");

	/**
	 * This group of properties, down to visualization, shares the same namespace as the ones
	 * above; nothing in this class limits which object values they may carry.
	 */
	public static final Property connectionString = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/connectionString");

	public static final Property contentType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/contentType");

	public static final Property credentialRetrieval = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/credentialRetrieval");

	public static final Property currency = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/currency");

	public static final Property dataSourceType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/dataSourceType");

	public static final Property groupUserName = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/groupUserName");

	public static final Property hasItemParameters = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/hasItemParameters");

	public static final Property isConnectionStringOverridden = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/isConnectionStringOverridden");

	public static final Property isEnabled = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/isEnabled");

	public static final Property isHidden = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/isHidden");

	public static final Property isReference = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/isReference");

	public static final Property itemPath = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/itemPath");

	public static final Property itemSize = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/itemSize");

	public static final Property policyRoleDescription = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/policyRoleDescription");

	public static final Property policyRoleName = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/policyRoleName");

	public static final Property valueFormat = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/valueFormat");

	public static final Property visualization = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/visualization");

	/**
	 * These four individuals are the values that the category enums return from getTerm, so
	 * renaming one changes what the enums emit.
	 */
	public static final Resource INTEGRATED_DATASET = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/INTEGRATED_DATASET");

	public static final Resource INTEGRATED_DATA_SOURCE = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/INTEGRATED_DATA_SOURCE");

	public static final Resource SHARED_DATASET = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/SHARED_DATASET");

	public static final Resource SHARED_DATA_SOURCE = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/SHARED_DATA_SOURCE");

	/**
	 * Obtains a stateful "SSRSKosTerms"-specific generator which wraps the given
	 * {@link Model} object.
	 */
	public static StatefulGenerator statefulGenerator(final Model modelEx, final String iriBaseEx) {
		// Triples go into the given Model. The model should be non-null: the generator checks
		// model != null to choose its target, so a null model sends every generate call down the
		// sink branch with a null sink.
		return new StatefulGenerator(modelEx, iriBaseEx);
	}

	/**
	 * Obtains a stateful "SSRSKosTerms"-specific generator which wraps the given
	 * {@link TripleSink} object.
	 */
	public static StatefulGenerator statefulGenerator(final TripleSink sink, final String iriBaseEx) {
		// Triples are passed to the sink instead of a Model. Because model stays null, every
		// generate call always takes the sink branch.
		return new StatefulGenerator(sink, iriBaseEx);
	}

	/**
	 * Vocabulary enumeration for SsrsDataSourceCategory
	 */
	public enum SsrsDataSourceCategoryEnum implements KosTermEnum {
		/**
		 * Each label matches its constant name, so lookup("shared_data_source") returns
		 * shared_data_source, and toString gives back the same text.
		 */
		integrated_data_source("integrated_data_source", INTEGRATED_DATA_SOURCE),
		shared_data_source("shared_data_source", SHARED_DATA_SOURCE);

		/** Term which constitutes the rdf:type for this class of enums. */
		public static final Resource TYPE_TERM = SsrsDataSourceCategory;

		/**
		 * The text that lookup compares against and toString returns; it is held apart from name()
		 * so the two could differ.
		 */
		private final String label;

		/**
		 * The RDF individual this constant stands for; it is one of the fixed category terms
		 * declared above.
		 */
		private final Resource term;

		/**
		 * Enum constructors are implicitly private; both values are fixed when the enum class is
		 * initialised and never change.
		 */
		private SsrsDataSourceCategoryEnum(final String label, final Resource term) {
			this.label = label;
			this.term = term;
		}

		/**
		 * Returns the individual (INTEGRATED_DATA_SOURCE or SHARED_DATA_SOURCE) that should be
		 * written as the category value.
		 */
		@Override
		public Resource getTerm() {
			return term;
		}

		/**
		 * Returning the label, not the constant, means lookup(x.toString()) always gives back x.
		 */
		@Override
		public String toString() {
			return label;
		}

		/**
		 * Returns null, not an exception, when nothing matches. A null subject becomes the text
		 * "null" through String.valueOf and matches no label. A non-String subject is matched by
		 * its toString text.
		 */
		public static SsrsDataSourceCategoryEnum lookup(final Object subject) {
			// The search is linear and case-sensitive, and it stops at the first match. With two
			// constants, lookup("Shared_data_source") returns null.
			return EnumSet.allOf(SsrsDataSourceCategoryEnum.class).stream()
					.filter(value -> value.label.equals(String.valueOf(subject))).findFirst().orElse(null);
		}
	}

	/**
	 * Vocabulary enumeration for SsrsDatasetCategory
	 */
	public enum SsrsDatasetCategoryEnum implements KosTermEnum {
		/**
		 * As with the data-source enum, labels equal the constant names; getTerm gives
		 * INTEGRATED_DATASET or SHARED_DATASET.
		 */
		integrated_dataset("integrated_dataset", INTEGRATED_DATASET),
		shared_dataset("shared_dataset", SHARED_DATASET);

		/** Term which constitutes the rdf:type for this class of enums. */
		public static final Resource TYPE_TERM = SsrsDatasetCategory;

		/**
		 * Compared exactly, with case, by lookup, and returned by toString.
		 */
		private final String label;

		private final Resource term;

		/**
		 * Binds each label to its fixed dataset-category individual when the enum is initialised.
		 */
		private SsrsDatasetCategoryEnum(final String label, final Resource term) {
			this.label = label;
			this.term = term;
		}

		/**
		 * Returns the category individual to write as the value of a dataset category.
		 */
		@Override
		public Resource getTerm() {
			return term;
		}

		@Override
		public String toString() {
			return label;
		}

		/**
		 * For example, lookup("integrated_dataset") returns integrated_dataset, while
		 * lookup("INTEGRATED_DATASET") returns null because the labels are lower-case.
		 */
		public static SsrsDatasetCategoryEnum lookup(final Object subject) {
			return EnumSet.allOf(SsrsDatasetCategoryEnum.class).stream()
					.filter(value -> value.label.equals(String.valueOf(subject))).findFirst().orElse(null);
		}
	}

	/**
	 * Stateful generator giving access to mint and generate methods for classes
	 * described by "SSRSKosTerms".
	 */
	public static class StatefulGenerator extends KosOntologyGeneratorBase {
		/**
		 * Exactly one of model and sink is non-null. Each constructor sets one and nulls the
		 * other, and every generate method uses model != null to choose the target.
		 */
		private final Model model;

		/**
		 * Used only when model is null, so a generator built on a Model never touches it.
		 */
		private final TripleSink sink;

		/**
		 * Passed unchanged to every mint and hash call, so all IRIs this generator coins share the
		 * same base.
		 */
		private final String iriBase;

		/**
		 * Package-private, so callers outside org.garvora obtain generators through
		 * SSRSKosTerms.statefulGenerator.
		 */
		StatefulGenerator(final Model modelEx, final String iriBaseEx) {
			model = modelEx;
			sink = null;
			iriBase = iriBaseEx;
		}

		/**
		 * Sink counterpart of the Model constructor; it leaves model null so that every generate
		 * method routes to the sink.
		 */
		StatefulGenerator(final TripleSink sinkEx, final String iriBaseEx) {
			model = null;
			sink = sinkEx;
			iriBase = iriBaseEx;
		}

		/**
		 * Mints and sets an IRI for a resource of type "PbirsExcelWorkbook" using the
		 * given mint.
		 */
		public String coinPbirsExcelWorkbookIri(final PbirsExcelWorkbookIriParameters parameters,
				final PbirsExcelWorkbookMint mint) {
			// The generator adds only iriBase; the IRI comes entirely from the mint. Nothing is
			// cached and no triples are written here, so calling it twice makes two separate calls
			// to the mint.
			return mint.coinIri(iriBase, parameters);
		}

		/**
		 * Mints and sets an IRI for a resource of type "PbirsExcelWorkbook" using the
		 * given mint, and generates triples using the provided IRI.
		 */
		public PbirsExcelWorkbook generatePbirsExcelWorkbook(final PbirsExcelWorkbookIriParameters parameters,
				final PbirsExcelWorkbookMint mint) {
			// Only one arm of the conditional is evaluated, so the mint is called exactly once per
			// generate call. The coined IRI is handed to the Impl constructor together with the
			// model or the sink.
			return (model != null)
					? new PbirsExcelWorkbookImpl(model, coinPbirsExcelWorkbookIri(parameters, mint))
					: new PbirsExcelWorkbookImpl(sink, coinPbirsExcelWorkbookIri(parameters, mint));
		}

		/**
		 * Hashes given parameters and sets an IRI for a resource of type
		 * "PbirsExcelWorkbook".
		 */
		@Deprecated(forRemoval = true)
		public String coinPbirsExcelWorkbookIri(final String context, final String subContext, final String itemId) {
			// The fixed tag "pbirsExcelWorkbook" is supplied both before and after context and
			// subContext. Changing either copy changes the inputs to coinIriFromHash for every
			// workbook IRI coined this way.
			return coinIriFromHash(iriBase, "pbirsExcelWorkbook", context, subContext, "pbirsExcelWorkbook", itemId);
		}

		/**
		 * Hashes given parameters, sets an IRI for a resource of type
		 * "PbirsExcelWorkbook", and generates triples using the provided IRI.
		 */
		@Deprecated(forRemoval = true)
		public PbirsExcelWorkbook generatePbirsExcelWorkbook(final String context, final String subContext,
				final String itemId) {
			// Coins through the deprecated hash path, then binds the Impl to the model or sink
			// exactly as the mint-based overload does.
			return (model != null)
					? new PbirsExcelWorkbookImpl(model, coinPbirsExcelWorkbookIri(context, subContext, itemId))
					: new PbirsExcelWorkbookImpl(sink, coinPbirsExcelWorkbookIri(context, subContext, itemId));
		}

		/**
		 * Mints and sets an IRI for a resource of type "PbirsPowerBIReport" using the
		 * given mint.
		 */
		public String coinPbirsPowerBIReportIri(final PbirsPowerBIReportIriParameters parameters,
				final PbirsPowerBIReportMint mint) {
			// Delegates entirely to the mint with this generator's iriBase; no triples are
			// produced.
			return mint.coinIri(iriBase, parameters);
		}

		/**
		 * Mints and sets an IRI for a resource of type "PbirsPowerBIReport" using the
		 * given mint, and generates triples using the provided IRI.
		 */
		public PbirsPowerBIReport generatePbirsPowerBIReport(final PbirsPowerBIReportIriParameters parameters,
				final PbirsPowerBIReportMint mint) {
			// Coins once through the mint inside whichever branch applies, then wraps the IRI in a
			// PbirsPowerBIReportImpl bound to the model or the sink.
			return (model != null)
					? new PbirsPowerBIReportImpl(model, coinPbirsPowerBIReportIri(parameters, mint))
					: new PbirsPowerBIReportImpl(sink, coinPbirsPowerBIReportIri(parameters, mint));
		}

		/**
		 * Hashes given parameters and sets an IRI for a resource of type
		 * "PbirsPowerBIReport".
		 */
		@Deprecated(forRemoval = true)
		public String coinPbirsPowerBIReportIri(final String context, final String subContext, final String itemId) {
			// The tag "pbirsPowerBIReport" appears at both tag positions; keeping it as written
			// keeps the hash inputs unchanged.
			return coinIriFromHash(iriBase, "pbirsPowerBIReport", context, subContext, "pbirsPowerBIReport", itemId);
		}

		/**
		 * Hashes given parameters, sets an IRI for a resource of type
		 * "PbirsPowerBIReport", and generates triples using the provided IRI.
		 */
		@Deprecated(forRemoval = true)
		public PbirsPowerBIReport generatePbirsPowerBIReport(final String context, final String subContext,
				final String itemId) {
			// Deprecated counterpart that coins the IRI from context, subContext and itemId
			// instead of a mint.
			return (model != null)
					? new PbirsPowerBIReportImpl(model, coinPbirsPowerBIReportIri(context, subContext, itemId))
					: new PbirsPowerBIReportImpl(sink, coinPbirsPowerBIReportIri(context, subContext, itemId));
		}

		/**
		 * Mints and sets an IRI for a resource of type "SsrsDataSource" using the given
		 * mint.
		 */
		public String coinSsrsDataSourceIri(final SsrsDataSourceIriParameters parameters,
				final SsrsDataSourceMint mint) {
			// The mint receives iriBase and the data-source parameters and alone decides the IRI
			// text.
			return mint.coinIri(iriBase, parameters);
		}

		/**
		 * Mints and sets an IRI for a resource of type "SsrsDataSource" using the given
		 * mint, and generates triples using the provided IRI.
		 */
		public SsrsDataSource generateSsrsDataSource(final SsrsDataSourceIriParameters parameters,
				final SsrsDataSourceMint mint) {
			// Model is preferred whenever it is set; otherwise the sink receives whatever the
			// SsrsDataSourceImpl writes.
			return (model != null)
					? new SsrsDataSourceImpl(model, coinSsrsDataSourceIri(parameters, mint))
					: new SsrsDataSourceImpl(sink, coinSsrsDataSourceIri(parameters, mint));
		}

		/**
		 * Hashes given parameters and sets an IRI for a resource of type
		 * "SsrsDataSource".
		 */
		@Deprecated(forRemoval = true)
		public String coinSsrsDataSourceIri(final String context, final String subContext, final String itemId) {
			// Hash inputs for a data source are the base, the tag "ssrsDataSource" twice, context,
			// subContext and itemId, in that order.
			return coinIriFromHash(iriBase, "ssrsDataSource", context, subContext, "ssrsDataSource", itemId);
		}

		/**
		 * Hashes given parameters, sets an IRI for a resource of type "SsrsDataSource",
		 * and generates triples using the provided IRI.
		 */
		@Deprecated(forRemoval = true)
		public SsrsDataSource generateSsrsDataSource(final String context, final String subContext,
				final String itemId) {
			// The IRI is computed inside the selected branch, so the hash is computed once per
			// call.
			return (model != null)
					? new SsrsDataSourceImpl(model, coinSsrsDataSourceIri(context, subContext, itemId))
					: new SsrsDataSourceImpl(sink, coinSsrsDataSourceIri(context, subContext, itemId));
		}

		/**
		 * Mints and sets an IRI for a resource of type "SsrsDataset" using the given
		 * mint.
		 */
		public String coinSsrsDatasetIri(final SsrsDatasetIriParameters parameters, final SsrsDatasetMint mint) {
			// No validation happens here; whatever the mint does with null parameters decides the
			// outcome.
			return mint.coinIri(iriBase, parameters);
		}

		/**
		 * Mints and sets an IRI for a resource of type "SsrsDataset" using the given
		 * mint, and generates triples using the provided IRI.
		 */
		public SsrsDataset generateSsrsDataset(final SsrsDatasetIriParameters parameters,
				final SsrsDatasetMint mint) {
			// Same model-or-sink selection as the other types; the returned SsrsDataset is built
			// around the freshly coined IRI.
			return (model != null)
					? new SsrsDatasetImpl(model, coinSsrsDatasetIri(parameters, mint))
					: new SsrsDatasetImpl(sink, coinSsrsDatasetIri(parameters, mint));
		}

		/**
		 * Hashes given parameters and sets an IRI for a resource of type "SsrsDataset".
		 */
		@Deprecated(forRemoval = true)
		public String coinSsrsDatasetIri(final String context, final String subContext, final String itemId) {
			// The tag "ssrsDataset" separates dataset hash inputs from those of other types that
			// have the same context, subContext and itemId.
			return coinIriFromHash(iriBase, "ssrsDataset", context, subContext, "ssrsDataset", itemId);
		}

		/**
		 * Hashes given parameters, sets an IRI for a resource of type "SsrsDataset", and
		 * generates triples using the provided IRI.
		 */
		@Deprecated(forRemoval = true)
		public SsrsDataset generateSsrsDataset(final String context, final String subContext, final String itemId) {
			// Deprecated path: hash-based IRI, then an SsrsDatasetImpl on the model or sink.
			return (model != null)
					? new SsrsDatasetImpl(model, coinSsrsDatasetIri(context, subContext, itemId))
					: new SsrsDatasetImpl(sink, coinSsrsDatasetIri(context, subContext, itemId));
		}

		/**
		 * Mints and sets an IRI for a resource of type "SsrsFolder" using the given
		 * mint.
		 */
		public String coinSsrsFolderIri(final SsrsFolderIriParameters parameters, final SsrsFolderMint mint) {
			// Folder IRIs come from the mint and iriBase alone.
			return mint.coinIri(iriBase, parameters);
		}

		/**
		 * Mints and sets an IRI for a resource of type "SsrsFolder" using the given
		 * mint, and generates triples using the provided IRI.
		 */
		public SsrsFolder generateSsrsFolder(final SsrsFolderIriParameters parameters, final SsrsFolderMint mint) {
			// Returns an SsrsFolderImpl bound to the model when one is held, and to the sink
			// otherwise.
			return (model != null)
					? new SsrsFolderImpl(model, coinSsrsFolderIri(parameters, mint))
					: new SsrsFolderImpl(sink, coinSsrsFolderIri(parameters, mint));
		}

		/**
		 * Hashes given parameters and sets an IRI for a resource of type "SsrsFolder".
		 */
		@Deprecated(forRemoval = true)
		public String coinSsrsFolderIri(final String context, final String subContext, final String itemId) {
			// Tag "ssrsFolder" is passed at both tag positions of coinIriFromHash.
			return coinIriFromHash(iriBase, "ssrsFolder", context, subContext, "ssrsFolder", itemId);
		}

		/**
		 * Hashes given parameters, sets an IRI for a resource of type "SsrsFolder", and
		 * generates triples using the provided IRI.
		 */
		@Deprecated(forRemoval = true)
		public SsrsFolder generateSsrsFolder(final String context, final String subContext, final String itemId) {
			// Deprecated folder generation using the hashed IRI.
			return (model != null)
					? new SsrsFolderImpl(model, coinSsrsFolderIri(context, subContext, itemId))
					: new SsrsFolderImpl(sink, coinSsrsFolderIri(context, subContext, itemId));
		}

		/**
		 * Mints and sets an IRI for a resource of type "SsrsKpiReport" using the given
		 * mint.
		 */
		public String coinSsrsKpiReportIri(final SsrsKpiReportIriParameters parameters,
				final SsrsKpiReportMint mint) {
			// The mint-based KPI IRI does not use the "ssrsKpi" tag that the deprecated overload
			// passes.
			return mint.coinIri(iriBase, parameters);
		}

		/**
		 * Mints and sets an IRI for a resource of type "SsrsKpiReport" using the given
		 * mint, and generates triples using the provided IRI.
		 */
		public SsrsKpiReport generateSsrsKpiReport(final SsrsKpiReportIriParameters parameters,
				final SsrsKpiReportMint mint) {
			// Wraps the mint's IRI in an SsrsKpiReportImpl for the chosen target.
			return (model != null)
					? new SsrsKpiReportImpl(model, coinSsrsKpiReportIri(parameters, mint))
					: new SsrsKpiReportImpl(sink, coinSsrsKpiReportIri(parameters, mint));
		}

		/**
		 * Hashes given parameters and sets an IRI for a resource of type "SsrsKpiReport".
		 */
		@Deprecated(forRemoval = true)
		public String coinSsrsKpiReportIri(final String context, final String subContext, final String itemId) {
			// Unlike the other types, the tag here is "ssrsKpi" rather than the type name in lower
			// camel case. Any edit to it changes the hash inputs for every KPI IRI.
			return coinIriFromHash(iriBase, "ssrsKpi", context, subContext, "ssrsKpi", itemId);
		}

		/**
		 * Hashes given parameters, sets an IRI for a resource of type "SsrsKpiReport", and
		 * generates triples using the provided IRI.
		 */
		@Deprecated(forRemoval = true)
		public SsrsKpiReport generateSsrsKpiReport(final String context, final String subContext,
				final String itemId) {
			// Generates from the "ssrsKpi"-tagged hash IRI, so its IRIs differ from those made
			// with a mint.
			return (model != null)
					? new SsrsKpiReportImpl(model, coinSsrsKpiReportIri(context, subContext, itemId))
					: new SsrsKpiReportImpl(sink, coinSsrsKpiReportIri(context, subContext, itemId));
		}

		/**
		 * Mints and sets an IRI for a resource of type "SsrsLinkedReport" using the
		 * given mint.
		 */
		public String coinSsrsLinkedReportIri(final SsrsLinkedReportIriParameters parameters,
				final SsrsLinkedReportMint mint) {
			// Linked-report IRIs are delegated to the mint with the shared iriBase.
			return mint.coinIri(iriBase, parameters);
		}

		/**
		 * Mints and sets an IRI for a resource of type "SsrsLinkedReport" using the
		 * given mint, and generates triples using the provided IRI.
		 */
		public SsrsLinkedReport generateSsrsLinkedReport(final SsrsLinkedReportIriParameters parameters,
				final SsrsLinkedReportMint mint) {
			// Coins once, then binds an SsrsLinkedReportImpl to the model or the sink.
			return (model != null)
					? new SsrsLinkedReportImpl(model, coinSsrsLinkedReportIri(parameters, mint))
					: new SsrsLinkedReportImpl(sink, coinSsrsLinkedReportIri(parameters, mint));
		}

		/**
		 * Hashes given parameters and sets an IRI for a resource of type "SsrsLinkedReport".
		 */
		@Deprecated(forRemoval = true)
		public String coinSsrsLinkedReportIri(final String context, final String subContext, final String itemId) {
			// The tag "ssrsLinkedReport" is repeated at both positions so that linked-report hash
			// inputs differ from those of plain reports.
			return coinIriFromHash(iriBase, "ssrsLinkedReport", context, subContext, "ssrsLinkedReport", itemId);
		}

		/**
		 * Hashes given parameters, sets an IRI for a resource of type "SsrsLinkedReport", and
		 * generates triples using the provided IRI.
		 */
		@Deprecated(forRemoval = true)
		public SsrsLinkedReport generateSsrsLinkedReport(final String context, final String subContext,
				final String itemId) {
			// Deprecated linked-report generation built on the hashed IRI.
			return (model != null)
					? new SsrsLinkedReportImpl(model, coinSsrsLinkedReportIri(context, subContext, itemId))
					: new SsrsLinkedReportImpl(sink, coinSsrsLinkedReportIri(context, subContext, itemId));
		}

		/**
		 * Mints and sets an IRI for a resource of type "SsrsReferenceDataSource" using
		 * the given mint.
		 */
		public String coinSsrsReferenceDataSourceIri(final SsrsReferenceDataSourceIriParameters parameters,
				final SsrsReferenceDataSourceMint mint) {
			// The reference-data-source mint alone determines the IRI from iriBase and the
			// parameters.
			return mint.coinIri(iriBase, parameters);
		}

		/**
		 * Mints and sets an IRI for a resource of type "SsrsReferenceDataSource" using
		 * the given mint, and generates triples using the provided IRI.
		 */
		public SsrsReferenceDataSource generateSsrsReferenceDataSource(
				final SsrsReferenceDataSourceIriParameters parameters,
				final SsrsReferenceDataSourceMint mint) {
			// Selects the model when it is set; SsrsReferenceDataSourceImpl receives the single
			// coined IRI.
			return (model != null)
					? new SsrsReferenceDataSourceImpl(model, coinSsrsReferenceDataSourceIri(parameters, mint))
					: new SsrsReferenceDataSourceImpl(sink, coinSsrsReferenceDataSourceIri(parameters, mint));
		}

		/**
		 * Hashes given parameters and sets an IRI for a resource of type
		 * "SsrsReferenceDataSource".
		 */
		@Deprecated(forRemoval = true)
		public String coinSsrsReferenceDataSourceIri(final String context, final String subContext,
				final String itemId) {
			// The tag "ssrsReferenceDataSource" is passed at both positions; it differs from
			// "ssrsDataSource", so the two types get different hash inputs.
			return coinIriFromHash(iriBase, "ssrsReferenceDataSource", context, subContext,
					"ssrsReferenceDataSource", itemId);
		}

		/**
		 * Hashes given parameters, sets an IRI for a resource of type
		 * "SsrsReferenceDataSource", and generates triples using the provided IRI.
		 */
		@Deprecated(forRemoval = true)
		public SsrsReferenceDataSource generateSsrsReferenceDataSource(final String context,
				final String subContext,
				final String itemId) {
			// Each branch coins its own IRI, but only the chosen branch runs, so hashing happens
			// once.
			return (model != null)
					? new SsrsReferenceDataSourceImpl(model,
							coinSsrsReferenceDataSourceIri(context, subContext, itemId))
					: new SsrsReferenceDataSourceImpl(sink,
							coinSsrsReferenceDataSourceIri(context, subContext, itemId));
		}

		/**
		 * Mints and sets an IRI for a resource of type "SsrsReferenceDataset" using
		 * the given mint.
		 */
		public String coinSsrsReferenceDatasetIri(final SsrsReferenceDatasetIriParameters parameters,
				final SsrsReferenceDatasetMint mint) {
			// Reference-dataset IRIs come from the mint with the shared iriBase.
			return mint.coinIri(iriBase, parameters);
		}

		/**
		 * Mints and sets an IRI for a resource of type "SsrsReferenceDataset" using
		 * the given mint, and generates triples using the provided IRI.
		 */
		public SsrsReferenceDataset generateSsrsReferenceDataset(final SsrsReferenceDatasetIriParameters parameters,
				final SsrsReferenceDatasetMint mint) {
			// Builds an SsrsReferenceDatasetImpl on whichever target the generator was created
			// with.
			return (model != null)
					? new SsrsReferenceDatasetImpl(model, coinSsrsReferenceDatasetIri(parameters, mint))
					: new SsrsReferenceDatasetImpl(sink, coinSsrsReferenceDatasetIri(parameters, mint));
		}

		/**
		 * Hashes given parameters and sets an IRI for a resource of type
		 * "SsrsReferenceDataset".
		 */
		@Deprecated(forRemoval = true)
		public String coinSsrsReferenceDatasetIri(final String context, final String subContext,
				final String itemId) {
			// The tag "ssrsReferenceDataset" keeps these hash inputs apart from those of
			// "ssrsDataset".
			return coinIriFromHash(iriBase, "ssrsReferenceDataset", context, subContext, "ssrsReferenceDataset",
					itemId);
		}

		/**
		 * Hashes given parameters, sets an IRI for a resource of type
		 * "SsrsReferenceDataset", and generates triples using the provided IRI.
		 */
		@Deprecated(forRemoval = true)
		public SsrsReferenceDataset generateSsrsReferenceDataset(final String context, final String subContext,
				final String itemId) {
			// Deprecated path mirroring the mint-based overload, apart from how the IRI is coined.
			return (model != null)
					? new SsrsReferenceDatasetImpl(model,
							coinSsrsReferenceDatasetIri(context, subContext, itemId))
					: new SsrsReferenceDatasetImpl(sink,
							coinSsrsReferenceDatasetIri(context, subContext, itemId));
		}

		/**
		 * Mints and sets an IRI for a resource of type "SsrsReport" using the given
		 * mint.
		 */
		public String coinSsrsReportIri(final SsrsReportIriParameters parameters, final SsrsReportMint mint) {
			// Report IRIs come from the mint; the generator adds only iriBase.
			return mint.coinIri(iriBase, parameters);
		}

		/**
		 * Mints and sets an IRI for a resource of type "SsrsReport" using the given
		 * mint, and generates triples using the provided IRI.
		 */
		public SsrsReport generateSsrsReport(final SsrsReportIriParameters parameters, final SsrsReportMint mint) {
			// Coins once, then returns an SsrsReportImpl writing to the model if present and to
			// the sink otherwise.
			return (model != null)
					? new SsrsReportImpl(model, coinSsrsReportIri(parameters, mint))
					: new SsrsReportImpl(sink, coinSsrsReportIri(parameters, mint));
		}

		/**
		 * Hashes given parameters and sets an IRI for a resource of type "SsrsReport".
		 */
		@Deprecated(forRemoval = true)
		public String coinSsrsReportIri(final String context, final String subContext, final String itemId) {
			// Tag "ssrsReport" at both positions; linked and KPI reports use their own tags and so
			// never share hash inputs with plain reports.
			return coinIriFromHash(iriBase, "ssrsReport", context, subContext, "ssrsReport", itemId);
		}

		/**
		 * Hashes given parameters, sets an IRI for a resource of type "SsrsReport", and
		 * generates triples using the provided IRI.
		 */
		@Deprecated(forRemoval = true)
		public SsrsReport generateSsrsReport(final String context, final String subContext, final String itemId) {
			// Last deprecated overload; like the others, it coins through coinIriFromHash and
			// binds the Impl to the held target.
			return (model != null)
					? new SsrsReportImpl(model, coinSsrsReportIri(context, subContext, itemId))
					: new SsrsReportImpl(sink, coinSsrsReportIri(context, subContext, itemId));
		}
	}
}
