/*
 * Defines the RDF vocabulary for BigQuery projects, datasets, tables, views, columns, labels and
 * policy tags, and a generator that creates individuals of those classes. Every class, property
 * and individual term is a fixed IRI made by appending a local name to NS. Three enums map string
 * labels onto the individuals for partition types, table types and time-partition granularities. A
 * StatefulGenerator comes from one of the two statefulGenerator factories, which fix both the IRI
 * base and the output target (a Jena Model or a TripleSink) for the generator's whole life. Each
 * generate call first coins an IRI, through a caller-supplied mint or the inherited hash-based
 * helper, then wraps that IRI in the matching Impl bound to the chosen target.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.bigquery.BigqueryDatabaseColumn;
import org.garvora.bigquery.BigqueryDatabaseColumnImpl;
import org.garvora.bigquery.BigqueryDatabaseColumnIriParameters;
import org.garvora.bigquery.BigqueryDatabaseColumnMint;
import org.garvora.bigquery.BigqueryDataset;
import org.garvora.bigquery.BigqueryDatasetImpl;
import org.garvora.bigquery.BigqueryDatasetIriParameters;
import org.garvora.bigquery.BigqueryDatasetMint;
import org.garvora.bigquery.BigqueryLabel;
import org.garvora.bigquery.BigqueryLabelImpl;
import org.garvora.bigquery.BigqueryLabelInstance;
import org.garvora.bigquery.BigqueryLabelInstanceImpl;
import org.garvora.bigquery.BigqueryLabelInstanceIriParameters;
import org.garvora.bigquery.BigqueryLabelInstanceMint;
import org.garvora.bigquery.BigqueryLabelIriParameters;
import org.garvora.bigquery.BigqueryLabelMint;
import org.garvora.bigquery.BigqueryPolicyTag;
import org.garvora.bigquery.BigqueryPolicyTagImpl;
import org.garvora.bigquery.BigqueryPolicyTagIriParameters;
import org.garvora.bigquery.BigqueryPolicyTagMint;
import org.garvora.bigquery.BigqueryPolicyTaxonomy;
import org.garvora.bigquery.BigqueryPolicyTaxonomyImpl;
import org.garvora.bigquery.BigqueryPolicyTaxonomyIriParameters;
import org.garvora.bigquery.BigqueryPolicyTaxonomyMint;
import org.garvora.bigquery.BigqueryProject;
import org.garvora.bigquery.BigqueryProjectImpl;
import org.garvora.bigquery.BigqueryProjectIriParameters;
import org.garvora.bigquery.BigqueryProjectMint;
import org.garvora.bigquery.BigqueryTable;
import org.garvora.bigquery.BigqueryTableImpl;
import org.garvora.bigquery.BigqueryTableIriParameters;
import org.garvora.bigquery.BigqueryTableMint;
import org.garvora.bigquery.BigqueryView;
import org.garvora.bigquery.BigqueryViewImpl;
import org.garvora.bigquery.BigqueryViewIriParameters;
import org.garvora.bigquery.BigqueryViewMint;
import org.garvora.generator.KosOntologyGeneratorBase;
import org.garvora.sink.TripleSink;

/**
 * All members are static, so nothing here depends on an instance: the constant terms, the prefix
 * map, the enums and the generator factories.
 */
public class BigQueryKosTerms {
  /**
   * Base of every class, property and individual IRI below; each term is NS concatenated with its
   * local name, so editing this string renames every term at once. The same namespace is written
   * out again as the kos-bigquery entry of CANONICAL_NS_MAP, and the two must be kept equal by
   * hand.
   */
  public static final String NS = "https://open-kos.org/ext/kos-bigquery/";
  /**
   * Prefix-to-namespace table for the vocabulary. Guava's ImmutableMap keeps insertion order and
   * cannot be modified after build. A repeated prefix key makes build() throw
   * IllegalArgumentException during class initialization, which would leave every member of this
   * class unusable. The owl, rdf and xsd namespaces end in '#', while the open-kos ones end in
   * '/', and each value is used exactly as written.
   */
  public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
    .put("kos-codegen", "https://open-kos.org/codegen/")
    .put("kos-bigquery", "https://open-kos.org/ext/kos-bigquery/")
    .put("owl", "http://www.w3.org/2002/07/owl#")
    .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
    .put("xml", "http://www.w3.org/XML/1998/namespace")
    .put("xsd", "http://www.w3.org/2001/XMLSchema#")
    .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
    .put("prov", "http://www.w3.org/ns/prov#")
    .put("kos", "https://open-kos.org/schema/").build();


  /**
   * Class terms; ResourceFactory creates resources that belong to no Model, so they can be shared
   * as constants and used as subjects or objects in any model. For example, BigqueryTable is NS
   * followed by the local name "BigqueryTable".
   */
  public static final Resource BigqueryDatabaseColumn = ResourceFactory
    .createResource(NS+"BigqueryDatabaseColumn");
  public static final Resource BigqueryDataset = ResourceFactory
    .createResource(NS+"BigqueryDataset");
  public static final Resource BigqueryLabel = ResourceFactory
    .createResource(NS+"BigqueryLabel");
  public static final Resource BigqueryLabelInstance = ResourceFactory
    .createResource(NS+"BigqueryLabelInstance");
  public static final Resource BigqueryLabelable = ResourceFactory
    .createResource(NS+"BigqueryLabelable");
  /**
   * BigqueryPartitionType, BigqueryTableType and BigqueryTimePartitionType are the class terms of
   * the three controlled vocabularies; each enum below exposes its own one as TYPE_TERM.
   */
  public static final Resource BigqueryPartitionType = ResourceFactory
    .createResource(NS+"BigqueryPartitionType");
  public static final Resource BigqueryPolicyTag = ResourceFactory
    .createResource(NS+"BigqueryPolicyTag");
  public static final Resource BigqueryPolicyTaxonomy = ResourceFactory
    .createResource(NS+"BigqueryPolicyTaxonomy");
  public static final Resource BigqueryProject = ResourceFactory
    .createResource(NS+"BigqueryProject");
  public static final Resource BigqueryTable = ResourceFactory
    .createResource(NS+"BigqueryTable");
  public static final Resource BigqueryTableType = ResourceFactory
    .createResource(NS+"BigqueryTableType");
  public static final Resource BigqueryTimePartitionType = ResourceFactory
    .createResource(NS+"BigqueryTimePartitionType");
  public static final Resource BigqueryView = ResourceFactory
    .createResource(NS+"BigqueryView");
  /**
   * Property terms; ResourceFactory.createProperty yields Property objects, not bound to any
   * model, that can be used directly as predicates when statements are added.
   */
  public static final Property belongsToTaxonomy = ResourceFactory
    .createProperty(NS+"belongsToTaxonomy");
  public static final Property clusteredOn = ResourceFactory
    .createProperty(NS+"clusteredOn");
  public static final Property derivedFrom = ResourceFactory
    .createProperty(NS+"derivedFrom");
  public static final Property forLabel = ResourceFactory
    .createProperty(NS+"forLabel");
  public static final Property hasDataset = ResourceFactory
    .createProperty(NS+"hasDataset");
  public static final Property hasPartitionType = ResourceFactory
    .createProperty(NS+"hasPartitionType");
  public static final Property hasPolicyTag = ResourceFactory
    .createProperty(NS+"hasPolicyTag");
  public static final Property hasTableType = ResourceFactory
    .createProperty(NS+"hasTableType");
  public static final Property hasTimePartitionType = ResourceFactory
    .createProperty(NS+"hasTimePartitionType");
  public static final Property labelsObject = ResourceFactory
    .createProperty(NS+"labelsObject");
  public static final Property parentPolicyTag = ResourceFactory
    .createProperty(NS+"parentPolicyTag");
  public static final Property partitionedOn = ResourceFactory
    .createProperty(NS+"partitionedOn");
  public static final Property dataLocation = ResourceFactory
    .createProperty(NS+"dataLocation");
  public static final Property datasetName = ResourceFactory
    .createProperty(NS+"datasetName");
  public static final Property defaultCollation = ResourceFactory
    .createProperty(NS+"defaultCollation");
  public static final Property defaultPartitionExpiration = ResourceFactory
    .createProperty(NS+"defaultPartitionExpiration");
  public static final Property defaultTableExpiration = ResourceFactory
    .createProperty(NS+"defaultTableExpiration");
  public static final Property defaultTableLifetime = ResourceFactory
    .createProperty(NS+"defaultTableLifetime");
  public static final Property labelValue = ResourceFactory
    .createProperty(NS+"labelValue");
  public static final Property location = ResourceFactory
    .createProperty(NS+"location");
  public static final Property partitionExpiration = ResourceFactory
    .createProperty(NS+"partitionExpiration");
  public static final Property rangePartitionEnd = ResourceFactory
    .createProperty(NS+"rangePartitionEnd");
  public static final Property rangePartitionInterval = ResourceFactory
    .createProperty(NS+"rangePartitionInterval");
  public static final Property rangePartitionStart = ResourceFactory
    .createProperty(NS+"rangePartitionStart");
  public static final Property requiresPartitionFilter = ResourceFactory
    .createProperty(NS+"requiresPartitionFilter");

  /**
   * Individuals of the controlled vocabularies. Their local names are upper case, unlike the
   * mixed-case enum labels below, so the time-partition lookup("DAY_PARTITION_TIME_TYPE") returns
   * null while lookup("Day_Partition_Time_Type") returns Day_Partition_Time_Type.
   */
  public static final Resource DAY_PARTITION_TIME_TYPE = ResourceFactory
    .createResource(NS + "DAY_PARTITION_TIME_TYPE");
  public static final Resource EXTERNAL_TABLE_TYPE = ResourceFactory
    .createResource(NS + "EXTERNAL_TABLE_TYPE");
  public static final Resource HOUR_PARTITION_TIME_TYPE = ResourceFactory
    .createResource(NS + "HOUR_PARTITION_TIME_TYPE");
  public static final Resource MATERIALIZED_VIEW_TYPE = ResourceFactory
    .createResource(NS + "MATERIALIZED_VIEW_TYPE");
  public static final Resource MODEL_TABLE_TYPE = ResourceFactory
    .createResource(NS + "MODEL_TABLE_TYPE");
  public static final Resource MONTH_PARTITION_TIME_TYPE = ResourceFactory
    .createResource(NS + "MONTH_PARTITION_TIME_TYPE");
  public static final Resource RANGE_PARTITION_TYPE = ResourceFactory
    .createResource(NS + "RANGE_PARTITION_TYPE");
  public static final Resource SNAPSHOT_TYPE = ResourceFactory
    .createResource(NS + "SNAPSHOT_TYPE");
  public static final Resource TABLE_TYPE = ResourceFactory
    .createResource(NS + "TABLE_TYPE");
  /**
   * TIME_PARTITION_TYPE is a value of BigqueryPartitionTypeEnum; the four granularity individuals
   * (DAY, HOUR, MONTH, YEAR) belong to BigqueryTimePartitionTypeEnum instead.
   */
  public static final Resource TIME_PARTITION_TYPE = ResourceFactory
    .createResource(NS + "TIME_PARTITION_TYPE");
  public static final Resource VIEW_TYPE = ResourceFactory
    .createResource(NS + "VIEW_TYPE");
  public static final Resource YEAR_PARTITION_TIME_TYPE = ResourceFactory
    .createResource(NS + "YEAR_PARTITION_TIME_TYPE");

  /** Create a new StatefulGenerator which materializes RDF into a Jena model. */
  public static StatefulGenerator statefulGenerator(final Model model, final String iriBase) {
    // The generator keeps this model, and every Impl it creates is constructed with the same model
    // instance.
    return new StatefulGenerator(model, iriBase);
  }

  /** Create a new StatefulGenerator which streams RDF into the given sink. */
  public static StatefulGenerator statefulGenerator(final TripleSink sink, final String iriBase) {
    // With a sink the generator keeps no model, and since the generate methods test model != null,
    // every Impl is then built with this sink.
    return new StatefulGenerator(sink, iriBase);
  }

  /** Controlled vocabulary enumeration which encapsulates the BigqueryPartitionType. */
  public static enum BigqueryPartitionTypeEnum implements KosTermEnum {
    /**
     * RANGE_PARTITION_TYPE
     */
    Range_Partition_Type("Range_Partition_Type", RANGE_PARTITION_TYPE),
    /**
     * TIME_PARTITION_TYPE
     */
    Time_Partition_Type("Time_Partition_Type", TIME_PARTITION_TYPE);

    /**
     * Class term paired with this vocabulary; it is read from the outer class, so the first use of
     * the enum also initializes BigQueryKosTerms.
     */
    public static final Resource TYPE_TERM = BigqueryPartitionType;

    /**
     * label is the text that lookup matches and toString returns; term is the vocabulary
     * individual this constant stands for.
     */
    private final String label;
    private final Resource term;
    private BigqueryPartitionTypeEnum(final String label, final Resource term) {
      this.label = label;
      this.term = term;
    }
    /**
     * Implements KosTermEnum, so code that knows only the interface can still get the RDF
     * individual for a constant.
     */
    @Override public Resource getTerm() { return term; }
    @Override public String toString() { return label; }

    /**
     * Linear search over the constants in declaration order, comparing String.valueOf(value)
     * exactly and case-sensitively with each label. Any object is accepted: an enum constant
     * matches itself because its toString is its label. A null argument becomes the text "null"
     * and matches nothing. A non-matching value yields null rather than an exception, so callers
     * must check the result. Example: lookup("Range_Partition_Type") returns Range_Partition_Type.
     */
    public static BigqueryPartitionTypeEnum lookup(final Object value) {
      // EnumSet.allOf builds a new set on every call; because the labels are distinct, findFirst
      // can match at most one constant.
      return EnumSet.allOf(BigqueryPartitionTypeEnum.class).stream()
        .filter(v -> v.label.equals(String.valueOf(value)))
        .findFirst().orElse(null);
    }
  }

  /** Controlled vocabulary enumeration which encapsulates the BigqueryTableType. */
  public static enum BigqueryTableTypeEnum implements KosTermEnum {
    /**
     * EXTERNAL_TABLE_TYPE
     */
    External_Table_Type("External_Table_Type", EXTERNAL_TABLE_TYPE),
    /**
     * MATERIALIZED_VIEW_TYPE
     */
    Materialized_View_Type("Materialized_View_Type", MATERIALIZED_VIEW_TYPE),
    /**
     * MODEL_TABLE_TYPE
     */
    Model_Table_Type("Model_Table_Type", MODEL_TABLE_TYPE),
    /**
     * SNAPSHOT_TYPE
     */
    Snapshot_Type("Snapshot_Type", SNAPSHOT_TYPE),
    /**
     * TABLE_TYPE
     */
    Table_Type("Table_Type", TABLE_TYPE),
    /**
     * VIEW_TYPE
     */
    View_Type("View_Type", VIEW_TYPE);

    /**
     * Class term paired with the six table-type values.
     */
    public static final Resource TYPE_TERM = BigqueryTableType;

    private final String label;
    private final Resource term;
    private BigqueryTableTypeEnum(final String label, final Resource term) {
      this.label = label;
      this.term = term;
    }
    @Override public Resource getTerm() { return term; }
    @Override public String toString() { return label; }

    /**
     * Same matching rules as the partition-type lookup: lookup("View_Type") gives View_Type, but
     * lookup("view_type") and lookup("VIEW_TYPE") both give null.
     */
    public static BigqueryTableTypeEnum lookup(final Object value) {
      return EnumSet.allOf(BigqueryTableTypeEnum.class).stream()
        .filter(v -> v.label.equals(String.valueOf(value)))
        .findFirst().orElse(null);
    }
  }

  /** Controlled vocabulary enumeration which encapsulates the BigqueryTimePartitionType. */
  public static enum BigqueryTimePartitionTypeEnum implements KosTermEnum {
    /**
     * DAY_PARTITION_TIME_TYPE
     */
    Day_Partition_Time_Type("Day_Partition_Time_Type", DAY_PARTITION_TIME_TYPE),
    /**
     * HOUR_PARTITION_TIME_TYPE
     */
    Hour_Partition_Time_Type("Hour_Partition_Time_Type", HOUR_PARTITION_TIME_TYPE),
    /**
     * MONTH_PARTITION_TIME_TYPE
     */
    Month_Partition_Time_Type("Month_Partition_Time_Type", MONTH_PARTITION_TIME_TYPE),
    /**
     * YEAR_PARTITION_TIME_TYPE
     */
    Year_Partition_Time_Type("Year_Partition_Time_Type", YEAR_PARTITION_TIME_TYPE);

    /**
     * Class term paired with the four granularity values.
     */
    public static final Resource TYPE_TERM = BigqueryTimePartitionType;

    private final String label;
    private final Resource term;
    private BigqueryTimePartitionTypeEnum(final String label, final Resource term) {
      this.label = label;
      this.term = term;
    }
    @Override public Resource getTerm() { return term; }
    @Override public String toString() { return label; }

    /**
     * Same matching rules as the other lookups; e.g. lookup("Hour_Partition_Time_Type") returns
     * Hour_Partition_Time_Type, and an empty string returns null.
     */
    public static BigqueryTimePartitionTypeEnum lookup(final Object value) {
      return EnumSet.allOf(BigqueryTimePartitionTypeEnum.class).stream()
        .filter(v -> v.label.equals(String.valueOf(value)))
        .findFirst().orElse(null);
    }
  }

  /**
   * Code generator class which generates individuals as Jena Resources into a
   * provided model or triple sink.
   */
  public static class StatefulGenerator extends KosOntologyGeneratorBase {

    /**
     * Each constructor sets exactly one of model and sink and leaves the other null; the generate
     * methods use that null to choose the target.
     */
    private final Model model;
    private final TripleSink sink;
    /**
     * Prefix handed to every mint and to coinIriFromHash; it is fixed at construction, so a
     * generator coins all its IRIs under one base.
     */
    private final String iriBase;

    /**
     * Package-private, so callers outside the package get instances only through
     * statefulGenerator; no argument is checked here.
     */
    StatefulGenerator(final Model model, final String iriBase) {
      this.model = model;
      this.sink = null;
      this.iriBase = iriBase;
    }

    /**
     * Sink-backed constructor; model stays null, so every generate method takes its sink branch.
     */
    StatefulGenerator(final TripleSink sink, final String iriBase) {
      this.model = null;
      this.sink = sink;
      this.iriBase = iriBase;
    }

    /** @deprecated use coinBigqueryDatabaseColumnIri */
    @Deprecated(forRemoval = true)
    public String coinBigqueryDatabaseColumnIri(final String context, final String subcontext, final String dblocation, final String dbid, final String schema, final String table, final String column) {
      // Passes the literal "col" twice, then the seven naming parts in a fixed order, to the
      // inherited coinIriFromHash; any change to these arguments changes what that helper receives
      // for every column.
      return coinIriFromHash(iriBase, "col", "col", context, subcontext, dblocation, dbid, schema, table, column);
    }

    /** @deprecated use generateBigqueryDatabaseColumn */
    @Deprecated(forRemoval = true)
    public BigqueryDatabaseColumn generateBigqueryDatabaseColumn(final String context, final String subcontext, final String dblocation, final String dbid, final String schema, final String table, final String column) {
      // The IRI is coined inside whichever branch runs, so it is computed once per call; the model
      // branch is taken whenever model is non-null.
      return model != null ? new BigqueryDatabaseColumnImpl(model, coinBigqueryDatabaseColumnIri(context, subcontext, dblocation, dbid, schema, table, column)) : new BigqueryDatabaseColumnImpl(sink, coinBigqueryDatabaseColumnIri(context, subcontext, dblocation, dbid, schema, table, column));
    }

    public String coinBigqueryDatabaseColumnIri(final BigqueryDatabaseColumnIriParameters parameters, final BigqueryDatabaseColumnMint mint) {
      // Leaves the whole IRI scheme to the caller's mint, supplying only this generator's iriBase;
      // the mint's result is returned unchanged.
      return mint.coinIri(iriBase, parameters);
    }

    public BigqueryDatabaseColumn generateBigqueryDatabaseColumn(final BigqueryDatabaseColumnIriParameters parameters, final BigqueryDatabaseColumnMint mint) {
      // Pattern shared by every mint-based generate method: coin through the mint, then wrap the
      // IRI in the Impl for this generator's target. Two calls with equal parameters create two
      // separate Impl objects, one for each IRI the mint returns.
      return model != null ? new BigqueryDatabaseColumnImpl(model, coinBigqueryDatabaseColumnIri(parameters, mint)) : new BigqueryDatabaseColumnImpl(sink, coinBigqueryDatabaseColumnIri(parameters, mint));
    }

    public String coinBigqueryDatasetIri(final BigqueryDatasetIriParameters parameters, final BigqueryDatasetMint mint) {
      return mint.coinIri(iriBase, parameters);
    }

    public BigqueryDataset generateBigqueryDataset(final BigqueryDatasetIriParameters parameters, final BigqueryDatasetMint mint) {
      // Wraps the mint-coined dataset IRI in a BigqueryDatasetImpl bound to the model or, failing
      // that, the sink.
      return model != null ? new BigqueryDatasetImpl(model, coinBigqueryDatasetIri(parameters, mint)) : new BigqueryDatasetImpl(sink, coinBigqueryDatasetIri(parameters, mint));
    }

    /** @deprecated use coinBigqueryDatasetIri */
    @Deprecated(forRemoval = true)
    public String coinBigqueryDatasetIri(final String projectName, final String datasetId) {
      // Uses the tag "bigqueryProject", the same tag coinBigqueryProjectIri passes, followed by
      // projectName; the only difference in the helper's input is the extra datasetId.
      return coinIriFromHash(iriBase, "bigqueryProject", projectName, datasetId);
    }

    /** @deprecated use generateBigqueryDataset */
    @Deprecated(forRemoval = true)
    public BigqueryDataset generateBigqueryDataset(final String projectName, final String datasetId) {
      // Coins through the legacy hash scheme above, then wraps the IRI as the other generate
      // methods do.
      return model != null ? new BigqueryDatasetImpl(model, coinBigqueryDatasetIri(projectName, datasetId)) : new BigqueryDatasetImpl(sink, coinBigqueryDatasetIri(projectName, datasetId));
    }

    /** @deprecated use coinBigqueryLabelIri */
    @Deprecated(forRemoval = true)
    public String coinBigqueryLabelIri(final String labelName) {
      // The tag is spelled "bigQueryLabel", with a capital Q, unlike the "bigqueryProject" and
      // "bigqueryPolicyTag" tags; it is passed on unchanged, so changing its case changes the
      // helper's input.
      return coinIriFromHash(iriBase, "bigQueryLabel", labelName);
    }

    /** @deprecated use generateBigqueryLabel */
    @Deprecated(forRemoval = true)
    public BigqueryLabel generateBigqueryLabel(final String labelName) {
      // Legacy label generation: hash-based IRI from labelName alone, then the same model-or-sink
      // wrapping.
      return model != null ? new BigqueryLabelImpl(model, coinBigqueryLabelIri(labelName)) : new BigqueryLabelImpl(sink, coinBigqueryLabelIri(labelName));
    }

    public String coinBigqueryLabelIri(final BigqueryLabelIriParameters parameters, final BigqueryLabelMint mint) {
      return mint.coinIri(iriBase, parameters);
    }

    public BigqueryLabel generateBigqueryLabel(final BigqueryLabelIriParameters parameters, final BigqueryLabelMint mint) {
      // Mint-based label generation; the mint decides how label parameters become an IRI.
      return model != null ? new BigqueryLabelImpl(model, coinBigqueryLabelIri(parameters, mint)) : new BigqueryLabelImpl(sink, coinBigqueryLabelIri(parameters, mint));
    }

    /** @deprecated use coinBigqueryLabelInstanceIri */
    @Deprecated(forRemoval = true)
    public String coinBigqueryLabelInstanceIri(final String labelKey, final String labelUri) {
      // labelKey and labelUri are both handed to the helper after the tag, so two instances with
      // the same key but different labelUri give it different input.
      return coinIriFromHash(iriBase, "bigQueryLabelInstance", labelKey, labelUri);
    }

    /** @deprecated use generateBigqueryLabelInstance */
    @Deprecated(forRemoval = true)
    public BigqueryLabelInstance generateBigqueryLabelInstance(final String labelKey, final String labelUri) {
      // Wraps the legacy instance IRI in a BigqueryLabelInstanceImpl for the generator's target.
      return model != null ? new BigqueryLabelInstanceImpl(model, coinBigqueryLabelInstanceIri(labelKey, labelUri)) : new BigqueryLabelInstanceImpl(sink, coinBigqueryLabelInstanceIri(labelKey, labelUri));
    }

    public String coinBigqueryLabelInstanceIri(final BigqueryLabelInstanceIriParameters parameters, final BigqueryLabelInstanceMint mint) {
      return mint.coinIri(iriBase, parameters);
    }

    public BigqueryLabelInstance generateBigqueryLabelInstance(final BigqueryLabelInstanceIriParameters parameters, final BigqueryLabelInstanceMint mint) {
      // Mint-based label-instance generation, following the shared coin-then-wrap pattern.
      return model != null ? new BigqueryLabelInstanceImpl(model, coinBigqueryLabelInstanceIri(parameters, mint)) : new BigqueryLabelInstanceImpl(sink, coinBigqueryLabelInstanceIri(parameters, mint));
    }

    public String coinBigqueryPolicyTagIri(final BigqueryPolicyTagIriParameters parameters, final BigqueryPolicyTagMint mint) {
      return mint.coinIri(iriBase, parameters);
    }

    public BigqueryPolicyTag generateBigqueryPolicyTag(final BigqueryPolicyTagIriParameters parameters, final BigqueryPolicyTagMint mint) {
      // Mint-based policy-tag generation, following the shared coin-then-wrap pattern.
      return model != null ? new BigqueryPolicyTagImpl(model, coinBigqueryPolicyTagIri(parameters, mint)) : new BigqueryPolicyTagImpl(sink, coinBigqueryPolicyTagIri(parameters, mint));
    }

    /** @deprecated use coinBigqueryPolicyTagIri */
    @Deprecated(forRemoval = true)
    public String coinBigqueryPolicyTagIri(final String projectName, final String dbLocation, final String taxonomyId, final String policyTagId) {
      // Passes the same three leading parts as coinBigqueryPolicyTaxonomyIri (project, location,
      // taxonomy id), plus policyTagId, under its own tag "bigqueryPolicyTag".
      return coinIriFromHash(iriBase, "bigqueryPolicyTag", projectName, dbLocation, taxonomyId, policyTagId);
    }

    /** @deprecated use generateBigqueryPolicyTag */
    @Deprecated(forRemoval = true)
    public BigqueryPolicyTag generateBigqueryPolicyTag(final String projectName, final String dbLocation, final String taxonomyId, final String policyTagId) {
      return model != null ? new BigqueryPolicyTagImpl(model, coinBigqueryPolicyTagIri(projectName, dbLocation, taxonomyId, policyTagId)) : new BigqueryPolicyTagImpl(sink, coinBigqueryPolicyTagIri(projectName, dbLocation, taxonomyId, policyTagId));
    }

    /** @deprecated use coinBigqueryPolicyTaxonomyIri */
    @Deprecated(forRemoval = true)
    public String coinBigqueryPolicyTaxonomyIri(final String projectName, final String dbLocation, final String taxonomyId) {
      // Taxonomy IRIs hash project, location and taxonomy id under the tag
      // "bigqueryPolicyTaxonomy"; unlike the legacy table and column schemes, the tag is passed
      // only once.
      return coinIriFromHash(iriBase, "bigqueryPolicyTaxonomy", projectName, dbLocation, taxonomyId);
    }

    /** @deprecated use generateBigqueryPolicyTaxonomy */
    @Deprecated(forRemoval = true)
    public BigqueryPolicyTaxonomy generateBigqueryPolicyTaxonomy(final String projectName, final String dbLocation, final String taxonomyId) {
      // Wraps the legacy taxonomy IRI in a BigqueryPolicyTaxonomyImpl for the generator's target.
      return model != null ? new BigqueryPolicyTaxonomyImpl(model, coinBigqueryPolicyTaxonomyIri(projectName, dbLocation, taxonomyId)) : new BigqueryPolicyTaxonomyImpl(sink, coinBigqueryPolicyTaxonomyIri(projectName, dbLocation, taxonomyId));
    }

    public String coinBigqueryPolicyTaxonomyIri(final BigqueryPolicyTaxonomyIriParameters parameters, final BigqueryPolicyTaxonomyMint mint) {
      return mint.coinIri(iriBase, parameters);
    }

    public BigqueryPolicyTaxonomy generateBigqueryPolicyTaxonomy(final BigqueryPolicyTaxonomyIriParameters parameters, final BigqueryPolicyTaxonomyMint mint) {
      return model != null ? new BigqueryPolicyTaxonomyImpl(model, coinBigqueryPolicyTaxonomyIri(parameters, mint)) : new BigqueryPolicyTaxonomyImpl(sink, coinBigqueryPolicyTaxonomyIri(parameters, mint));
    }

    /** @deprecated use coinBigqueryProjectIri */
    @Deprecated(forRemoval = true)
    public String coinBigqueryProjectIri(final String projectName) {
      // Project IRIs hash only projectName under "bigqueryProject", the tag the legacy dataset
      // coin also uses.
      return coinIriFromHash(iriBase, "bigqueryProject", projectName);
    }

    /** @deprecated use generateBigqueryProject */
    @Deprecated(forRemoval = true)
    public BigqueryProject generateBigqueryProject(final String projectName) {
      // Legacy project generation: hash-based IRI, then the same model-or-sink wrapping.
      return model != null ? new BigqueryProjectImpl(model, coinBigqueryProjectIri(projectName)) : new BigqueryProjectImpl(sink, coinBigqueryProjectIri(projectName));
    }

    public String coinBigqueryProjectIri(final BigqueryProjectIriParameters parameters, final BigqueryProjectMint mint) {
      return mint.coinIri(iriBase, parameters);
    }

    public BigqueryProject generateBigqueryProject(final BigqueryProjectIriParameters parameters, final BigqueryProjectMint mint) {
      // Mint-based project generation; iriBase comes from this generator and everything else from
      // the mint.
      return model != null ? new BigqueryProjectImpl(model, coinBigqueryProjectIri(parameters, mint)) : new BigqueryProjectImpl(sink, coinBigqueryProjectIri(parameters, mint));
    }

    /** @deprecated use coinBigqueryTableIri */
    @Deprecated(forRemoval = true)
    public String coinBigqueryTableIri(final String context, final String subcontext, final String dblocation, final String dbid, final String table) {
      // Tables pass "tbl" twice, then five naming parts, following the column layout without
      // schema and column.
      return coinIriFromHash(iriBase, "tbl", "tbl", context, subcontext, dblocation, dbid, table);
    }

    /** @deprecated use generateBigqueryTable */
    @Deprecated(forRemoval = true)
    public BigqueryTable generateBigqueryTable(final String context, final String subcontext, final String dblocation, final String dbid, final String table) {
      // Wraps the legacy table IRI in a BigqueryTableImpl for the generator's target.
      return model != null ? new BigqueryTableImpl(model, coinBigqueryTableIri(context, subcontext, dblocation, dbid, table)) : new BigqueryTableImpl(sink, coinBigqueryTableIri(context, subcontext, dblocation, dbid, table));
    }

    public String coinBigqueryTableIri(final BigqueryTableIriParameters parameters, final BigqueryTableMint mint) {
      return mint.coinIri(iriBase, parameters);
    }

    public BigqueryTable generateBigqueryTable(final BigqueryTableIriParameters parameters, final BigqueryTableMint mint) {
      // Mint-based table generation, following the shared coin-then-wrap pattern.
      return model != null ? new BigqueryTableImpl(model, coinBigqueryTableIri(parameters, mint)) : new BigqueryTableImpl(sink, coinBigqueryTableIri(parameters, mint));
    }

    public String coinBigqueryViewIri(final BigqueryViewIriParameters parameters, final BigqueryViewMint mint) {
      return mint.coinIri(iriBase, parameters);
    }

    public BigqueryView generateBigqueryView(final BigqueryViewIriParameters parameters, final BigqueryViewMint mint) {
      // Mint-based view generation; the view mint alone decides whether view IRIs differ from
      // table IRIs.
      return model != null ? new BigqueryViewImpl(model, coinBigqueryViewIri(parameters, mint)) : new BigqueryViewImpl(sink, coinBigqueryViewIri(parameters, mint));
    }

    /** @deprecated use coinBigqueryViewIri */
    @Deprecated(forRemoval = true)
    public String coinBigqueryViewIri(final String context, final String subcontext, final String dblocation, final String dbid, final String view) {
      // Views pass exactly the same "tbl" tags and argument layout as coinBigqueryTableIri, with
      // view in the table position, so a view and a table given identical parts hand the helper
      // identical input.
      return coinIriFromHash(iriBase, "tbl", "tbl", context, subcontext, dblocation, dbid, view);
    }

    /** @deprecated use generateBigqueryView */
    @Deprecated(forRemoval = true)
    public BigqueryView generateBigqueryView(final String context, final String subcontext, final String dblocation, final String dbid, final String view) {
      // The IRI scheme is shared with tables, but the result is a BigqueryViewImpl, so callers get
      // the view type.
      return model != null ? new BigqueryViewImpl(model, coinBigqueryViewIri(context, subcontext, dblocation, dbid, view)) : new BigqueryViewImpl(sink, coinBigqueryViewIri(context, subcontext, dblocation, dbid, view));
    }

  }
}
