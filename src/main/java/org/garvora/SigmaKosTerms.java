/*
 * Declares the kos-sigma vocabulary as Jena terms, plus a generator that creates typed entity
 * objects over either a Jena Model or a TripleSink. Class, property and individual terms are built
 * once with ResourceFactory, so none of them belongs to a particular model. Three enums each pair
 * a display label with one individual term and can resolve a label back to its constant.
 * StatefulGenerator keeps a fixed IRI base and one output target. Each of its generate methods
 * first coins an IRI and then wraps that IRI in the Impl for the entity type, bound to whichever
 * target was supplied. Its own fields are final and set only by its constructors, so after
 * construction the calls can be made in any order.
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
import org.garvora.sigma.SigmaConnection;
import org.garvora.sigma.SigmaConnectionImpl;
import org.garvora.sigma.SigmaConnectionIriParameters;
import org.garvora.sigma.SigmaConnectionMint;
import org.garvora.sigma.SigmaDataElement;
import org.garvora.sigma.SigmaDataElementImpl;
import org.garvora.sigma.SigmaDataElementIriParameters;
import org.garvora.sigma.SigmaDataElementMint;
import org.garvora.sigma.SigmaDataModel;
import org.garvora.sigma.SigmaDataModelImpl;
import org.garvora.sigma.SigmaDataModelIriParameters;
import org.garvora.sigma.SigmaDataModelMint;
import org.garvora.sigma.SigmaDataset;
import org.garvora.sigma.SigmaDatasetImpl;
import org.garvora.sigma.SigmaDatasetIriParameters;
import org.garvora.sigma.SigmaDatasetMint;
import org.garvora.sigma.SigmaField;
import org.garvora.sigma.SigmaFieldImpl;
import org.garvora.sigma.SigmaFieldIriParameters;
import org.garvora.sigma.SigmaFieldMint;
import org.garvora.sigma.SigmaFile;
import org.garvora.sigma.SigmaFileImpl;
import org.garvora.sigma.SigmaFileIriParameters;
import org.garvora.sigma.SigmaFileMint;
import org.garvora.sigma.SigmaFolder;
import org.garvora.sigma.SigmaFolderImpl;
import org.garvora.sigma.SigmaFolderIriParameters;
import org.garvora.sigma.SigmaFolderMint;
import org.garvora.sigma.SigmaGrant;
import org.garvora.sigma.SigmaGrantImpl;
import org.garvora.sigma.SigmaGrantIriParameters;
import org.garvora.sigma.SigmaGrantMint;
import org.garvora.sigma.SigmaMember;
import org.garvora.sigma.SigmaMemberImpl;
import org.garvora.sigma.SigmaMemberIriParameters;
import org.garvora.sigma.SigmaMemberMint;
import org.garvora.sigma.SigmaTag;
import org.garvora.sigma.SigmaTagImpl;
import org.garvora.sigma.SigmaTagIriParameters;
import org.garvora.sigma.SigmaTagMint;
import org.garvora.sigma.SigmaTeam;
import org.garvora.sigma.SigmaTeamImpl;
import org.garvora.sigma.SigmaTeamIriParameters;
import org.garvora.sigma.SigmaTeamMint;
import org.garvora.sigma.SigmaWorkbook;
import org.garvora.sigma.SigmaWorkbookImpl;
import org.garvora.sigma.SigmaWorkbookIriParameters;
import org.garvora.sigma.SigmaWorkbookMint;
import org.garvora.sigma.SigmaWorkbookPage;
import org.garvora.sigma.SigmaWorkbookPageImpl;
import org.garvora.sigma.SigmaWorkbookPageIriParameters;
import org.garvora.sigma.SigmaWorkbookPageMint;
import org.garvora.sigma.SigmaWorkspace;
import org.garvora.sigma.SigmaWorkspaceImpl;
import org.garvora.sigma.SigmaWorkspaceIriParameters;
import org.garvora.sigma.SigmaWorkspaceMint;
import org.garvora.sink.TripleSink;

/**
 * Every top-level member is static, so callers use the terms, the prefix map and the generator
 * factories without creating an instance of this class.
 */
public class SigmaKosTerms {
  /**
   * Every term IRI below begins with this same string, but each one is written out in full rather
   * than built from NS. Editing NS alone would therefore leave every term unchanged. The kos-sigma
   * entry of CANONICAL_NS_MAP repeats the value as well.
   */
  public static final String NS = "https://open-kos.org/ext/kos-sigma/";

  /**
   * Guava's ImmutableMap keeps insertion order and throws on any attempt to modify it. Its builder
   * rejects a repeated key when build() runs, so a second "kos" entry would make class
   * initialisation fail with ExceptionInInitializerError.
   */
  public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder().put("kos-codegen", "https://open-kos.org/codegen/").put("owl", "http://www.w3.org/2002/07/owl#").put("xsd", "http://www.w3.org/2001/XMLSchema#").put("rdfs", "http://www.w3.org/2000/01/rdf-schema#").put("kos", "https://open-kos.org/schema/").put("kos-object-schema", "https://open-kos.org/ext/kos-object-schema/").put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#").put("xml", "http://www.w3.org/XML/1998/namespace").put("kos-collectors", "https://open-kos.org/schema/collectors").put("prov", "http://www.w3.org/ns/prov#").put("kos-sigma", "https://open-kos.org/ext/kos-sigma/").build();

  /**
   * SigmaBadge is referenced again only as SigmaBadgeEnum.TYPE_TERM. No generate method exists for
   * it.
   */
  public static final Resource SigmaBadge = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SigmaBadge");

  /**
   * Several fields share their simple names with imported interfaces. Java resolves each use by
   * context: SigmaConnection in a type position, such as a return type below, means the interface,
   * while in an expression it means this Resource.
   */
  public static final Resource SigmaConnection = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SigmaConnection");

  public static final Resource SigmaDataElement = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SigmaDataElement");

  public static final Resource SigmaDataModel = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SigmaDataModel");

  public static final Resource SigmaDataset = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SigmaDataset");

  public static final Resource SigmaField = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SigmaField");

  /**
   * SigmaFieldFormat and SigmaFieldFormula have matching properties hasFormat and hasFormula
   * declared below, but StatefulGenerator has no generate method for either class.
   */
  public static final Resource SigmaFieldFormat = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SigmaFieldFormat");

  public static final Resource SigmaFieldFormula = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SigmaFieldFormula");

  public static final Resource SigmaFile = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SigmaFile");

  /**
   * SigmaFileType is the TYPE_TERM shared by every constant of SigmaFileTypeEnum, whose terms are
   * the SIGMA_FILE_TYPE_ individuals.
   */
  public static final Resource SigmaFileType = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SigmaFileType");

  public static final Resource SigmaFolder = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SigmaFolder");

  public static final Resource SigmaGrant = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SigmaGrant");

  public static final Resource SigmaMember = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SigmaMember");

  /**
   * SigmaPermissionType plays the same role for SigmaPermissionTypeEnum and its
   * SIGMA_PERMISSION_TYPE_ individuals.
   */
  public static final Resource SigmaPermissionType = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SigmaPermissionType");

  /**
   * SigmaResource and SigmaSecureResource are declared only as terms. No enum or generator method
   * in this class refers to them.
   */
  public static final Resource SigmaResource = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SigmaResource");

  public static final Resource SigmaSecureResource = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SigmaSecureResource");

  public static final Resource SigmaTag = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SigmaTag");

  public static final Resource SigmaTeam = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SigmaTeam");

  public static final Resource SigmaWorkbook = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SigmaWorkbook");

  public static final Resource SigmaWorkbookPage = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SigmaWorkbookPage");

  public static final Resource SigmaWorkspace = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SigmaWorkspace");

  /**
   * Property terms start here. createProperty returns a Property that is not tied to any Model, so
   * the same instance can be used in statements for any model or sink.
   */
  public static final Property containsDataElement = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/containsDataElement");

  public static final Property containsField = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/containsField");

  public static final Property containsPage = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/containsPage");

  public static final Property containsSigmaResource = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/containsSigmaResource");

  public static final Property grantIsProvidedTo = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/grantIsProvidedTo");

  public static final Property hasAccessToFiles = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/hasAccessToFiles");

  public static final Property hasArgs = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/hasArgs");

  public static final Property hasBadge = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/hasBadge");

  public static final Property hasFileType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/hasFileType");

  public static final Property hasFormat = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/hasFormat");

  public static final Property hasFormula = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/hasFormula");

  public static final Property hasGrants = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/hasGrants");

  public static final Property hasHomeFolder = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/hasHomeFolder");

  public static final Property hasMembers = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/hasMembers");

  public static final Property hasPermission = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/hasPermission");

  public static final Property hasTags = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/hasTags");

  public static final Property withPermission = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/withPermission");

  /**
   * From here on, the properties use lowercase local names that equal their field names. Nothing
   * derives one from the other, so a rename must change the field and the IRI's last segment
   * together.
   */
  public static final Property connectionType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/connectionType");

  public static final Property elementType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/elementType");

  public static final Property elementVizualizationType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/elementVizualizationType");

  public static final Property email = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/email");

  public static final Property fieldType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/fieldType");

  public static final Property formatPattern = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/formatPattern");

  public static final Property formatType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/formatType");

  public static final Property formulaOp = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/formulaOp");

  public static final Property formulaPath = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/formulaPath");

  public static final Property formulaType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/formulaType");

  public static final Property formulaValue = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/formulaValue");

  public static final Property isArchived = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/isArchived");

  public static final Property isSampleConnection = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/isSampleConnection");

  public static final Property lastActiveAt = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/lastActiveAt");

  public static final Property latestVersion = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/latestVersion");

  public static final Property memberType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/memberType");

  public static final Property organizationId = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/organizationId");

  public static final Property path = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/path");

  public static final Property profileImageUrl = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/profileImageUrl");

  public static final Property query = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/query");

  public static final Property queryError = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/queryError");

  public static final Property urlId = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/urlId");

  public static final Property useOauth = ResourceFactory.createProperty("https://open-kos.org/ext/kos-sigma/useOauth");

  /**
   * Each individual from here to the end of the term list is wrapped by exactly one enum constant
   * below. The IRI local names are upper-case while the enum labels are mixed-case, and lookup
   * matches the labels, never these IRIs.
   */
  public static final Resource SIGMA_BADGE_DEPRECATED = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SIGMA_BADGE_DEPRECATED");

  public static final Resource SIGMA_BADGE_ENDORSED = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SIGMA_BADGE_ENDORSED");

  public static final Resource SIGMA_BADGE_WARNING = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SIGMA_BADGE_WARNING");

  /**
   * These five individuals back SigmaFileTypeEnum, one constant each, in the same order as the
   * enum declares them.
   */
  public static final Resource SIGMA_FILE_TYPE_DATASET = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SIGMA_FILE_TYPE_DATASET");

  public static final Resource SIGMA_FILE_TYPE_DATA_MODEL = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SIGMA_FILE_TYPE_DATA_MODEL");

  public static final Resource SIGMA_FILE_TYPE_FOLDER = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SIGMA_FILE_TYPE_FOLDER");

  public static final Resource SIGMA_FILE_TYPE_WORKBOOK = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SIGMA_FILE_TYPE_WORKBOOK");

  public static final Resource SIGMA_FILE_TYPE_WORKSPACE = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SIGMA_FILE_TYPE_WORKSPACE");

  /**
   * These ten individuals back SigmaPermissionTypeEnum, in the same alphabetical order as its
   * constants.
   */
  public static final Resource SIGMA_PERMISSION_TYPE_ADMIN = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SIGMA_PERMISSION_TYPE_ADMIN");

  public static final Resource SIGMA_PERMISSION_TYPE_ANNOTATE = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SIGMA_PERMISSION_TYPE_ANNOTATE");

  public static final Resource SIGMA_PERMISSION_TYPE_CREATE = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SIGMA_PERMISSION_TYPE_CREATE");

  public static final Resource SIGMA_PERMISSION_TYPE_EDIT = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SIGMA_PERMISSION_TYPE_EDIT");

  public static final Resource SIGMA_PERMISSION_TYPE_EXPLORE = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SIGMA_PERMISSION_TYPE_EXPLORE");

  public static final Resource SIGMA_PERMISSION_TYPE_ORGANIZE = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SIGMA_PERMISSION_TYPE_ORGANIZE");

  public static final Resource SIGMA_PERMISSION_TYPE_UPDATE = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SIGMA_PERMISSION_TYPE_UPDATE");

  public static final Resource SIGMA_PERMISSION_TYPE_UPLOAD = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SIGMA_PERMISSION_TYPE_UPLOAD");

  public static final Resource SIGMA_PERMISSION_TYPE_USAGE = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SIGMA_PERMISSION_TYPE_USAGE");

  public static final Resource SIGMA_PERMISSION_TYPE_VIEW = ResourceFactory.createResource("https://open-kos.org/ext/kos-sigma/SIGMA_PERMISSION_TYPE_VIEW");

  /**
   * The StatefulGenerator constructors are package-private. Outside org.garvora, this factory and
   * the TripleSink overload are therefore the only way to obtain a generator. This one binds every
   * generated object to the given Model.
   */
  public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
    return new StatefulGenerator(model, iriBase);
  }

  /**
   * The generator gets a sink and a null model, so every generate call it serves takes the sink
   * branch.
   */
  public static StatefulGenerator statefulGenerator(TripleSink sink, String iriBase) {
    return new StatefulGenerator(sink, iriBase);
  }

  /**
   * getTerm returns the individual and toString returns the label, which is the text lookup
   * compares against. For all three constants the label equals the constant name.
   */
  public enum SigmaBadgeEnum implements KosTermEnum {
    Deprecated("Deprecated", SIGMA_BADGE_DEPRECATED),

    Endorsed("Endorsed", SIGMA_BADGE_ENDORSED),

    Warning("Warning", SIGMA_BADGE_WARNING);

    /**
     * TYPE_TERM is one static field shared by all constants, not a per-constant value. The
     * constructor never reads it, which matters because enum constants are created before other
     * static fields are initialised.
     */
    public static final Resource TYPE_TERM = SigmaBadge;

    private final String label;

    private final Resource term;

    /**
     * lookup assumes labels are distinct. If two constants ever shared a label, it would return
     * the one declared first.
     */
    SigmaBadgeEnum(String label, Resource term) {
      this.label = label;
      this.term = term;
    }

    public Resource getTerm() {
      return this.term;
    }

    /**
     * Returning the label, not the term IRI, means that passing a constant back into lookup finds
     * that same constant.
     */
    public String toString() {
      return this.label;
    }

    /**
     * Any input is converted with String.valueOf and compared case-sensitively with each label in
     * ordinal order. lookup("Warning") returns Warning, lookup("warning") returns null, and
     * lookup(null) compares "null" and returns null rather than throwing. Each call builds a new
     * EnumSet and scans it.
     */
    public static SigmaBadgeEnum lookup(Object value) {
      return EnumSet.allOf(SigmaBadgeEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
    }
  }

  /**
   * Maps file-type labels to the SIGMA_FILE_TYPE_ individuals, with the same getTerm, toString and
   * lookup behaviour as SigmaBadgeEnum.
   */
  public enum SigmaFileTypeEnum implements KosTermEnum {
    Dataset("Dataset", SIGMA_FILE_TYPE_DATASET),

    /**
     * The label keeps the underscore, so lookup("Data_Model") finds this constant, while
     * lookup("Data Model") or lookup("DataModel") returns null.
     */
    Data_Model("Data_Model", SIGMA_FILE_TYPE_DATA_MODEL),

    Folder("Folder", SIGMA_FILE_TYPE_FOLDER),

    Workbook("Workbook", SIGMA_FILE_TYPE_WORKBOOK),

    Workspace("Workspace", SIGMA_FILE_TYPE_WORKSPACE);

    public static final Resource TYPE_TERM = SigmaFileType;

    private final String label;

    private final Resource term;

    SigmaFileTypeEnum(String label, Resource term) {
      this.label = label;
      this.term = term;
    }

    public Resource getTerm() {
      return this.term;
    }

    public String toString() {
      return this.label;
    }

    /**
     * Any object whose toString equals a label will match. lookup(SigmaFileTypeEnum.Folder) yields
     * "Folder" and returns Folder, while an Integer 3 becomes "3" and returns null.
     */
    public static SigmaFileTypeEnum lookup(Object value) {
      return EnumSet.allOf(SigmaFileTypeEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
    }
  }

  /**
   * Ten permission labels, each tied to one SIGMA_PERMISSION_TYPE_ individual and typed by
   * SigmaPermissionType.
   */
  public enum SigmaPermissionTypeEnum implements KosTermEnum {
    Admin("Admin", SIGMA_PERMISSION_TYPE_ADMIN),

    Annotate("Annotate", SIGMA_PERMISSION_TYPE_ANNOTATE),

    Create("Create", SIGMA_PERMISSION_TYPE_CREATE),

    Edit("Edit", SIGMA_PERMISSION_TYPE_EDIT),

    Explore("Explore", SIGMA_PERMISSION_TYPE_EXPLORE),

    Organize("Organize", SIGMA_PERMISSION_TYPE_ORGANIZE),

    Update("Update", SIGMA_PERMISSION_TYPE_UPDATE),

    Upload("Upload", SIGMA_PERMISSION_TYPE_UPLOAD),

    Usage("Usage", SIGMA_PERMISSION_TYPE_USAGE),

    View("View", SIGMA_PERMISSION_TYPE_VIEW);

    public static final Resource TYPE_TERM = SigmaPermissionType;

    private final String label;

    private final Resource term;

    SigmaPermissionTypeEnum(String label, Resource term) {
      this.label = label;
      this.term = term;
    }

    public Resource getTerm() {
      return this.term;
    }

    public String toString() {
      return this.label;
    }

    /**
     * The scan runs in declaration order, so "View" is checked only after the other nine labels.
     * "VIEW" returns null because equals is case-sensitive.
     */
    public static SigmaPermissionTypeEnum lookup(Object value) {
      return EnumSet.allOf(SigmaPermissionTypeEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
    }
  }

  /**
   * Extends KosOntologyGeneratorBase to inherit coinIriFromHash. Each of the fourteen entity types
   * gets four methods: a coin and a generate that take that type's IriParameters and Mint, and a
   * deprecated coin and generate that take three strings.
   */
  public static class StatefulGenerator extends KosOntologyGeneratorBase {
    /**
     * Non-null only when the Model constructor was used. The generate methods test this field
     * alone to choose their target.
     */
    private final Model model;

    /**
     * Set only by the TripleSink constructor. It is read only when model is null.
     */
    private final TripleSink sink;

    /**
     * Passed unchanged to every mint and to coinIriFromHash. The generator never inspects or
     * modifies it.
     */
    private final String iriBase;

    /**
     * The Model constructor always leaves sink null. A null model argument leaves both fields
     * null, so generate calls then take the sink branch and pass a null sink.
     */
    StatefulGenerator(Model model, String iriBase) {
      this.model = model;
      this.sink = null;
      this.iriBase = iriBase;
    }

    /**
     * The model field is forced to null here, so this generator never writes through a Model.
     */
    StatefulGenerator(TripleSink sink, String iriBase) {
      this.model = null;
      this.sink = sink;
      this.iriBase = iriBase;
    }

    /**
     * The mint alone decides the IRI. The generator supplies only iriBase, so two generators with
     * different bases can produce different IRIs from the same parameters and mint. Nothing is
     * created or written.
     */
    public String coinSigmaConnectionIri(SigmaConnectionIriParameters parameters, SigmaConnectionMint mint) {
      return mint.coinIri(this.iriBase, parameters);
    }

    /**
     * The target is chosen by the model != null test, and the IRI is coined inside the chosen
     * branch, so the mint runs exactly once per call. Calling twice with equal inputs runs the
     * mint twice and constructs two separate Impl objects.
     */
    public SigmaConnection generateSigmaConnection(SigmaConnectionIriParameters parameters, SigmaConnectionMint mint) {
      return (this.model != null) ? new SigmaConnectionImpl(this.model, coinSigmaConnectionIri(parameters, mint)) : new SigmaConnectionImpl(this.sink, coinSigmaConnectionIri(parameters, mint));
    }

    /**
     * This overload passes iriBase, then the key "sigmaConnection", then context and subContext,
     * then the key again, then resourceId to the inherited coinIriFromHash. Equal strings
     * therefore always produce an equal argument list.
     */
    @Deprecated(forRemoval = true)
    public String coinSigmaConnectionIri(String context, String subContext, String resourceId) {
      return coinIriFromHash(this.iriBase, "sigmaConnection", context, subContext, "sigmaConnection", resourceId);
    }

    @Deprecated(forRemoval = true)
    public SigmaConnection generateSigmaConnection(String context, String subContext, String resourceId) {
      // Chooses the target the same way as the mint-based overload, but coins the IRI through the
      // deprecated three-string path.
      return (this.model != null) ? new SigmaConnectionImpl(this.model, coinSigmaConnectionIri(context, subContext, resourceId)) : new SigmaConnectionImpl(this.sink, coinSigmaConnectionIri(context, subContext, resourceId));
    }

    /**
     * Each mint type is paired with its own parameter type, so the compiler rejects a mint or
     * parameters object belonging to a different entity.
     */
    public String coinSigmaDataElementIri(SigmaDataElementIriParameters parameters, SigmaDataElementMint mint) {
      return mint.coinIri(this.iriBase, parameters);
    }

    /**
     * SigmaDataElementImpl is constructed with either the model or the sink, matching the
     * generator's two constructors. The IRI is the same whichever target is chosen.
     */
    public SigmaDataElement generateSigmaDataElement(SigmaDataElementIriParameters parameters, SigmaDataElementMint mint) {
      return (this.model != null) ? new SigmaDataElementImpl(this.model, coinSigmaDataElementIri(parameters, mint)) : new SigmaDataElementImpl(this.sink, coinSigmaDataElementIri(parameters, mint));
    }

    /**
     * Worked trace: coinSigmaDataElementIri("c", "s", "7") calls coinIriFromHash(iriBase,
     * "sigmaDataElement", "c", "s", "sigmaDataElement", "7"). The key is the entity's type name
     * with a lowercase first letter.
     */
    @Deprecated(forRemoval = true)
    public String coinSigmaDataElementIri(String context, String subContext, String resourceId) {
      return coinIriFromHash(this.iriBase, "sigmaDataElement", context, subContext, "sigmaDataElement", resourceId);
    }

    /**
     * forRemoval = true makes javac issue a removal warning wherever this method is called. The
     * parameters-and-mint overload avoids that warning.
     */
    @Deprecated(forRemoval = true)
    public SigmaDataElement generateSigmaDataElement(String context, String subContext, String resourceId) {
      return (this.model != null) ? new SigmaDataElementImpl(this.model, coinSigmaDataElementIri(context, subContext, resourceId)) : new SigmaDataElementImpl(this.sink, coinSigmaDataElementIri(context, subContext, resourceId));
    }

    /**
     * Returns only the coined String. Use generateSigmaDataModel to get an object bound to the
     * model or sink.
     */
    public String coinSigmaDataModelIri(SigmaDataModelIriParameters parameters, SigmaDataModelMint mint) {
      return mint.coinIri(this.iriBase, parameters);
    }

    /**
     * The IRI is coined after the branch is chosen, so a mint that throws does so before any
     * SigmaDataModelImpl is constructed.
     */
    public SigmaDataModel generateSigmaDataModel(SigmaDataModelIriParameters parameters, SigmaDataModelMint mint) {
      return (this.model != null) ? new SigmaDataModelImpl(this.model, coinSigmaDataModelIri(parameters, mint)) : new SigmaDataModelImpl(this.sink, coinSigmaDataModelIri(parameters, mint));
    }

    /**
     * Uses the key "sigmaDataModel" in both key positions. Only context, subContext and resourceId
     * vary between calls on one generator.
     */
    @Deprecated(forRemoval = true)
    public String coinSigmaDataModelIri(String context, String subContext, String resourceId) {
      return coinIriFromHash(this.iriBase, "sigmaDataModel", context, subContext, "sigmaDataModel", resourceId);
    }

    /**
     * Delegates to the three-string coinSigmaDataModelIri above, so the IRI logic lives in one
     * place for this entity.
     */
    @Deprecated(forRemoval = true)
    public SigmaDataModel generateSigmaDataModel(String context, String subContext, String resourceId) {
      return (this.model != null) ? new SigmaDataModelImpl(this.model, coinSigmaDataModelIri(context, subContext, resourceId)) : new SigmaDataModelImpl(this.sink, coinSigmaDataModelIri(context, subContext, resourceId));
    }

    /**
     * Same delegation as the other coin methods. The mint receives the generator's base, not a
     * base chosen by the caller.
     */
    public String coinSigmaDatasetIri(SigmaDatasetIriParameters parameters, SigmaDatasetMint mint) {
      return mint.coinIri(this.iriBase, parameters);
    }

    /**
     * Returns the SigmaDataset interface type, backed by SigmaDatasetImpl, whichever target is
     * used.
     */
    public SigmaDataset generateSigmaDataset(SigmaDatasetIriParameters parameters, SigmaDatasetMint mint) {
      return (this.model != null) ? new SigmaDatasetImpl(this.model, coinSigmaDatasetIri(parameters, mint)) : new SigmaDatasetImpl(this.sink, coinSigmaDatasetIri(parameters, mint));
    }

    /**
     * Example: coinSigmaDatasetIri("a", "b", "9") passes (iriBase, "sigmaDataset", "a", "b",
     * "sigmaDataset", "9") to coinIriFromHash.
     */
    @Deprecated(forRemoval = true)
    public String coinSigmaDatasetIri(String context, String subContext, String resourceId) {
      return coinIriFromHash(this.iriBase, "sigmaDataset", context, subContext, "sigmaDataset", resourceId);
    }

    /**
     * Kept alongside the mint-based overload, which has a different parameter list, so existing
     * callers still compile.
     */
    @Deprecated(forRemoval = true)
    public SigmaDataset generateSigmaDataset(String context, String subContext, String resourceId) {
      return (this.model != null) ? new SigmaDatasetImpl(this.model, coinSigmaDatasetIri(context, subContext, resourceId)) : new SigmaDatasetImpl(this.sink, coinSigmaDatasetIri(context, subContext, resourceId));
    }

    /**
     * Coins a field IRI from the caller's SigmaFieldMint. Parameters are passed through as given,
     * with no checking here.
     */
    public String coinSigmaFieldIri(SigmaFieldIriParameters parameters, SigmaFieldMint mint) {
      return mint.coinIri(this.iriBase, parameters);
    }

    /**
     * A null mint would throw NullPointerException when the IRI is coined, inside whichever branch
     * was chosen.
     */
    public SigmaField generateSigmaField(SigmaFieldIriParameters parameters, SigmaFieldMint mint) {
      return (this.model != null) ? new SigmaFieldImpl(this.model, coinSigmaFieldIri(parameters, mint)) : new SigmaFieldImpl(this.sink, coinSigmaFieldIri(parameters, mint));
    }

    /**
     * The key "sigmaField" is distinct from "sigmaFile", so the same three strings passed to both
     * methods give different argument lists to coinIriFromHash.
     */
    @Deprecated(forRemoval = true)
    public String coinSigmaFieldIri(String context, String subContext, String resourceId) {
      return coinIriFromHash(this.iriBase, "sigmaField", context, subContext, "sigmaField", resourceId);
    }

    /**
     * Builds SigmaFieldImpl over the deprecated string-coined IRI, choosing model or sink as the
     * other overloads do.
     */
    @Deprecated(forRemoval = true)
    public SigmaField generateSigmaField(String context, String subContext, String resourceId) {
      return (this.model != null) ? new SigmaFieldImpl(this.model, coinSigmaFieldIri(context, subContext, resourceId)) : new SigmaFieldImpl(this.sink, coinSigmaFieldIri(context, subContext, resourceId));
    }

    /**
     * Coins a SigmaFile IRI. The result depends only on the mint, iriBase and parameters.
     */
    public String coinSigmaFileIri(SigmaFileIriParameters parameters, SigmaFileMint mint) {
      return mint.coinIri(this.iriBase, parameters);
    }

    /**
     * Produces a SigmaFileImpl. No term from this class is passed in, so any typing of the node is
     * left to the Impl.
     */
    public SigmaFile generateSigmaFile(SigmaFileIriParameters parameters, SigmaFileMint mint) {
      return (this.model != null) ? new SigmaFileImpl(this.model, coinSigmaFileIri(parameters, mint)) : new SigmaFileImpl(this.sink, coinSigmaFileIri(parameters, mint));
    }

    /**
     * Worked trace: ("ctx", "sub", "42") gives coinIriFromHash(iriBase, "sigmaFile", "ctx", "sub",
     * "sigmaFile", "42").
     */
    @Deprecated(forRemoval = true)
    public String coinSigmaFileIri(String context, String subContext, String resourceId) {
      return coinIriFromHash(this.iriBase, "sigmaFile", context, subContext, "sigmaFile", resourceId);
    }

    /**
     * Follows the same model-first choice. A generator built from a sink never reaches the model
     * branch.
     */
    @Deprecated(forRemoval = true)
    public SigmaFile generateSigmaFile(String context, String subContext, String resourceId) {
      return (this.model != null) ? new SigmaFileImpl(this.model, coinSigmaFileIri(context, subContext, resourceId)) : new SigmaFileImpl(this.sink, coinSigmaFileIri(context, subContext, resourceId));
    }

    /**
     * Coins a folder IRI through SigmaFolderMint, using the same base as every other entity from
     * this generator.
     */
    public String coinSigmaFolderIri(SigmaFolderIriParameters parameters, SigmaFolderMint mint) {
      return mint.coinIri(this.iriBase, parameters);
    }

    /**
     * Wraps the coined IRI in SigmaFolderImpl, bound to the generator's single target.
     */
    public SigmaFolder generateSigmaFolder(SigmaFolderIriParameters parameters, SigmaFolderMint mint) {
      return (this.model != null) ? new SigmaFolderImpl(this.model, coinSigmaFolderIri(parameters, mint)) : new SigmaFolderImpl(this.sink, coinSigmaFolderIri(parameters, mint));
    }

    /**
     * Uses the key "sigmaFolder". Context and subContext are forwarded in that order, so swapping
     * them changes the arguments that coinIriFromHash receives.
     */
    @Deprecated(forRemoval = true)
    public String coinSigmaFolderIri(String context, String subContext, String resourceId) {
      return coinIriFromHash(this.iriBase, "sigmaFolder", context, subContext, "sigmaFolder", resourceId);
    }

    /**
     * Builds a SigmaFolderImpl from the deprecated string-coined IRI, with the same target choice.
     */
    @Deprecated(forRemoval = true)
    public SigmaFolder generateSigmaFolder(String context, String subContext, String resourceId) {
      return (this.model != null) ? new SigmaFolderImpl(this.model, coinSigmaFolderIri(context, subContext, resourceId)) : new SigmaFolderImpl(this.sink, coinSigmaFolderIri(context, subContext, resourceId));
    }

    /**
     * Coins a grant IRI through SigmaGrantMint. The generator adds nothing beyond iriBase.
     */
    public String coinSigmaGrantIri(SigmaGrantIriParameters parameters, SigmaGrantMint mint) {
      return mint.coinIri(this.iriBase, parameters);
    }

    /**
     * Returns a SigmaGrant bound to the model or the sink. Linking grants through
     * grantIsProvidedTo or withPermission is not done in this method.
     */
    public SigmaGrant generateSigmaGrant(SigmaGrantIriParameters parameters, SigmaGrantMint mint) {
      return (this.model != null) ? new SigmaGrantImpl(this.model, coinSigmaGrantIri(parameters, mint)) : new SigmaGrantImpl(this.sink, coinSigmaGrantIri(parameters, mint));
    }

    /**
     * Uses the key "sigmaGrant" in both key positions. The resourceId is always the last argument.
     */
    @Deprecated(forRemoval = true)
    public String coinSigmaGrantIri(String context, String subContext, String resourceId) {
      return coinIriFromHash(this.iriBase, "sigmaGrant", context, subContext, "sigmaGrant", resourceId);
    }

    /**
     * Builds the grant through the string-coined IRI, with target selection identical to the
     * mint-based path.
     */
    @Deprecated(forRemoval = true)
    public SigmaGrant generateSigmaGrant(String context, String subContext, String resourceId) {
      return (this.model != null) ? new SigmaGrantImpl(this.model, coinSigmaGrantIri(context, subContext, resourceId)) : new SigmaGrantImpl(this.sink, coinSigmaGrantIri(context, subContext, resourceId));
    }

    /**
     * Coins a member IRI through the caller's SigmaMemberMint and the generator's base.
     */
    public String coinSigmaMemberIri(SigmaMemberIriParameters parameters, SigmaMemberMint mint) {
      return mint.coinIri(this.iriBase, parameters);
    }

    /**
     * Constructs SigmaMemberImpl with the coined IRI and whichever of model or sink is set.
     */
    public SigmaMember generateSigmaMember(SigmaMemberIriParameters parameters, SigmaMemberMint mint) {
      return (this.model != null) ? new SigmaMemberImpl(this.model, coinSigmaMemberIri(parameters, mint)) : new SigmaMemberImpl(this.sink, coinSigmaMemberIri(parameters, mint));
    }

    /**
     * Example: ("org", "", "u1") passes an empty subContext straight through as "", because no
     * argument is checked or defaulted here.
     */
    @Deprecated(forRemoval = true)
    public String coinSigmaMemberIri(String context, String subContext, String resourceId) {
      return coinIriFromHash(this.iriBase, "sigmaMember", context, subContext, "sigmaMember", resourceId);
    }

    /**
     * Same construction as the other deprecated generate methods, using coinSigmaMemberIri's
     * three-string overload.
     */
    @Deprecated(forRemoval = true)
    public SigmaMember generateSigmaMember(String context, String subContext, String resourceId) {
      return (this.model != null) ? new SigmaMemberImpl(this.model, coinSigmaMemberIri(context, subContext, resourceId)) : new SigmaMemberImpl(this.sink, coinSigmaMemberIri(context, subContext, resourceId));
    }

    /**
     * Coins a tag IRI. The mint decides its form from iriBase and the tag parameters.
     */
    public String coinSigmaTagIri(SigmaTagIriParameters parameters, SigmaTagMint mint) {
      return mint.coinIri(this.iriBase, parameters);
    }

    /**
     * Binds SigmaTagImpl to the generator's target. Each call yields a new object, even for an IRI
     * seen before.
     */
    public SigmaTag generateSigmaTag(SigmaTagIriParameters parameters, SigmaTagMint mint) {
      return (this.model != null) ? new SigmaTagImpl(this.model, coinSigmaTagIri(parameters, mint)) : new SigmaTagImpl(this.sink, coinSigmaTagIri(parameters, mint));
    }

    /**
     * Uses the key "sigmaTag". Equal inputs always give equal arguments to coinIriFromHash.
     */
    @Deprecated(forRemoval = true)
    public String coinSigmaTagIri(String context, String subContext, String resourceId) {
      return coinIriFromHash(this.iriBase, "sigmaTag", context, subContext, "sigmaTag", resourceId);
    }

    /**
     * Wraps the deprecated tag IRI in SigmaTagImpl over model or sink.
     */
    @Deprecated(forRemoval = true)
    public SigmaTag generateSigmaTag(String context, String subContext, String resourceId) {
      return (this.model != null) ? new SigmaTagImpl(this.model, coinSigmaTagIri(context, subContext, resourceId)) : new SigmaTagImpl(this.sink, coinSigmaTagIri(context, subContext, resourceId));
    }

    /**
     * Coins a team IRI through SigmaTeamMint, with iriBase as the only value the generator
     * supplies.
     */
    public String coinSigmaTeamIri(SigmaTeamIriParameters parameters, SigmaTeamMint mint) {
      return mint.coinIri(this.iriBase, parameters);
    }

    /**
     * Produces a SigmaTeamImpl bound to the model when one was given, otherwise to the sink.
     */
    public SigmaTeam generateSigmaTeam(SigmaTeamIriParameters parameters, SigmaTeamMint mint) {
      return (this.model != null) ? new SigmaTeamImpl(this.model, coinSigmaTeamIri(parameters, mint)) : new SigmaTeamImpl(this.sink, coinSigmaTeamIri(parameters, mint));
    }

    /**
     * Uses the key "sigmaTeam" twice, surrounding context and subContext, followed by resourceId.
     */
    @Deprecated(forRemoval = true)
    public String coinSigmaTeamIri(String context, String subContext, String resourceId) {
      return coinIriFromHash(this.iriBase, "sigmaTeam", context, subContext, "sigmaTeam", resourceId);
    }

    /**
     * Builds the team object from the string-coined IRI, choosing the target the same way.
     */
    @Deprecated(forRemoval = true)
    public SigmaTeam generateSigmaTeam(String context, String subContext, String resourceId) {
      return (this.model != null) ? new SigmaTeamImpl(this.model, coinSigmaTeamIri(context, subContext, resourceId)) : new SigmaTeamImpl(this.sink, coinSigmaTeamIri(context, subContext, resourceId));
    }

    /**
     * Coins a workbook IRI through SigmaWorkbookMint and parameters. Nothing is written.
     */
    public String coinSigmaWorkbookIri(SigmaWorkbookIriParameters parameters, SigmaWorkbookMint mint) {
      return mint.coinIri(this.iriBase, parameters);
    }

    /**
     * Constructs SigmaWorkbookImpl around the coined IRI for the single configured target.
     */
    public SigmaWorkbook generateSigmaWorkbook(SigmaWorkbookIriParameters parameters, SigmaWorkbookMint mint) {
      return (this.model != null) ? new SigmaWorkbookImpl(this.model, coinSigmaWorkbookIri(parameters, mint)) : new SigmaWorkbookImpl(this.sink, coinSigmaWorkbookIri(parameters, mint));
    }

    /**
     * The key "sigmaWorkbook" differs from "sigmaWorkbookPage", so a workbook and one of its pages
     * coined from equal strings get different argument lists.
     */
    @Deprecated(forRemoval = true)
    public String coinSigmaWorkbookIri(String context, String subContext, String resourceId) {
      return coinIriFromHash(this.iriBase, "sigmaWorkbook", context, subContext, "sigmaWorkbook", resourceId);
    }

    /**
     * Builds the workbook from the deprecated three-string IRI, with the usual model-first choice.
     */
    @Deprecated(forRemoval = true)
    public SigmaWorkbook generateSigmaWorkbook(String context, String subContext, String resourceId) {
      return (this.model != null) ? new SigmaWorkbookImpl(this.model, coinSigmaWorkbookIri(context, subContext, resourceId)) : new SigmaWorkbookImpl(this.sink, coinSigmaWorkbookIri(context, subContext, resourceId));
    }

    /**
     * Coins a workbook-page IRI. SigmaWorkbookPageMint and its parameter type are specific to
     * pages.
     */
    public String coinSigmaWorkbookPageIri(SigmaWorkbookPageIriParameters parameters, SigmaWorkbookPageMint mint) {
      return mint.coinIri(this.iriBase, parameters);
    }

    /**
     * Wraps the page IRI in SigmaWorkbookPageImpl. Any containsPage link from a workbook is not
     * made here.
     */
    public SigmaWorkbookPage generateSigmaWorkbookPage(SigmaWorkbookPageIriParameters parameters, SigmaWorkbookPageMint mint) {
      return (this.model != null) ? new SigmaWorkbookPageImpl(this.model, coinSigmaWorkbookPageIri(parameters, mint)) : new SigmaWorkbookPageImpl(this.sink, coinSigmaWorkbookPageIri(parameters, mint));
    }

    /**
     * Worked trace: ("w", "p", "3") gives coinIriFromHash(iriBase, "sigmaWorkbookPage", "w", "p",
     * "sigmaWorkbookPage", "3").
     */
    @Deprecated(forRemoval = true)
    public String coinSigmaWorkbookPageIri(String context, String subContext, String resourceId) {
      return coinIriFromHash(this.iriBase, "sigmaWorkbookPage", context, subContext, "sigmaWorkbookPage", resourceId);
    }

    /**
     * Builds the page from the deprecated IRI, taking the sink branch whenever model is null.
     */
    @Deprecated(forRemoval = true)
    public SigmaWorkbookPage generateSigmaWorkbookPage(String context, String subContext, String resourceId) {
      return (this.model != null) ? new SigmaWorkbookPageImpl(this.model, coinSigmaWorkbookPageIri(context, subContext, resourceId)) : new SigmaWorkbookPageImpl(this.sink, coinSigmaWorkbookPageIri(context, subContext, resourceId));
    }

    /**
     * Coins a workspace IRI through SigmaWorkspaceMint with the shared iriBase.
     */
    public String coinSigmaWorkspaceIri(SigmaWorkspaceIriParameters parameters, SigmaWorkspaceMint mint) {
      return mint.coinIri(this.iriBase, parameters);
    }

    /**
     * Produces a SigmaWorkspaceImpl bound to the model or the sink, coining the IRI once inside
     * the chosen branch.
     */
    public SigmaWorkspace generateSigmaWorkspace(SigmaWorkspaceIriParameters parameters, SigmaWorkspaceMint mint) {
      return (this.model != null) ? new SigmaWorkspaceImpl(this.model, coinSigmaWorkspaceIri(parameters, mint)) : new SigmaWorkspaceImpl(this.sink, coinSigmaWorkspaceIri(parameters, mint));
    }

    /**
     * Uses the key "sigmaWorkspace" in both key positions, with context, subContext and resourceId
     * in fixed order.
     */
    @Deprecated(forRemoval = true)
    public String coinSigmaWorkspaceIri(String context, String subContext, String resourceId) {
      return coinIriFromHash(this.iriBase, "sigmaWorkspace", context, subContext, "sigmaWorkspace", resourceId);
    }

    /**
     * Builds the workspace from the string-coined IRI. Like every deprecated generate here, it is
     * marked for removal.
     */
    @Deprecated(forRemoval = true)
    public SigmaWorkspace generateSigmaWorkspace(String context, String subContext, String resourceId) {
      return (this.model != null) ? new SigmaWorkspaceImpl(this.model, coinSigmaWorkspaceIri(context, subContext, resourceId)) : new SigmaWorkspaceImpl(this.sink, coinSigmaWorkspaceIri(context, subContext, resourceId));
    }
  }
}
