/*
 * Defines the RDF vocabulary of the kos-aws-glue extension as Jena Resource and Property
 * constants. It also holds three enums that map lowercase labels to the individual terms of the
 * job-mode, table-status and table-type classes, and a generator that creates typed Glue entities.
 * A caller first gets a StatefulGenerator from one of the two factory methods, binding it to
 * either a Jena Model or a TripleSink, plus an IRI base. Each generate method then coins an IRI
 * and wraps it in the matching Impl class, bound to the same model or sink. The IRI comes either
 * from raw identifying strings through the inherited coinIriFromHash or from a parameters object
 * through a mint.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.aws.glue.GlueDataCatalogColumn;
import org.garvora.aws.glue.GlueDataCatalogColumnImpl;
import org.garvora.aws.glue.GlueDataCatalogColumnIriParameters;
import org.garvora.aws.glue.GlueDataCatalogColumnMint;
import org.garvora.aws.glue.GlueDataCatalogDatabase;
import org.garvora.aws.glue.GlueDataCatalogDatabaseImpl;
import org.garvora.aws.glue.GlueDataCatalogDatabaseIriParameters;
import org.garvora.aws.glue.GlueDataCatalogDatabaseMint;
import org.garvora.aws.glue.GlueDataCatalogTable;
import org.garvora.aws.glue.GlueDataCatalogTableImpl;
import org.garvora.aws.glue.GlueDataCatalogTableIriParameters;
import org.garvora.aws.glue.GlueDataCatalogTableMint;
import org.garvora.aws.glue.GlueJob;
import org.garvora.aws.glue.GlueJobImpl;
import org.garvora.aws.glue.GlueJobIriParameters;
import org.garvora.aws.glue.GlueJobMint;
import org.garvora.aws.glue.GlueJobRun;
import org.garvora.aws.glue.GlueJobRunImpl;
import org.garvora.aws.glue.GlueJobRunIriParameters;
import org.garvora.aws.glue.GlueJobRunMint;
import org.garvora.generator.KosOntologyGeneratorBase;
import org.garvora.sink.TripleSink;

/**
 * Class representing terms in Kos AWSGlue extension, and at the same time, provides utility
 * methods to generate whole classes.
 *
 */
@SuppressWarnings({"unused", "cast"})
public class AWSGlueKosTerms {
  // Namespace shared by every term below; the term constants spell out their full IRIs instead of
  // concatenating NS, so editing this value alone would leave them unchanged and out of step.
  public static final String NS = "https://open-kos.org/ext/kos-aws-glue/";
  // Prefix-to-namespace table covering this extension and the vocabularies it refers to; its
  // kos-aws-glue entry repeats NS. Guava's ImmutableMap.Builder rejects duplicate keys when build
  // runs, so adding a prefix that already exists makes class initialisation fail. The built map
  // iterates in insertion order and cannot be modified by callers.
  public static final Map<String, String> CANONICAL_NS_MAP =
      new ImmutableMap.Builder<String, String>()
          .put("kos-codegen", "https://open-kos.org/codegen/")
          .put("owl", "http://www.w3.org/2002/07/owl#")
          .put("xsd", "http://www.w3.org/2001/XMLSchema#")
          .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
          .put("kos-aws-s3", "https://open-kos.org/ext/kos-aws-s3/")
          .put("kos-aws-glue", "https://open-kos.org/ext/kos-aws-glue/")
          .put("kos", "https://open-kos.org/schema/")
          .put("kos-aws", "https://open-kos.org/ext/kos-aws/")
          .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
          .put("xml", "http://www.w3.org/XML/1998/namespace")
          .put("prov", "http://www.w3.org/ns/prov#")
          .build();

  /**
   * Representation of the term kos-aws-glue:GlueDataCatalogColumn for internal uses in codegen mechanism
   */
  public static final Resource GlueDataCatalogColumn =  ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-glue/GlueDataCatalogColumn");
  /**
   * Representation of the term kos-aws-glue:GlueDataCatalogDatabase for internal uses in codegen mechanism
   */
  public static final Resource GlueDataCatalogDatabase =  ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-glue/GlueDataCatalogDatabase");
  /**
   * Representation of the term kos-aws-glue:GlueDataCatalogResource for internal uses in codegen mechanism
   */
  public static final Resource GlueDataCatalogResource =  ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-glue/GlueDataCatalogResource");
  /**
   * Representation of the term kos-aws-glue:GlueDataCatalogTable for internal uses in codegen mechanism
   */
  public static final Resource GlueDataCatalogTable =  ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-glue/GlueDataCatalogTable");
  /**
   * Representation of the term kos-aws-glue:GlueJob for internal uses in codegen mechanism
   */
  public static final Resource GlueJob =  ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-glue/GlueJob");
  /**
   * Representation of the term kos-aws-glue:GlueJobMode for internal uses in codegen mechanism
   */
  public static final Resource GlueJobMode =  ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-glue/GlueJobMode");
  /**
   * Representation of the term kos-aws-glue:GlueJobRun for internal uses in codegen mechanism
   */
  public static final Resource GlueJobRun =  ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-glue/GlueJobRun");
  /**
   * Representation of the term kos-aws-glue:GlueTableStatus for internal uses in codegen mechanism
   */
  public static final Resource GlueTableStatus =  ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-glue/GlueTableStatus");
  /**
   * Representation of the term kos-aws-glue:GlueTableType for internal uses in codegen mechanism
   */
  public static final Resource GlueTableType =  ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-glue/GlueTableType");
  /**
   * Representation of the term kos-aws-glue:hasArgument for internal uses in codegen mechanism
   */
  public static final Property hasArgument =  ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-glue/hasArgument");
  /**
   * Representation of the term kos-aws-glue:hasJobMode for internal uses in codegen mechanism
   */
  public static final Property hasJobMode =  ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-glue/hasJobMode");
  /**
   * Representation of the term kos-aws-glue:hasTableParameter for internal uses in codegen mechanism
   */
  public static final Property hasTableParameter =  ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-glue/hasTableParameter");
  /**
   * Representation of the term kos-aws-glue:hasTableStatus for internal uses in codegen mechanism
   */
  public static final Property hasTableStatus =  ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-glue/hasTableStatus");
  /**
   * Representation of the term kos-aws-glue:hasTableType for internal uses in codegen mechanism
   */
  public static final Property hasTableType =  ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-glue/hasTableType");
  /**
   * Representation of the term kos-aws-glue:specifiedByScript for internal uses in codegen mechanism
   */
  public static final Property specifiedByScript =  ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-glue/specifiedByScript");
  /**
   * Representation of the term kos-aws-glue:areColumnsOrdered for internal uses in codegen mechanism
   */
  public static final Property areColumnsOrdered =  ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-glue/areColumnsOrdered");
  /**
   * Representation of the term kos-aws-glue:areColumnsQuoted for internal uses in codegen mechanism
   */
  public static final Property areColumnsQuoted =  ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-glue/areColumnsQuoted");
  /**
   * Representation of the term kos-aws-glue:averageRecordSize for internal uses in codegen mechanism
   */
  public static final Property averageRecordSize =  ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-glue/averageRecordSize");
  /**
   * Representation of the term kos-aws-glue:awsRole for internal uses in codegen mechanism
   */
  public static final Property awsRole =  ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-glue/awsRole");
  /**
   * Representation of the term kos-aws-glue:classification for internal uses in codegen mechanism
   */
  public static final Property classification =  ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-glue/classification");
  /**
   * Representation of the term kos-aws-glue:compressionType for internal uses in codegen mechanism
   */
  public static final Property compressionType =  ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-glue/compressionType");
  /**
   * Representation of the term kos-aws-glue:executionTime for internal uses in codegen mechanism
   */
  public static final Property executionTime =  ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-glue/executionTime");
  /**
   * Representation of the term kos-aws-glue:fieldDelimiter for internal uses in codegen mechanism
   */
  public static final Property fieldDelimiter =  ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-glue/fieldDelimiter");
  /**
   * Representation of the term kos-aws-glue:isCompressed for internal uses in codegen mechanism
   */
  public static final Property isCompressed =  ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-glue/isCompressed");
  /**
   * Representation of the term kos-aws-glue:isMultiDialectView for internal uses in codegen mechanism
   */
  public static final Property isMultiDialectView =  ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-glue/isMultiDialectView");
  /**
   * Representation of the term kos-aws-glue:isPartitionKey for internal uses in codegen mechanism
   */
  public static final Property isPartitionKey =  ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-glue/isPartitionKey");
  /**
   * Representation of the term kos-aws-glue:isRegisteredWithLakeFormation for internal uses in codegen mechanism
   */
  public static final Property isRegisteredWithLakeFormation =  ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-glue/isRegisteredWithLakeFormation");
  /**
   * Representation of the term kos-aws-glue:isStoredAsSubDirectories for internal uses in codegen mechanism
   */
  public static final Property isStoredAsSubDirectories =  ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-glue/isStoredAsSubDirectories");
  /**
   * Representation of the term kos-aws-glue:jobRunQueuingEnabled for internal uses in codegen mechanism
   */
  public static final Property jobRunQueuingEnabled =  ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-glue/jobRunQueuingEnabled");
  /**
   * Representation of the term kos-aws-glue:lastAccessTime for internal uses in codegen mechanism
   */
  public static final Property lastAccessTime =  ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-glue/lastAccessTime");
  /**
   * Representation of the term kos-aws-glue:maxConcurrentRun for internal uses in codegen mechanism
   */
  public static final Property maxConcurrentRun =  ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-glue/maxConcurrentRun");
  /**
   * Representation of the term kos-aws-glue:numberOfBuckets for internal uses in codegen mechanism
   */
  public static final Property numberOfBuckets =  ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-glue/numberOfBuckets");
  /**
   * Representation of the term kos-aws-glue:recordCount for internal uses in codegen mechanism
   */
  public static final Property recordCount =  ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-glue/recordCount");
  /**
   * Representation of the term kos-aws-glue:serializationLibrary for internal uses in codegen mechanism
   */
  public static final Property serializationLibrary =  ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-glue/serializationLibrary");
  /**
   * Representation of the term kos-aws-glue:sizeKey for internal uses in codegen mechanism
   */
  public static final Property sizeKey =  ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-glue/sizeKey");
  /**
   * Representation of the term kos-aws-glue:skipHeaderLineCount for internal uses in codegen mechanism
   */
  public static final Property skipHeaderLineCount =  ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-glue/skipHeaderLineCount");
  /**
   * Representation of the term kos-aws-glue:storageInputFormat for internal uses in codegen mechanism
   */
  public static final Property storageInputFormat =  ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-glue/storageInputFormat");
  /**
   * Representation of the term kos-aws-glue:storageOutputFormat for internal uses in codegen mechanism
   */
  public static final Property storageOutputFormat =  ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-glue/storageOutputFormat");
  /**
   * Representation of the term kos-aws-glue:typeOfData for internal uses in codegen mechanism
   */
  public static final Property typeOfData =  ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-glue/typeOfData");
  /**
   * Representation of the term kos-aws-glue:updatedByCrawler for internal uses in codegen mechanism
   */
  public static final Property updatedByCrawler =  ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws-glue/updatedByCrawler");
  /**
   * Representation of the term kos-aws-glue:JOB_MODE_NOTEBOOK for internal uses in codegen mechanism
   */
  public static final Resource JOB_MODE_NOTEBOOK =  ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-glue/JOB_MODE_NOTEBOOK");
  /**
   * Representation of the term kos-aws-glue:JOB_MODE_SCRIPT for internal uses in codegen mechanism
   */
  public static final Resource JOB_MODE_SCRIPT =  ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-glue/JOB_MODE_SCRIPT");
  /**
   * Representation of the term kos-aws-glue:JOB_MODE_VISUAL for internal uses in codegen mechanism
   */
  public static final Resource JOB_MODE_VISUAL =  ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-glue/JOB_MODE_VISUAL");
  /**
   * Representation of the term kos-aws-glue:TABLE_STATUS_FAILED for internal uses in codegen mechanism
   */
  public static final Resource TABLE_STATUS_FAILED =  ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-glue/TABLE_STATUS_FAILED");
  /**
   * Representation of the term kos-aws-glue:TABLE_STATUS_IN_PROGRESS for internal uses in codegen mechanism
   */
  public static final Resource TABLE_STATUS_IN_PROGRESS =  ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-glue/TABLE_STATUS_IN_PROGRESS");
  /**
   * Representation of the term kos-aws-glue:TABLE_STATUS_QUEUED for internal uses in codegen mechanism
   */
  public static final Resource TABLE_STATUS_QUEUED =  ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-glue/TABLE_STATUS_QUEUED");
  /**
   * Representation of the term kos-aws-glue:TABLE_STATUS_SUCCESS for internal uses in codegen mechanism
   */
  public static final Resource TABLE_STATUS_SUCCESS =  ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-glue/TABLE_STATUS_SUCCESS");
  /**
   * Representation of the term kos-aws-glue:TABLE_TYPE_EXTERNAL_TABLE for internal uses in codegen mechanism
   */
  public static final Resource TABLE_TYPE_EXTERNAL_TABLE =  ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-glue/TABLE_TYPE_EXTERNAL_TABLE");
  /**
   * Representation of the term kos-aws-glue:TABLE_TYPE_GOVERNED for internal uses in codegen mechanism
   */
  public static final Resource TABLE_TYPE_GOVERNED =  ResourceFactory.createResource("https://open-kos.org/ext/kos-aws-glue/TABLE_TYPE_GOVERNED");

  /**
   * Method generates an instance of generator that will append
   * generated axioms to the specified model (must not be null).
   *
   * @param m - model to which we'll append triples
   * @param iriBase - base of IRI for generated entities
   * @return generator instance
   */
  public static StatefulGenerator statefulGenerator(Model m, String iriBase) {
    // The generator keeps this model and leaves its sink null, so every entity it creates writes
    // into this model. Nothing checks m here; the generate methods pick the model branch only
    // while it is non-null.
    return new StatefulGenerator(m, iriBase);
  }

  /**
   * Method generates an instance of generator that will push
   * triples to the specified sink (must not be null).
   *
   * @param s - output triple sink
   * @param iriBase - base of IRI for generated entities
   * @return generator instance
   */
  public static StatefulGenerator statefulGenerator(TripleSink s, String iriBase) {
    // Sink-backed variant: the model stays null, so each generate method falls through to the sink
    // branch and constructs entities that push triples to s instead of storing them in a model.
    return new StatefulGenerator(s, iriBase);
  }

  /**
   * Terms of the kos-aws-glue:GlueJobMode enumeration.
   */
  public static enum GlueJobModeEnum implements KosTermEnum {
    /**
     * Each constant pairs the label used by toString and lookup with the individual Resource it
     * stands for; the label is compared exactly, so it must stay unique within the enum.
     */
    job_mode_notebook( "job_mode_notebook", JOB_MODE_NOTEBOOK),
    job_mode_script( "job_mode_script", JOB_MODE_SCRIPT),
    job_mode_visual( "job_mode_visual", JOB_MODE_VISUAL);
    
    /**
     * Links the enum to the class resource its individuals belong to, letting code that holds only
     * the enum type find the matching RDF class.
     */
    public static final Resource TYPE_TERM = GlueJobMode;
    private final String label;
    private final Resource term;

    /**
     * Called once per constant during enum initialisation; both label and term are final and never
     * change afterwards.
     */
    GlueJobModeEnum( final String label, final Resource term) {
      this.label = label;
      this.term = term;
    }

    /**
     * Fulfils KosTermEnum by handing back the RDF individual, so the enum value can be written as
     * a triple object directly.
     */
    @Override
    public Resource getTerm() {
      return term;
    }

    /**
     * Returns the lowercase label rather than the constant name; here the two happen to match, but
     * lookup relies on the label, so renaming a constant without its label keeps lookups working.
     */
    public String toString() {
      return label;
    }

    /**
     * Converts the argument with String.valueOf and compares it case-sensitively against each
     * label, returning the first match or null. For example lookup("job_mode_script") yields
     * job_mode_script, while lookup("JOB_MODE_SCRIPT") or lookup(null), which becomes the text
     * "null", yields null. Passing a constant itself also works, because its toString is its
     * label.
     */
    public static GlueJobModeEnum lookup(final Object label) {
      return EnumSet.allOf(GlueJobModeEnum.class).stream().filter(v -> v.label.equals(String.valueOf(label))).findFirst().orElse(null);
    }
  }

  /**
   * Terms of the kos-aws-glue:GlueTableStatus enumeration.
   */
  public static enum GlueTableStatusEnum implements KosTermEnum {
    /**
     * Four catalog table states, each tied to its TABLE_STATUS_ resource; labels are the lowercase
     * forms used for lookup.
     */
    table_status_failed( "table_status_failed", TABLE_STATUS_FAILED),
    table_status_in_progress( "table_status_in_progress", TABLE_STATUS_IN_PROGRESS),
    table_status_queued( "table_status_queued", TABLE_STATUS_QUEUED),
    table_status_success( "table_status_success", TABLE_STATUS_SUCCESS);
    
    /**
     * Class resource GlueTableStatus, shared by the four status individuals.
     */
    public static final Resource TYPE_TERM = GlueTableStatus;
    private final String label;
    private final Resource term;

    /**
     * Stores the label and its resource; both are fixed for the life of the constant.
     */
    GlueTableStatusEnum( final String label, final Resource term) {
      this.label = label;
      this.term = term;
    }

    /**
     * Gives the RDF individual for this status, for use as the object of hasTableStatus or similar
     * properties.
     */
    @Override
    public Resource getTerm() {
      return term;
    }

    /**
     * The label string is what lookup matches, so toString and lookup round-trip for every
     * constant.
     */
    public String toString() {
      return label;
    }

    /**
     * Same scan as the other enums: a fresh EnumSet of all four constants is streamed on each
     * call, and no match, including a null argument, returns null rather than throwing.
     */
    public static GlueTableStatusEnum lookup(final Object label) {
      return EnumSet.allOf(GlueTableStatusEnum.class).stream().filter(v -> v.label.equals(String.valueOf(label))).findFirst().orElse(null);
    }
  }

  /**
   * Terms of the kos-aws-glue:GlueTableType enumeration.
   */
  public static enum GlueTableTypeEnum implements KosTermEnum {
    /**
     * Only two table kinds are known; any other label, such as an upper-case spelling, is not
     * recognised by lookup.
     */
    table_type_external_table( "table_type_external_table", TABLE_TYPE_EXTERNAL_TABLE),
    table_type_governed( "table_type_governed", TABLE_TYPE_GOVERNED);
    
    /**
     * Class resource GlueTableType, grouping the external and governed individuals.
     */
    public static final Resource TYPE_TERM = GlueTableType;
    private final String label;
    private final Resource term;

    /**
     * Stores the fixed label and resource of each table-type constant.
     */
    GlueTableTypeEnum( final String label, final Resource term) {
      this.label = label;
      this.term = term;
    }

    /**
     * Returns the TABLE_TYPE_ individual resource for this constant.
     */
    @Override
    public Resource getTerm() {
      return term;
    }

    /**
     * Lowercase label, identical to the constant name here.
     */
    public String toString() {
      return label;
    }

    /**
     * Returns the constant whose label equals String.valueOf(label) exactly, or null when none
     * does.
     */
    public static GlueTableTypeEnum lookup(final Object label) {
      return EnumSet.allOf(GlueTableTypeEnum.class).stream().filter(v -> v.label.equals(String.valueOf(label))).findFirst().orElse(null);
    }
  }

  /**
   * Helper class to enable stateful generation of Terms from AWSGlue namespace.
   */
  public static class StatefulGenerator extends KosOntologyGeneratorBase {
    /**
     * Exactly one of model and sink is non-null for a generator built through the two constructors
     * below; every generate method tests model first and otherwise uses sink.
     */
    private final Model model;
    private final TripleSink sink;
    /**
     * Prefix handed to both coinIriFromHash and every mint, so all IRIs from one generator share
     * this base.
     */
    private final String iriBase;

    /**
     * Package-private, so callers outside the package go through statefulGenerator(Model, String).
     */
    StatefulGenerator(Model model, String iriBase) {
      this.model = model;
      this.sink = null;
      this.iriBase = iriBase;
    }

    /**
     * Sink-backed constructor, reached through statefulGenerator(TripleSink, String).
     */
    StatefulGenerator(TripleSink sink, String iriBase) {
      this.model = null;
      this.sink = sink;
      this.iriBase = iriBase;
    }

    /**
     * This method calculates new IRI for generated Json resource
     *   representation of the Glue Data Catalog Column.
     *   
     * @return unique IRI string for JSON resource instance
     */
    @Deprecated(forRemoval = true)
    public String coinGlueDataCatalogColumnIri(final String context, final String subcontext, final String dblocation, final String dbid, final String table, final String column) {
      // Hands the base and the slug glue-data-catalog-column, given twice, to the inherited
      // coinIriFromHash, followed by the six identifiers in fixed order from context through
      // column. Reordering them here would change what coinIriFromHash receives for the same
      // column.
      return coinIriFromHash(iriBase, "glue-data-catalog-column", "glue-data-catalog-column", context, subcontext, dblocation, dbid, table, column);
    }

    @Deprecated(forRemoval = true)
    public GlueDataCatalogColumn generateGlueDataCatalogColumn(final String context, final String subcontext, final String dblocation, final String dbid, final String table, final String column) {
      // Only one branch of the conditional runs, so the IRI is coined exactly once, and the column
      // entity is bound to the same model or sink that this generator targets.
      return (model != null? new GlueDataCatalogColumnImpl(model, coinGlueDataCatalogColumnIri(context, subcontext, dblocation, dbid, table, column)): new GlueDataCatalogColumnImpl(sink, coinGlueDataCatalogColumnIri(context, subcontext, dblocation, dbid, table, column)));
    }

    /**
     * This method calculates new IRI for generated Json resource
     *   representation of the Glue Data Catalog Column.
     *   
     * @param parameters values for _iteration_ parameters to be used in construction of unique IRI
     * @return unique IRI string for JSON resource instance
     */
    public String coinGlueDataCatalogColumnIri(final GlueDataCatalogColumnIriParameters parameters, final GlueDataCatalogColumnMint mint) {
      // The mint decides how the parameter values become an IRI; this generator only adds its own
      // iriBase, so two generators with different bases can produce different IRIs from equal
      // parameters.
      return mint.coinIri(iriBase, parameters);
    }

    public GlueDataCatalogColumn generateGlueDataCatalogColumn(final GlueDataCatalogColumnIriParameters parameters, final GlueDataCatalogColumnMint mint) {
      // Coins the column IRI through the mint, then builds the Impl on the model when present and
      // on the sink otherwise.
      return (model != null? new GlueDataCatalogColumnImpl(model, coinGlueDataCatalogColumnIri(parameters, mint)): new GlueDataCatalogColumnImpl(sink, coinGlueDataCatalogColumnIri(parameters, mint)));
    }

    /**
     * This method calculates new IRI for generated Json resource
     *   representation of the Glue Data Catalog Database.
     *   
     * @return unique IRI string for JSON resource instance
     */
    @Deprecated(forRemoval = true)
    public String coinGlueDataCatalogDatabaseIri(final String context, final String subcontext, final String dblocation, final String dbid) {
      // Database IRIs use the slug glue-data-catalog-db, which differs from the class name, and
      // only four identifiers, ending with dbid; tables and columns in the same database add
      // further identifiers after these.
      return coinIriFromHash(iriBase, "glue-data-catalog-db", "glue-data-catalog-db", context, subcontext, dblocation, dbid);
    }

    @Deprecated(forRemoval = true)
    public GlueDataCatalogDatabase generateGlueDataCatalogDatabase(final String context, final String subcontext, final String dblocation, final String dbid) {
      // Picks the model or sink target and wraps the coined database IRI in a
      // GlueDataCatalogDatabaseImpl.
      return (model != null? new GlueDataCatalogDatabaseImpl(model, coinGlueDataCatalogDatabaseIri(context, subcontext, dblocation, dbid)): new GlueDataCatalogDatabaseImpl(sink, coinGlueDataCatalogDatabaseIri(context, subcontext, dblocation, dbid)));
    }

    /**
     * This method calculates new IRI for generated Json resource
     *   representation of the Glue Data Catalog Database.
     *   
     * @param parameters values for _iteration_ parameters to be used in construction of unique IRI
     * @return unique IRI string for JSON resource instance
     */
    public String coinGlueDataCatalogDatabaseIri(final GlueDataCatalogDatabaseIriParameters parameters, final GlueDataCatalogDatabaseMint mint) {
      // Delegates the database IRI to the supplied mint with this generator's base.
      return mint.coinIri(iriBase, parameters);
    }

    public GlueDataCatalogDatabase generateGlueDataCatalogDatabase(final GlueDataCatalogDatabaseIriParameters parameters, final GlueDataCatalogDatabaseMint mint) {
      // Same model-first choice as the other generate methods; the mint is invoked once, inside
      // whichever constructor call is taken.
      return (model != null? new GlueDataCatalogDatabaseImpl(model, coinGlueDataCatalogDatabaseIri(parameters, mint)): new GlueDataCatalogDatabaseImpl(sink, coinGlueDataCatalogDatabaseIri(parameters, mint)));
    }

    /**
     * This method calculates new IRI for generated Json resource
     *   representation of the Glue Data Catalog Table.
     *   
     * @return unique IRI string for JSON resource instance
     */
    @Deprecated(forRemoval = true)
    public String coinGlueDataCatalogTableIri(final String context, final String subcontext, final String dblocation, final String dbid, final String table) {
      // Extends the database identifiers with table, in that order, under the
      // glue-data-catalog-table slug.
      return coinIriFromHash(iriBase, "glue-data-catalog-table", "glue-data-catalog-table", context, subcontext, dblocation, dbid, table);
    }

    @Deprecated(forRemoval = true)
    public GlueDataCatalogTable generateGlueDataCatalogTable(final String context, final String subcontext, final String dblocation, final String dbid, final String table) {
      // Builds the table entity on the current target from the hash-coined IRI.
      return (model != null? new GlueDataCatalogTableImpl(model, coinGlueDataCatalogTableIri(context, subcontext, dblocation, dbid, table)): new GlueDataCatalogTableImpl(sink, coinGlueDataCatalogTableIri(context, subcontext, dblocation, dbid, table)));
    }

    /**
     * This method calculates new IRI for generated Json resource
     *   representation of the Glue Data Catalog Table.
     *   
     * @param parameters values for _iteration_ parameters to be used in construction of unique IRI
     * @return unique IRI string for JSON resource instance
     */
    public String coinGlueDataCatalogTableIri(final GlueDataCatalogTableIriParameters parameters, final GlueDataCatalogTableMint mint) {
      // Mint-based IRI for a table; the mint receives iriBase and the parameter object unchanged.
      return mint.coinIri(iriBase, parameters);
    }

    public GlueDataCatalogTable generateGlueDataCatalogTable(final GlueDataCatalogTableIriParameters parameters, final GlueDataCatalogTableMint mint) {
      // Wraps the mint-coined table IRI in a GlueDataCatalogTableImpl bound to the model when
      // present, otherwise to the sink.
      return (model != null? new GlueDataCatalogTableImpl(model, coinGlueDataCatalogTableIri(parameters, mint)): new GlueDataCatalogTableImpl(sink, coinGlueDataCatalogTableIri(parameters, mint)));
    }

    /**
     * This method calculates new IRI for generated Json resource
     *   representation of a Glue Job.
     *   
     * @return unique IRI string for JSON resource instance
     */
    @Deprecated(forRemoval = true)
    public String coinGlueJobIri(final String context, final String subcontext, final String account, final String jobName) {
      // Jobs are keyed by account and jobName instead of a database location, under the glue-job
      // slug.
      return coinIriFromHash(iriBase, "glue-job", "glue-job", context, subcontext, account, jobName);
    }

    @Deprecated(forRemoval = true)
    public GlueJob generateGlueJob(final String context, final String subcontext, final String account, final String jobName) {
      // Builds a GlueJobImpl for the coined IRI on the model when present, otherwise on the sink.
      return (model != null? new GlueJobImpl(model, coinGlueJobIri(context, subcontext, account, jobName)): new GlueJobImpl(sink, coinGlueJobIri(context, subcontext, account, jobName)));
    }

    /**
     * This method calculates new IRI for generated Json resource
     *   representation of a Glue Job.
     *   
     * @param parameters values for _iteration_ parameters to be used in construction of unique IRI
     * @return unique IRI string for JSON resource instance
     */
    public String coinGlueJobIri(final GlueJobIriParameters parameters, final GlueJobMint mint) {
      // The mint receives iriBase and the job parameters and alone determines the resulting
      // string.
      return mint.coinIri(iriBase, parameters);
    }

    public GlueJob generateGlueJob(final GlueJobIriParameters parameters, final GlueJobMint mint) {
      // Coins the job IRI once via the mint and binds the new job entity to the generator's
      // target.
      return (model != null? new GlueJobImpl(model, coinGlueJobIri(parameters, mint)): new GlueJobImpl(sink, coinGlueJobIri(parameters, mint)));
    }

    /**
     * This method calculates new IRI for generated Json resource
     *   representation of a Glue Job Run.
     *   
     * @param parameters values for _iteration_ parameters to be used in construction of unique IRI
     * @return unique IRI string for JSON resource instance
     */
    public String coinGlueJobRunIri(final GlueJobRunIriParameters parameters, final GlueJobRunMint mint) {
      // A run's IRI comes from its own mint and parameter type, separate from the job's, so the
      // two are coined independently.
      return mint.coinIri(iriBase, parameters);
    }

    public GlueJobRun generateGlueJobRun(final GlueJobRunIriParameters parameters, final GlueJobRunMint mint) {
      // Creates the GlueJobRunImpl on the model when present, otherwise on the sink.
      return (model != null? new GlueJobRunImpl(model, coinGlueJobRunIri(parameters, mint)): new GlueJobRunImpl(sink, coinGlueJobRunIri(parameters, mint)));
    }

    /**
     * This method calculates new IRI for generated Json resource
     *   representation of a Glue Job Run.
     *   
     * @return unique IRI string for JSON resource instance
     */
    @Deprecated(forRemoval = true)
    public String coinGlueJobRunIri(final String context, final String subcontext, final String account, final String jobRunId) {
      // Runs are keyed by account and jobRunId under the glue-job-run slug; the job name is not
      // among the inputs.
      return coinIriFromHash(iriBase, "glue-job-run", "glue-job-run", context, subcontext, account, jobRunId);
    }

    @Deprecated(forRemoval = true)
    public GlueJobRun generateGlueJobRun(final String context, final String subcontext, final String account, final String jobRunId) {
      // Chooses the target and wraps the hash-coined run IRI, coining it only in the branch that
      // runs.
      return (model != null? new GlueJobRunImpl(model, coinGlueJobRunIri(context, subcontext, account, jobRunId)): new GlueJobRunImpl(sink, coinGlueJobRunIri(context, subcontext, account, jobRunId)));
    }
  }
}
