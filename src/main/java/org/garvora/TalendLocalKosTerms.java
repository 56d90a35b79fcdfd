/*
 * Defines the kos-talend-local vocabulary, which has a single Job class term, together with a
 * prefix map for serialising it. StatefulGenerator follows the same pattern as the other term
 * classes. It is bound to either a Jena Model or a TripleSink, coins a Job IRI from iriBase, and
 * wraps it in a JobImpl aimed at that target. IRIs come either from a JobMint or from the
 * deprecated hash-based overloads.
 */
package org.garvora;

import static org.apache.jena.rdf.model.ResourceFactory.createResource;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.garvora.generator.KosOntologyGeneratorBase;
import org.garvora.sink.TripleSink;
import org.garvora.talend_local.Job;
import org.garvora.talend_local.JobImpl;
import org.garvora.talend_local.JobIriParameters;
import org.garvora.talend_local.JobMint;

public class TalendLocalKosTerms {
	
	public static final String NS = "https://open-kos.org/ext/kos-talend-local/";
	/**
	 * Unlike the Tableau map, this one puts the extension's own prefix last. Guava's builder still
	 * rejects a duplicate prefix at class initialisation.
	 */
	public static final Map<String,String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
			.put("kos-codegen", "https://open-kos.org/codegen/")
			.put("owl", "http://www.w3.org/2002/07/owl#")
			.put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
			.put("xml", "http://www.w3.org/XML/1998/namespace")
			.put("xsd", "http://www.w3.org/2001/XMLSchema#")
			.put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
			.put("prov", "http://www.w3.org/ns/prov#")
			.put("kos", "https://open-kos.org/schema/")
			.put("kos-talend-local", "https://open-kos.org/ext/kos-talend-local/")
			.build();
	/**
	 * This field has the same simple name as the imported Job type. In expressions the name means
	 * this resource, while generateJob's return type means the interface.
	 */
	public static final Resource Job = createResource("https://open-kos.org/ext/kos-talend-local/Job");

	public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
		return new StatefulGenerator(model, iriBase);
	}

	public static StatefulGenerator statefulGenerator(TripleSink sink, String iriBase) {
		return new StatefulGenerator(sink, iriBase);
	}

	public static class StatefulGenerator extends KosOntologyGeneratorBase {

		private final Model model;
		private final TripleSink sink;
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

		public String coinJobIri(JobIriParameters parameters, JobMint mint) {
			return mint.coinIri(iriBase, parameters);
		}

		/**
		 * Uses the model if one is set, and otherwise the sink. A new IRI is coined on every call.
		 */
		public Job generateJob(JobIriParameters parameters, JobMint mint) {
			return (model != null)
					? new JobImpl(model, coinJobIri(parameters, mint))
					: new JobImpl(sink, coinJobIri(parameters, mint));
		}

		/**
		 * Builds the IRI with the base class's coinIriFromHash and no mint. The literal
		 * "talend-local-job" is passed both before and after context and subContext. Keep the
		 * argument order as it is, because reordering it changes what coinIriFromHash receives.
		 */
		@Deprecated(forRemoval = true)
		public String coinJobIri(String context, String subContext, String id, String name) {
			return coinIriFromHash(iriBase, "talend-local-job", context, subContext, "talend-local-job", id, name);
		}

		/**
		 * Applies the same model-or-sink choice as the mint-based generateJob, but gets its IRI
		 * from the deprecated hash overload.
		 */
		@Deprecated(forRemoval = true)
		public Job generateJob(String context, String subContext, String id, String name) {
			return (model != null)
					? new JobImpl(model, coinJobIri(context, subContext, id, name))
					: new JobImpl(sink, coinJobIri(context, subContext, id, name));
		}
	}
}
