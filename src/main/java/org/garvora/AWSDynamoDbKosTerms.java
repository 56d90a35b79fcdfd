/*
 * Defines an RDF ontology's vocabulary as Jena constants and offers a generator that creates
 * entity handles in a Jena Model or a TripleSink. Static Resource and Property fields hold fixed
 * IRIs under the kos-aws-dynamodb namespace. Six nested enums each pair a lowercase label with one
 * of those Resource constants, and lookup maps text back to a constant. StatefulGenerator comes
 * from the two statefulGenerator factories and holds either a model or a sink, plus an IRI base.
 * For each entity kind it coins a subject IRI and wraps it in the matching Impl handle. The enums
 * read the outer constants while they initialize, and the outer class's static fields never refer
 * back to the enums, so no initialization cycle can expose a null term.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.aws_dynamodb.DynamoDBStream;
import org.garvora.aws_dynamodb.DynamoDBStreamImpl;
import org.garvora.aws_dynamodb.DynamoDBStreamIriParameters;
import org.garvora.aws_dynamodb.DynamoDBStreamMint;
import org.garvora.aws_dynamodb.DynamoDBTable;
import org.garvora.aws_dynamodb.DynamoDBTableImpl;
import org.garvora.aws_dynamodb.DynamoDBTableIriParameters;
import org.garvora.aws_dynamodb.DynamoDBTableMint;
import org.garvora.aws_dynamodb.GlobalSecondaryIndex;
import org.garvora.aws_dynamodb.GlobalSecondaryIndexImpl;
import org.garvora.aws_dynamodb.GlobalSecondaryIndexIriParameters;
import org.garvora.aws_dynamodb.GlobalSecondaryIndexMint;
import org.garvora.aws_dynamodb.LocalSecondaryIndex;
import org.garvora.aws_dynamodb.LocalSecondaryIndexImpl;
import org.garvora.aws_dynamodb.LocalSecondaryIndexIriParameters;
import org.garvora.aws_dynamodb.LocalSecondaryIndexMint;
import org.garvora.generator.KosOntologyGeneratorBase;
import org.garvora.sink.TripleSink;

/**
 * Constant definitions for AWSDynamoDb-specific classes.
 *
 */
public class AWSDynamoDbKosTerms {

  /**
   * Returns a fluent API for generating triples for the kos-aws-dynamodb Ontology.
   *
   * @param model    populate entities with triples by manipulating the underlying Jena Model
   * @param iriBase  the IRI authority (scheme+host+domain) by which hashes are minted
   * @return         the tooling for generating triples into a Jena Model
   */
  public static StatefulGenerator statefulGenerator(final Model model, final String iriBase) {
    // Gives the model to the generator and leaves its sink null, so every generate method builds
    // handles that write into this model.
    return new StatefulGenerator(model, iriBase);
  }

  /**
   * Returns a fluent API for generating triples for the kos-aws-dynamodb Ontology.
   *
   * @param sink     populate entities with triples by sending them to a TripleSink
   * @param iriBase  the IRI authority (scheme+host+domain) by which hashes are minted
   * @return         the tooling for generating triples into a TripleSink
   */
  public static StatefulGenerator statefulGenerator(final TripleSink sink, final String iriBase) {
    // Gives the sink to the generator and leaves its model null, so each generate method takes its
    // sink branch.
    return new StatefulGenerator(sink, iriBase);
  }

  /**
   * A data definition.
   * @param label the identifier of the enumeration constant
   * @param term the enumeration constant
   */
  public enum AttributeTypeEnum implements KosTermEnum {
    /**
     * Each label is the same text as the constant's own name, so name(), toString and lookup
     * agree. For example, lookup("binary") returns binary, whose term is ATTRIBUTE_TYPE_BINARY.
     */
    binary("binary", ATTRIBUTE_TYPE_BINARY),
    number("number", ATTRIBUTE_TYPE_NUMBER),
    string("string", ATTRIBUTE_TYPE_STRING),
    ;

    /** The ontology class of the enumeration constants, AWSDynamoDb Attribute Type. */
    public static final Resource TYPE_TERM = AttributeType;

    /**
     * Text that lookup matches exactly and toString returns; matching is case-sensitive, so
     * "Binary" matches nothing.
     */
    private final String label;
    /**
     * Ontology constant returned by getTerm; it is copied from a static field of the enclosing
     * class when this enum initializes.
     */
    private final Resource term;

    /**
     * Runs once per constant during enum initialization. The outer Resource fields are not
     * compile-time constants, so reading them makes the outer class finish initializing first, and
     * aTerm is never null here.
     */
    private AttributeTypeEnum(final String aLabel, final Resource aTerm) {
      label = aLabel;
      term = aTerm;
    }

    /**
     * Delivers the constant enumerated by the specified enumeration constant.
     *
     * @return the enumeration constant as a Jena Resource instance.
     */
    @Override
    public Resource getTerm() {
      // Returns the stored Resource itself, so every call yields the same instance that the outer
      // constant holds.
      return term;
    }

    /**
     * Returning the label means string concatenation and String.valueOf give the label text, so
     * lookup(constant) maps a constant back to itself.
     */
    @Override
    public String toString() {
      // Label and name are the same here, so changing a label without renaming the constant makes
      // toString and name() disagree.
      return label;
    }

    /**
     * Returns the selected enumerated type, as a lamda.
     * @param value the identifier of the enumeration constant
     * @return the selected enumeration constant
     */
    public static AttributeTypeEnum lookup(final Object value) {
      // Scans the constants in declaration order and keeps the first whose label equals
      // String.valueOf(value). Any Object is accepted: null becomes the text "null" and matches
      // nothing. An unknown or differently cased string also returns null, where valueOf would
      // throw. Labels are distinct, so at most one constant can match. Example: lookup("number")
      // returns number, while lookup(42) compares "42" and returns null.
      return EnumSet.allOf(AttributeTypeEnum.class).stream()
        .filter(v -> v.label.equals(String.valueOf(value)))
        .findFirst().orElse(null);
    }
  }

  /**
   * A data definition.
   * @param label the identifier of the enumeration constant
   * @param term the enumeration constant
   */
  public enum GlobalSecondaryIndexStatusEnum implements KosTermEnum {
    /**
     * The labels active, creating, deleting and updating also occur in TableStatusEnum, but each
     * enum maps them to its own Resource. Here active gives GLOBAL_SECONDARY_INDEX_STATUS_ACTIVE,
     * while TableStatusEnum.active gives TABLE_STATUS_ACTIVE.
     */
    active("active", GLOBAL_SECONDARY_INDEX_STATUS_ACTIVE),
    creating("creating", GLOBAL_SECONDARY_INDEX_STATUS_CREATING),
    deleting("deleting", GLOBAL_SECONDARY_INDEX_STATUS_DELETING),
    updating("updating", GLOBAL_SECONDARY_INDEX_STATUS_UPDATING),
    ;

    /** The ontology class of the enumeration constants, AWSDynamoDb Global Secondary Index Status. */
    public static final Resource TYPE_TERM = GlobalSecondaryIndexStatus;

    /**
     * Matching key for lookup and the text that toString returns; it equals the constant name.
     */
    private final String label;
    /**
     * Index-status Resource from the enclosing class, fixed when the enum initializes.
     */
    private final Resource term;

    /**
     * Called once for each of the four constants, in declaration order, before TYPE_TERM is
     * assigned.
     */
    private GlobalSecondaryIndexStatusEnum(final String aLabel, final Resource aTerm) {
      label = aLabel;
      term = aTerm;
    }

    /**
     * Delivers the constant enumerated by the specified enumeration constant.
     *
     * @return the enumeration constant as a Jena Resource instance.
     */
    @Override
    public Resource getTerm() {
      // Hands back the shared outer constant, not a copy, so identity comparison with
      // GLOBAL_SECONDARY_INDEX_STATUS_ACTIVE and its siblings holds.
      return term;
    }

    /**
     * The label is the result, so printing a status gives "creating", not a Resource IRI.
     */
    @Override
    public String toString() {
      return label;
    }

    /**
     * Returns the selected enumerated type, as a lamda.
     * @param value the identifier of the enumeration constant
     * @return the selected enumeration constant
     */
    public static GlobalSecondaryIndexStatusEnum lookup(final Object value) {
      // Scans only four constants. A caller holding TableStatusEnum.active can pass it here too,
      // because String.valueOf turns it into "active" and so selects this enum's active. Values
      // such as "archived", which exist only in TableStatusEnum, return null.
      return EnumSet.allOf(GlobalSecondaryIndexStatusEnum.class).stream()
        .filter(v -> v.label.equals(String.valueOf(value)))
        .findFirst().orElse(null);
    }
  }

  /**
   * A data definition.
   * @param label the identifier of the enumeration constant
   * @param term the enumeration constant
   */
  public enum StreamStatusEnum implements KosTermEnum {
    /**
     * Four stream states whose labels match their constant names, each bound to a STREAM_STATUS_
     * Resource from the enclosing class.
     */
    disabled("disabled", STREAM_STATUS_DISABLED),
    disabling("disabling", STREAM_STATUS_DISABLING),
    enabled("enabled", STREAM_STATUS_ENABLED),
    enabling("enabling", STREAM_STATUS_ENABLING),
    ;

    /** The ontology class of the enumeration constants, AWSDynamoDb Stream Status. */
    public static final Resource TYPE_TERM = StreamStatus;

    /**
     * Text compared by lookup and returned by toString.
     */
    private final String label;
    /**
     * STREAM_STATUS_ constant from the enclosing class, read during enum initialization.
     */
    private final Resource term;

    /**
     * Stores the label and term for each constant; both are final, so a constant's mapping cannot
     * change after initialization.
     */
    private StreamStatusEnum(final String aLabel, final Resource aTerm) {
      label = aLabel;
      term = aTerm;
    }

    /**
     * Delivers the constant enumerated by the specified enumeration constant.
     *
     * @return the enumeration constant as a Jena Resource instance.
     */
    @Override
    public Resource getTerm() {
      // Returns the Resource for this state, e.g. enabling gives STREAM_STATUS_ENABLING.
      return term;
    }

    /**
     * Returning the label lets a status be used directly as lookup input.
     */
    @Override
    public String toString() {
      return label;
    }

    /**
     * Returns the selected enumerated type, as a lamda.
     * @param value the identifier of the enumeration constant
     * @return the selected enumeration constant
     */
    public static StreamStatusEnum lookup(final Object value) {
      // Example: lookup("enabled") returns enabled. "ENABLED" and " enabled" with a leading space
      // both return null, because matching is exact String.equals with no trimming or case
      // folding.
      return EnumSet.allOf(StreamStatusEnum.class).stream()
        .filter(v -> v.label.equals(String.valueOf(value)))
        .findFirst().orElse(null);
    }
  }

  /**
   * A data definition.
   * @param label the identifier of the enumeration constant
   * @param term the enumeration constant
   */
  public enum StreamViewTypeEnum implements KosTermEnum {
    /**
     * Multi-word labels use underscores, so lookup needs "new_and_old_image"; "new and old image"
     * or "NEW_AND_OLD_IMAGE" matches nothing.
     */
    keys_only("keys_only", STREAM_VIEW_TYPE_KEYS_ONLY),
    new_and_old_image("new_and_old_image", STREAM_VIEW_TYPE_NEW_AND_OLD_IMAGE),
    new_image("new_image", STREAM_VIEW_TYPE_NEW_IMAGE),
    old_image("old_image", STREAM_VIEW_TYPE_OLD_IMAGE),
    ;

    /** The ontology class of the enumeration constants, AWSDynamoDb Stream View Type. */
    public static final Resource TYPE_TERM = StreamViewType;

    /**
     * Underscored text that lookup compares against.
     */
    private final String label;
    /**
     * STREAM_VIEW_TYPE_ Resource from the enclosing class, bound when the enum initializes.
     */
    private final Resource term;

    /**
     * Receives each constant's label and term; the label must keep the underscore spelling that
     * callers pass to lookup.
     */
    private StreamViewTypeEnum(final String aLabel, final Resource aTerm) {
      label = aLabel;
      term = aTerm;
    }

    /**
     * Delivers the constant enumerated by the specified enumeration constant.
     *
     * @return the enumeration constant as a Jena Resource instance.
     */
    @Override
    public Resource getTerm() {
      // Returns the shared outer Resource, e.g. old_image gives STREAM_VIEW_TYPE_OLD_IMAGE.
      return term;
    }

    /**
     * The label is the result, so a view type prints as, for example, "keys_only".
     */
    @Override
    public String toString() {
      return label;
    }

    /**
     * Returns the selected enumerated type, as a lamda.
     * @param value the identifier of the enumeration constant
     * @return the selected enumeration constant
     */
    public static StreamViewTypeEnum lookup(final Object value) {
      // String.valueOf is applied first, so a StringBuilder holding "keys_only" still selects
      // keys_only. An empty string matches no label and returns null.
      return EnumSet.allOf(StreamViewTypeEnum.class).stream()
        .filter(v -> v.label.equals(String.valueOf(value)))
        .findFirst().orElse(null);
    }
  }

  /**
   * A data definition.
   * @param label the identifier of the enumeration constant
   * @param term the enumeration constant
   */
  public enum TableClassEnum implements KosTermEnum {
    /**
     * Two table classes; the second label spells out every word with underscores, the same as its
     * constant name.
     */
    standard("standard", TABLE_CLASS_STANDARD),
    standard_infrequent_access("standard_infrequent_access", TABLE_CLASS_STANDARD_INFREQUENT_ACCESS),
    ;

    /** The ontology class of the enumeration constants, AWSDynamoDb Table Class. */
    public static final Resource TYPE_TERM = TableClass;

    /**
     * Exact text that lookup matches.
     */
    private final String label;
    /**
     * TABLE_CLASS_ Resource from the enclosing class.
     */
    private final Resource term;

    /**
     * Stores the mapping once per constant during enum initialization.
     */
    private TableClassEnum(final String aLabel, final Resource aTerm) {
      label = aLabel;
      term = aTerm;
    }

    /**
     * Delivers the constant enumerated by the specified enumeration constant.
     *
     * @return the enumeration constant as a Jena Resource instance.
     */
    @Override
    public Resource getTerm() {
      // Returns the outer Resource, e.g. standard_infrequent_access gives
      // TABLE_CLASS_STANDARD_INFREQUENT_ACCESS.
      return term;
    }

    /**
     * Returning the label keeps toString and lookup in step.
     */
    @Override
    public String toString() {
      return label;
    }

    /**
     * Returns the selected enumerated type, as a lamda.
     * @param value the identifier of the enumeration constant
     * @return the selected enumeration constant
     */
    public static TableClassEnum lookup(final Object value) {
      // Only two candidates. The string "standard" selects standard and never the longer label,
      // because equals compares whole strings rather than prefixes.
      return EnumSet.allOf(TableClassEnum.class).stream()
        .filter(v -> v.label.equals(String.valueOf(value)))
        .findFirst().orElse(null);
    }
  }

  /**
   * A data definition.
   * @param label the identifier of the enumeration constant
   * @param term the enumeration constant
   */
  public enum TableStatusEnum implements KosTermEnum {
    /**
     * Seven table states. The labels active, creating, deleting and updating overlap with
     * GlobalSecondaryIndexStatusEnum but map to TABLE_STATUS_ Resources.
     */
    active("active", TABLE_STATUS_ACTIVE),
    archived("archived", TABLE_STATUS_ARCHIVED),
    archiving("archiving", TABLE_STATUS_ARCHIVING),
    creating("creating", TABLE_STATUS_CREATING),
    deleting("deleting", TABLE_STATUS_DELETING),
    inaccessible_encryption_credentials("inaccessible_encryption_credentials", TABLE_STATUS_INACCESSIBLE_ENCRYPTION_CREDENTIALS),
    updating("updating", TABLE_STATUS_UPDATING),
    ;

    /** The ontology class of the enumeration constants, AWSDynamoDb Table Status. */
    public static final Resource TYPE_TERM = TableStatus;

    /**
     * Matching text for lookup and the toString result.
     */
    private final String label;
    /**
     * TABLE_STATUS_ Resource from the enclosing class.
     */
    private final Resource term;

    /**
     * Runs for each of the seven constants while the enum initializes.
     */
    private TableStatusEnum(final String aLabel, final Resource aTerm) {
      label = aLabel;
      term = aTerm;
    }

    /**
     * Delivers the constant enumerated by the specified enumeration constant.
     *
     * @return the enumeration constant as a Jena Resource instance.
     */
    @Override
    public Resource getTerm() {
      // Returns the Resource for this state, e.g. archiving gives TABLE_STATUS_ARCHIVING.
      return term;
    }

    /**
     * The label is the result, so each status prints as its lowercase underscored form.
     */
    @Override
    public String toString() {
      // For inaccessible_encryption_credentials this returns that full underscored text, which is
      // also the only input lookup accepts for it.
      return label;
    }

    /**
     * Returns the selected enumerated type, as a lamda.
     * @param value the identifier of the enumeration constant
     * @return the selected enumeration constant
     */
    public static TableStatusEnum lookup(final Object value) {
      // Example: lookup("archived") returns archived, and
      // lookup(GlobalSecondaryIndexStatusEnum.deleting) returns this enum's deleting, because only
      // the label text is compared.
      return EnumSet.allOf(TableStatusEnum.class).stream()
        .filter(v -> v.label.equals(String.valueOf(value)))
        .findFirst().orElse(null);
    }
  }

  /**
   * Provides a specialized suite of resource and pattern factories in support
   * of the kos-aws-dynamodb Ontology
   * by extending the {@linkplain  KosOntologyGeneratorBase Generator Base} with
   * the factory methods specific to this ontology.
   *
   */
  public static class StatefulGenerator extends KosOntologyGeneratorBase {
    /**
     * Set only by the Model constructor. Whether it is null is the single test each generate
     * method uses to choose its target.
     */
    private final Model model;
    /**
     * Set only by the TripleSink constructor and null otherwise; the generate methods use it only
     * when model is null.
     */
    private final TripleSink sink;
    /**
     * Authority passed unchanged to every mint and to coinIriFromHash; it is final, so every IRI
     * this generator coins starts from the same base.
     */
    private final String iriBase;

    /**
     * Package-private, so outside code obtains it through AWSDynamoDbKosTerms.statefulGenerator.
     * Sink is set to null explicitly, so only one target is held.
     */
    StatefulGenerator(final Model model, final String iriBase) {
      this.model = model;
      this.sink = null;
      this.iriBase = iriBase;
    }

    /**
     * Mirror of the Model constructor: model is left null, so every generate call takes the sink
     * branch.
     */
    StatefulGenerator(final TripleSink sink, final String iriBase) {
      this.model = null;
      this.sink = sink;
      this.iriBase = iriBase;
    }

    /**
     * Constructs a DynamoDBStream IRI.
     * @param parameters canonical computer-readable labels for a graph IRI.
     * @param mint canonical minting approach for constructing subject IRIs
     * @return the constructed IRI
     */
    public String coinDynamoDBStreamIri(final DynamoDBStreamIriParameters parameters, final DynamoDBStreamMint mint) {
      // Delegates wholly to the supplied mint with this generator's iriBase; which fields of
      // parameters enter the IRI is decided by the mint.
      return mint.coinIri(iriBase, parameters);
    }

    /**
     * Returns the selected class instance as a handle for manipulating the RDF graph.
     * @param parameters canonical computer-readable labels for a graph IRI.
     * @param mint canonical minting approach for constructing subject IRIs
     * @return the selected class instance
     */
    public DynamoDBStream generateDynamoDBStream(final DynamoDBStreamIriParameters parameters, final DynamoDBStreamMint mint) {
      // The IRI is coined inside whichever branch runs, so the mint is called once per call. Each
      // call returns a new DynamoDBStreamImpl bound to the same model or sink as every other
      // handle from this generator.
      return model != null
        ? new DynamoDBStreamImpl(model, coinDynamoDBStreamIri(parameters, mint))
        : new DynamoDBStreamImpl(sink, coinDynamoDBStreamIri(parameters, mint));
    }

    /**
     * Constructs a DynamoDBStream IRI.
     * See linked mint to learn what minting parameters it accepts.
     * @param context the minting parameter value supplied to a {@linkplain DynamoDBStreamMint mint}.
     * @param subContext the minting parameter value supplied to a {@linkplain DynamoDBStreamMint mint}.
     * @param resourceId the minting parameter value supplied to a {@linkplain DynamoDBStreamMint mint}.
     * @return the constructed IRI
     */
    @Deprecated(forRemoval = true)
    public String coinDynamoDBStreamIri(
        final String context,
        final String subContext,
        final String resourceId) {
      // Uses no mint object. It passes iriBase, the tag "dynamodbStream", context, subContext, the
      // same tag again, then resourceId to the base class method in this fixed order, so swapping
      // arguments or editing a tag changes what coinIriFromHash receives.
      return coinIriFromHash(iriBase,
          "dynamodbStream",
          context,
          subContext,
          "dynamodbStream",
          resourceId);
    }

    /**
     * Returns the selected class instance as a handle for manipulating the RDF graph.
     * See linked mint to learn what minting parameters it accepts.
     * @param context the minting parameter value supplied to a {@linkplain DynamoDBStreamMint mint}.
     * @param subContext the minting parameter value supplied to a {@linkplain DynamoDBStreamMint mint}.
     * @param resourceId the minting parameter value supplied to a {@linkplain DynamoDBStreamMint mint}.
     * @return the selected class instance
     */
    @Deprecated(forRemoval = true)
    public DynamoDBStream generateDynamoDBStream(
        final String context,
        final String subContext,
        final String resourceId) {
      // Chooses the target the same way as the mint-based overload but coins through the
      // three-string path. Both of these methods are marked for removal, so new callers should use
      // the parameters and mint pair.
      return model != null
        ? new DynamoDBStreamImpl(model, coinDynamoDBStreamIri(context, subContext, resourceId))
        : new DynamoDBStreamImpl(sink, coinDynamoDBStreamIri(context, subContext, resourceId));
    }

    /**
     * Constructs a DynamoDBTable IRI.
     * @param parameters canonical computer-readable labels for a graph IRI.
     * @param mint canonical minting approach for constructing subject IRIs
     * @return the constructed IRI
     */
    public String coinDynamoDBTableIri(final DynamoDBTableIriParameters parameters, final DynamoDBTableMint mint) {
      // Returns whatever IRI the table mint builds from iriBase and parameters, without further
      // checks.
      return mint.coinIri(iriBase, parameters);
    }

    /**
     * Returns the selected class instance as a handle for manipulating the RDF graph.
     * @param parameters canonical computer-readable labels for a graph IRI.
     * @param mint canonical minting approach for constructing subject IRIs
     * @return the selected class instance
     */
    public DynamoDBTable generateDynamoDBTable(final DynamoDBTableIriParameters parameters, final DynamoDBTableMint mint) {
      // Builds a new DynamoDBTableImpl over the model when one was given, otherwise over the sink,
      // with the IRI coined once in the chosen branch.
      return model != null
        ? new DynamoDBTableImpl(model, coinDynamoDBTableIri(parameters, mint))
        : new DynamoDBTableImpl(sink, coinDynamoDBTableIri(parameters, mint));
    }

    /**
     * Constructs a DynamoDBTable IRI.
     * See linked mint to learn what minting parameters it accepts.
     * @param context the minting parameter value supplied to a {@linkplain DynamoDBTableMint mint}.
     * @param subContext the minting parameter value supplied to a {@linkplain DynamoDBTableMint mint}.
     * @param resourceId the minting parameter value supplied to a {@linkplain DynamoDBTableMint mint}.
     * @return the constructed IRI
     */
    @Deprecated(forRemoval = true)
    public String coinDynamoDBTableIri(
        final String context,
        final String subContext,
        final String resourceId) {
      // Passes the tag "dynamodbTable" twice, once before context and once before resourceId,
      // together with iriBase and the caller's three strings. The tag is what keeps a table from
      // sharing inputs with a stream that uses the same three strings.
      return coinIriFromHash(iriBase,
          "dynamodbTable",
          context,
          subContext,
          "dynamodbTable",
          resourceId);
    }

    /**
     * Returns the selected class instance as a handle for manipulating the RDF graph.
     * See linked mint to learn what minting parameters it accepts.
     * @param context the minting parameter value supplied to a {@linkplain DynamoDBTableMint mint}.
     * @param subContext the minting parameter value supplied to a {@linkplain DynamoDBTableMint mint}.
     * @param resourceId the minting parameter value supplied to a {@linkplain DynamoDBTableMint mint}.
     * @return the selected class instance
     */
    @Deprecated(forRemoval = true)
    public DynamoDBTable generateDynamoDBTable(
        final String context,
        final String subContext,
        final String resourceId) {
      // Deprecated path: the handle gets an IRI from the three-string coinDynamoDBTableIri rather
      // than from a DynamoDBTableMint.
      return model != null
        ? new DynamoDBTableImpl(model, coinDynamoDBTableIri(context, subContext, resourceId))
        : new DynamoDBTableImpl(sink, coinDynamoDBTableIri(context, subContext, resourceId));
    }

    /**
     * Constructs a GlobalSecondaryIndex IRI.
     * @param parameters canonical computer-readable labels for a graph IRI.
     * @param mint canonical minting approach for constructing subject IRIs
     * @return the constructed IRI
     */
    public String coinGlobalSecondaryIndexIri(final GlobalSecondaryIndexIriParameters parameters, final GlobalSecondaryIndexMint mint) {
      // Same delegation as the other mint overloads, here for GlobalSecondaryIndexMint with
      // GlobalSecondaryIndexIriParameters.
      return mint.coinIri(iriBase, parameters);
    }

    /**
     * Returns the selected class instance as a handle for manipulating the RDF graph.
     * @param parameters canonical computer-readable labels for a graph IRI.
     * @param mint canonical minting approach for constructing subject IRIs
     * @return the selected class instance
     */
    public GlobalSecondaryIndex generateGlobalSecondaryIndex(final GlobalSecondaryIndexIriParameters parameters, final GlobalSecondaryIndexMint mint) {
      // Returns a new GlobalSecondaryIndexImpl for each call, writing to the model when it is set
      // and to the sink otherwise.
      return model != null
        ? new GlobalSecondaryIndexImpl(model, coinGlobalSecondaryIndexIri(parameters, mint))
        : new GlobalSecondaryIndexImpl(sink, coinGlobalSecondaryIndexIri(parameters, mint));
    }

    /**
     * Constructs a GlobalSecondaryIndex IRI.
     * See linked mint to learn what minting parameters it accepts.
     * @param context the minting parameter value supplied to a {@linkplain GlobalSecondaryIndexMint mint}.
     * @param subContext the minting parameter value supplied to a {@linkplain GlobalSecondaryIndexMint mint}.
     * @param resourceId the minting parameter value supplied to a {@linkplain GlobalSecondaryIndexMint mint}.
     * @return the constructed IRI
     */
    @Deprecated(forRemoval = true)
    public String coinGlobalSecondaryIndexIri(
        final String context,
        final String subContext,
        final String resourceId) {
      // The tag here is "globalSecondaryIndex", in lowerCamel form unlike the lowercase "dynamodb"
      // prefix of the stream and table tags; it appears twice in the argument list.
      return coinIriFromHash(iriBase,
          "globalSecondaryIndex",
          context,
          subContext,
          "globalSecondaryIndex",
          resourceId);
    }

    /**
     * Returns the selected class instance as a handle for manipulating the RDF graph.
     * See linked mint to learn what minting parameters it accepts.
     * @param context the minting parameter value supplied to a {@linkplain GlobalSecondaryIndexMint mint}.
     * @param subContext the minting parameter value supplied to a {@linkplain GlobalSecondaryIndexMint mint}.
     * @param resourceId the minting parameter value supplied to a {@linkplain GlobalSecondaryIndexMint mint}.
     * @return the selected class instance
     */
    @Deprecated(forRemoval = true)
    public GlobalSecondaryIndex generateGlobalSecondaryIndex(
        final String context,
        final String subContext,
        final String resourceId) {
      // Coins through the deprecated string overload and wraps the result in the index handle for
      // whichever target this generator holds.
      return model != null
        ? new GlobalSecondaryIndexImpl(model, coinGlobalSecondaryIndexIri(context, subContext, resourceId))
        : new GlobalSecondaryIndexImpl(sink, coinGlobalSecondaryIndexIri(context, subContext, resourceId));
    }

    /**
     * Constructs a LocalSecondaryIndex IRI.
     * @param parameters canonical computer-readable labels for a graph IRI.
     * @param mint canonical minting approach for constructing subject IRIs
     * @return the constructed IRI
     */
    public String coinLocalSecondaryIndexIri(final LocalSecondaryIndexIriParameters parameters, final LocalSecondaryIndexMint mint) {
      // Hands iriBase and the local-index parameters to the supplied mint and returns its result
      // unchanged.
      return mint.coinIri(iriBase, parameters);
    }

    /**
     * Returns the selected class instance as a handle for manipulating the RDF graph.
     * @param parameters canonical computer-readable labels for a graph IRI.
     * @param mint canonical minting approach for constructing subject IRIs
     * @return the selected class instance
     */
    public LocalSecondaryIndex generateLocalSecondaryIndex(final LocalSecondaryIndexIriParameters parameters, final LocalSecondaryIndexMint mint) {
      // Last of the mint-based generators; as with the others, only one of the two Impl
      // constructors runs per call.
      return model != null
        ? new LocalSecondaryIndexImpl(model, coinLocalSecondaryIndexIri(parameters, mint))
        : new LocalSecondaryIndexImpl(sink, coinLocalSecondaryIndexIri(parameters, mint));
    }

    /**
     * Constructs a LocalSecondaryIndex IRI.
     * See linked mint to learn what minting parameters it accepts.
     * @param context the minting parameter value supplied to a {@linkplain LocalSecondaryIndexMint mint}.
     * @param subContext the minting parameter value supplied to a {@linkplain LocalSecondaryIndexMint mint}.
     * @param resourceId the minting parameter value supplied to a {@linkplain LocalSecondaryIndexMint mint}.
     * @return the constructed IRI
     */
    @Deprecated(forRemoval = true)
    public String coinLocalSecondaryIndexIri(
        final String context,
        final String subContext,
        final String resourceId) {
      // Passes the tag "localSecondaryIndex" twice, in the same argument order as the other three
      // entity kinds, so all four differ only by tag.
      return coinIriFromHash(iriBase,
          "localSecondaryIndex",
          context,
          subContext,
          "localSecondaryIndex",
          resourceId);
    }

    /**
     * Returns the selected class instance as a handle for manipulating the RDF graph.
     * See linked mint to learn what minting parameters it accepts.
     * @param context the minting parameter value supplied to a {@linkplain LocalSecondaryIndexMint mint}.
     * @param subContext the minting parameter value supplied to a {@linkplain LocalSecondaryIndexMint mint}.
     * @param resourceId the minting parameter value supplied to a {@linkplain LocalSecondaryIndexMint mint}.
     * @return the selected class instance
     */
    @Deprecated(forRemoval = true)
    public LocalSecondaryIndex generateLocalSecondaryIndex(
        final String context,
        final String subContext,
        final String resourceId) {
      // Deprecated handle factory for local indexes; it shares the model-or-sink choice with every
      // generate method in this class.
      return model != null
        ? new LocalSecondaryIndexImpl(model, coinLocalSecondaryIndexIri(context, subContext, resourceId))
        : new LocalSecondaryIndexImpl(sink, coinLocalSecondaryIndexIri(context, subContext, resourceId));
    }

  }

  /** The base IRI of platform concepts specific to AWSDynamoDb. */
  public static final String NS = "https://open-kos.org/ext/kos-aws-dynamodb/";

  /**
   * Prefix-to-namespace table covering this ontology and the vocabularies it refers to; the
   * kos-aws-dynamodb entry holds the same text as NS. Guava's ImmutableMap keeps insertion order
   * and rejects null keys or values. build() throws on a repeated key, which would make class
   * initialization fail, and put or remove at runtime throws UnsupportedOperationException.
   */
  public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
    .put("kos-aws", "https://open-kos.org/ext/kos-aws/")
    .put("kos-codegen", "https://open-kos.org/codegen/")
    .put("owl", "http://www.w3.org/2002/07/owl#")
    .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
    .put("xml", "http://www.w3.org/XML/1998/namespace")
    .put("xsd", "http://www.w3.org/2001/XMLSchema#")
    .put("kos-aws-dynamodb", "https://open-kos.org/ext/kos-aws-dynamodb/")
    .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
    .put("prov", "http://www.w3.org/ns/prov#")
    .put("kos", "https://open-kos.org/schema/")
    .build();

  /** The ontology class, AWSDynamoDb Attribute Definition. */
  public static final Resource AttributeDefinition = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/AttributeDefinition");

  /** The ontology class, AWSDynamoDb Attribute Type. */
  public static final Resource AttributeType = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/AttributeType");

  /** The ontology class, AWS DynamoDB. */
  public static final Resource DynamoDB = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/DynamoDB");

  /** The ontology class, AWS DynamoDB Resource. */
  public static final Resource DynamoDBResource = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/DynamoDBResource");

  /** The ontology class, AWSDynamoDB Stream. */
  public static final Resource DynamoDBStream = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/DynamoDBStream");

  /** The ontology class, AWSDynamoDB Table. */
  public static final Resource DynamoDBTable = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/DynamoDBTable");

  /** The ontology class, AWSDynamoDB Global Secondary Index. */
  public static final Resource GlobalSecondaryIndex = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/GlobalSecondaryIndex");

  /** The ontology class of the enumeration constants, AWSDynamoDb Global Secondary Index Status. */
  public static final Resource GlobalSecondaryIndexStatus = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/GlobalSecondaryIndexStatus");

  /** The ontology class, AWSDynamoDb Local Secondary Index. */
  public static final Resource LocalSecondaryIndex = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/LocalSecondaryIndex");

  /** The ontology class, AWSDynamoDb Partition Key. */
  public static final Resource PartitionKey = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/PartitionKey");

  /** The ontology class, AWSDynamoDb Partitionable. */
  public static final Resource Partitionable = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/Partitionable");

  /** The ontology class, AWSDynamoDb Provisioned Throughput. */
  public static final Resource ProvisionedThroughput = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/ProvisionedThroughput");

  /** The ontology class, AWSDynamoDb Secondary Index. */
  public static final Resource SecondaryIndex = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/SecondaryIndex");

  /** The ontology class, AWSDynamoDb Sort Key. */
  public static final Resource SortKey = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/SortKey");

  /** The ontology class, AWSDynamoDb Sortable. */
  public static final Resource Sortable = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/Sortable");

  /** The ontology class of the enumeration constants, AWSDynamoDb Stream Status. */
  public static final Resource StreamStatus = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/StreamStatus");

  /** The ontology class of the enumeration constants, AWSDynamoDb Stream View Type. */
  public static final Resource StreamViewType = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/StreamViewType");

  /** The ontology class of the enumeration constants, AWSDynamoDb Table Class. */
  public static final Resource TableClass = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/TableClass");

  /** The ontology class of the enumeration constants, AWSDynamoDb Table Status. */
  public static final Resource TableStatus = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/TableStatus");

  /** The ontology entity, associated with table class. */
  public static final Property associatedWithTableClass = ResourceFactory.createProperty(
    "https://open-kos.org/ext/kos-aws-dynamodb/associatedWithTableClass");

  /** The ontology entity, captures data modification of. */
  public static final Property capturesDataModificationOf = ResourceFactory.createProperty(
    "https://open-kos.org/ext/kos-aws-dynamodb/capturesDataModificationOf");

  /** The ontology entity, current state of. */
  public static final Property currentStateOfGlobalSecondaryIndex = ResourceFactory.createProperty(
    "https://open-kos.org/ext/kos-aws-dynamodb/currentStateOfGlobalSecondaryIndex");

  /** The ontology entity, current state of. */
  public static final Property currentStateOfStream = ResourceFactory.createProperty(
    "https://open-kos.org/ext/kos-aws-dynamodb/currentStateOfStream");

  /** The ontology entity, current state of. */
  public static final Property currentStateOfTable = ResourceFactory.createProperty(
    "https://open-kos.org/ext/kos-aws-dynamodb/currentStateOfTable");

  /** The ontology entity, has data type. */
  public static final Property hasDataType = ResourceFactory.createProperty(
    "https://open-kos.org/ext/kos-aws-dynamodb/hasDataType");

  /** The ontology entity, has global secondary index. */
  public static final Property hasGlobalSecondaryIndex = ResourceFactory.createProperty(
    "https://open-kos.org/ext/kos-aws-dynamodb/hasGlobalSecondaryIndex");

  /** The ontology entity, has key schema attribute. */
  public static final Property hasKeySchemaAttribute = ResourceFactory.createProperty(
    "https://open-kos.org/ext/kos-aws-dynamodb/hasKeySchemaAttribute");

  /** The ontology entity, has local secondary index. */
  public static final Property hasLocalSecondaryIndex = ResourceFactory.createProperty(
    "https://open-kos.org/ext/kos-aws-dynamodb/hasLocalSecondaryIndex");

  /** The ontology entity, has provisioned throughput. */
  public static final Property hasProvisionedThroughput = ResourceFactory.createProperty(
    "https://open-kos.org/ext/kos-aws-dynamodb/hasProvisionedThroughput");

  /** The ontology entity, has record format. */
  public static final Property hasRecordFormat = ResourceFactory.createProperty(
    "https://open-kos.org/ext/kos-aws-dynamodb/hasRecordFormat");

  /** The ontology entity, partitioned by. */
  public static final Property partitionedBy = ResourceFactory.createProperty(
    "https://open-kos.org/ext/kos-aws-dynamodb/partitionedBy");

  /** The ontology entity, sorts by. */
  public static final Property sortsBy = ResourceFactory.createProperty(
    "https://open-kos.org/ext/kos-aws-dynamodb/sortsBy");

  /** The ontology entity, deletion protection enabled. */
  public static final Property deletionProtectionEnabled = ResourceFactory.createProperty(
    "https://open-kos.org/ext/kos-aws-dynamodb/deletionProtectionEnabled");

  /** The ontology entity, index item count. */
  public static final Property indexItemCount = ResourceFactory.createProperty(
    "https://open-kos.org/ext/kos-aws-dynamodb/indexItemCount");

  /** The ontology entity, index size. */
  public static final Property indexSize = ResourceFactory.createProperty(
    "https://open-kos.org/ext/kos-aws-dynamodb/indexSize");

  /** The ontology entity, last decrease date time. */
  public static final Property lastDecreaseDateTime = ResourceFactory.createProperty(
    "https://open-kos.org/ext/kos-aws-dynamodb/lastDecreaseDateTime");

  /** The ontology entity, last increase date time. */
  public static final Property lastIncreaseDateTime = ResourceFactory.createProperty(
    "https://open-kos.org/ext/kos-aws-dynamodb/lastIncreaseDateTime");

  /** The ontology entity, number of decreases today. */
  public static final Property numberOfDecreasesToday = ResourceFactory.createProperty(
    "https://open-kos.org/ext/kos-aws-dynamodb/numberOfDecreasesToday");

  /** The ontology entity, read capacity units. */
  public static final Property readCapacityUnits = ResourceFactory.createProperty(
    "https://open-kos.org/ext/kos-aws-dynamodb/readCapacityUnits");

  /** The ontology entity, table item count. */
  public static final Property tableItemCount = ResourceFactory.createProperty(
    "https://open-kos.org/ext/kos-aws-dynamodb/tableItemCount");

  /** The ontology entity, write capacity units. */
  public static final Property writeCapacityUnits = ResourceFactory.createProperty(
    "https://open-kos.org/ext/kos-aws-dynamodb/writeCapacityUnits");

  /** The ontology constant, AWSDynamoDb binary. */
  public static final Resource ATTRIBUTE_TYPE_BINARY = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/ATTRIBUTE_TYPE_BINARY");

  /** The ontology constant, AWSDynamoDb number. */
  public static final Resource ATTRIBUTE_TYPE_NUMBER = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/ATTRIBUTE_TYPE_NUMBER");

  /** The ontology constant, AWSDynamoDb string. */
  public static final Resource ATTRIBUTE_TYPE_STRING = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/ATTRIBUTE_TYPE_STRING");

  /** The ontology constant, AWSDynamoDb active. */
  public static final Resource GLOBAL_SECONDARY_INDEX_STATUS_ACTIVE = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/GLOBAL_SECONDARY_INDEX_STATUS_ACTIVE");

  /** The ontology constant, AWSDynamoDb creating. */
  public static final Resource GLOBAL_SECONDARY_INDEX_STATUS_CREATING = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/GLOBAL_SECONDARY_INDEX_STATUS_CREATING");

  /** The ontology constant, AWSDynamoDb deleting. */
  public static final Resource GLOBAL_SECONDARY_INDEX_STATUS_DELETING = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/GLOBAL_SECONDARY_INDEX_STATUS_DELETING");

  /** The ontology constant, AWSDynamoDb updating. */
  public static final Resource GLOBAL_SECONDARY_INDEX_STATUS_UPDATING = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/GLOBAL_SECONDARY_INDEX_STATUS_UPDATING");

  /** The ontology constant, AWSDynamoDb disabled. */
  public static final Resource STREAM_STATUS_DISABLED = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/STREAM_STATUS_DISABLED");

  /** The ontology constant, AWSDynamoDb disabling. */
  public static final Resource STREAM_STATUS_DISABLING = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/STREAM_STATUS_DISABLING");

  /** The ontology constant, AWSDynamoDb enabled. */
  public static final Resource STREAM_STATUS_ENABLED = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/STREAM_STATUS_ENABLED");

  /** The ontology constant, AWSDynamoDb enabling. */
  public static final Resource STREAM_STATUS_ENABLING = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/STREAM_STATUS_ENABLING");

  /** The ontology constant, AWSDynamoDb keys only. */
  public static final Resource STREAM_VIEW_TYPE_KEYS_ONLY = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/STREAM_VIEW_TYPE_KEYS_ONLY");

  /** The ontology constant, AWSDynamoDb new and old image. */
  public static final Resource STREAM_VIEW_TYPE_NEW_AND_OLD_IMAGE = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/STREAM_VIEW_TYPE_NEW_AND_OLD_IMAGE");

  /** The ontology constant, AWSDynamoDb new image. */
  public static final Resource STREAM_VIEW_TYPE_NEW_IMAGE = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/STREAM_VIEW_TYPE_NEW_IMAGE");

  /** The ontology constant, AWSDynamoDb old image. */
  public static final Resource STREAM_VIEW_TYPE_OLD_IMAGE = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/STREAM_VIEW_TYPE_OLD_IMAGE");

  /** The ontology constant, AWSDynamoDb standard. */
  public static final Resource TABLE_CLASS_STANDARD = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/TABLE_CLASS_STANDARD");

  /** The ontology constant, AWSDynamoDb standard infrequent access. */
  public static final Resource TABLE_CLASS_STANDARD_INFREQUENT_ACCESS = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/TABLE_CLASS_STANDARD_INFREQUENT_ACCESS");

  /** The ontology constant, AWSDynamoDb active. */
  public static final Resource TABLE_STATUS_ACTIVE = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/TABLE_STATUS_ACTIVE");

  /** The ontology constant, AWSDynamoDb archived. */
  public static final Resource TABLE_STATUS_ARCHIVED = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/TABLE_STATUS_ARCHIVED");

  /** The ontology constant, AWSDynamoDb archiving. */
  public static final Resource TABLE_STATUS_ARCHIVING = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/TABLE_STATUS_ARCHIVING");

  /** The ontology constant, AWSDynamoDb creating. */
  public static final Resource TABLE_STATUS_CREATING = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/TABLE_STATUS_CREATING");

  /** The ontology constant, AWSDynamoDb deleting. */
  public static final Resource TABLE_STATUS_DELETING = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/TABLE_STATUS_DELETING");

  /** The ontology constant, AWSDynamoDb inaccessible encryption credentials. */
  public static final Resource TABLE_STATUS_INACCESSIBLE_ENCRYPTION_CREDENTIALS = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/TABLE_STATUS_INACCESSIBLE_ENCRYPTION_CREDENTIALS");

  /** The ontology constant, AWSDynamoDb updating. */
  public static final Resource TABLE_STATUS_UPDATING = ResourceFactory.createResource(
    "https://open-kos.org/ext/kos-aws-dynamodb/TABLE_STATUS_UPDATING");

}
