/*
 * Defines the Jena vocabulary for Oracle-specific terms and a generator that creates typed Oracle
 * objects. Every class, property and instance here is a Resource or Property built from NS plus a
 * local name. A caller gets a StatefulGenerator from one of the statefulGenerator factories, which
 * binds it to either a Jena Model or a TripleSink and to an IRI base. Each generate method first
 * coins an IRI, through a caller-supplied mint or, in the deprecated overloads, through the
 * inherited hash coining. It then wraps that IRI in the matching Impl, which writes to the model
 * or the sink. The nested enum maps role authentication labels onto the instance resources
 * declared at the end, and CANONICAL_NS_MAP pairs each prefix with its namespace, with kos-oracle
 * mapping to the same string as NS.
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
import org.garvora.oracle.OracleDatabaseFunction;
import org.garvora.oracle.OracleDatabaseFunctionImpl;
import org.garvora.oracle.OracleDatabaseFunctionIriParameters;
import org.garvora.oracle.OracleDatabaseFunctionMint;
import org.garvora.oracle.OracleDatabaseLink;
import org.garvora.oracle.OracleDatabaseLinkImpl;
import org.garvora.oracle.OracleDatabaseLinkIriParameters;
import org.garvora.oracle.OracleDatabaseLinkMint;
import org.garvora.oracle.OracleDatabaseRole;
import org.garvora.oracle.OracleDatabaseRoleImpl;
import org.garvora.oracle.OracleDatabaseRoleIriParameters;
import org.garvora.oracle.OracleDatabaseRoleMint;
import org.garvora.oracle.OracleDatabaseStoredProcedure;
import org.garvora.oracle.OracleDatabaseStoredProcedureImpl;
import org.garvora.oracle.OracleDatabaseStoredProcedureIriParameters;
import org.garvora.oracle.OracleDatabaseStoredProcedureMint;
import org.garvora.oracle.OraclePackage;
import org.garvora.oracle.OraclePackageImpl;
import org.garvora.oracle.OraclePackageIriParameters;
import org.garvora.oracle.OraclePackageMint;
import org.garvora.sink.TripleSink;

/**
 * <i>KOS ontology extension for Oracle platform-specific terms.</i>
 */
public class OracleKosTerms {

    /**
     * The namespace string associated with this vocabulary document,
     * i.e., the schema this ontology describes.
     */
    public static final String NS = "https://open-kos.org/ext/kos-oracle/";

    /**
     * Closed set of role authentication kinds. Each constant pairs the lowercase label that lookup
     * matches with the instance Resource used as the RDF value. The terms are outer static fields
     * declared further down. Reading them initialises OracleKosTerms before this enum's constants
     * are built, so each term is already set.
     */
    public static enum DatabaseRoleAuthenticationTypeEnum implements KosTermEnum {
        application("application", ROLE_AUTHENTICATION_TYPE_APPLICATION),
        external("external", ROLE_AUTHENTICATION_TYPE_EXTERNAL),
        global("global", ROLE_AUTHENTICATION_TYPE_GLOBAL),
        none("none", ROLE_AUTHENTICATION_TYPE_NONE),
        password("password", ROLE_AUTHENTICATION_TYPE_PASSWORD);

        /**
         * The class resource that all five terms are instances of, read from the outer constant
         * when this enum initialises.
         */
        public static final Resource TYPE_TERM = DatabaseRoleAuthenticationType;

        /**
         * Text compared by lookup and returned by toString. Each label equals its constant's name,
         * so lookup(x.toString()) returns x.
         */
        private final String label;
        /**
         * Instance resource returned by getTerm: one distinct ROLE_AUTHENTICATION_TYPE_* constant
         * per enum value.
         */
        private final Resource term;

        /**
         * Runs once per constant during enum initialisation and stores the label and term pair
         * fixed in the constant list above.
         */
        private DatabaseRoleAuthenticationTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Satisfies KosTermEnum by handing back the instance resource stored at construction.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Returns the label rather than the default enum name. The two coincide here, but lookup
         * matches on label, so editing a label changes which inputs lookup accepts.
         */
        @Override
        public String toString() {
            return label;
        }

        /**
         * Finds the constant whose label equals the text form of value, or returns null when none
         * does. Because of String.valueOf, any object is matched by its toString:
         * lookup("external") and lookup(external) both give external. lookup(null) compares the
         * text "null" and returns null. Matching is exact and case-sensitive, so "Password" or "
         * none" also return null.
         */
        public static DatabaseRoleAuthenticationTypeEnum lookup(Object value) {
            // Builds a fresh EnumSet on every call and scans the five constants in declaration
            // order, stopping at the first match. The labels are distinct, so at most one constant
            // can match.
            return EnumSet.allOf(DatabaseRoleAuthenticationTypeEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }
    }

    /**
     * KOS generator for OracleKosTerms terms.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {
        /**
         * Target when the generator is built with a Model, and null for a sink-built generator.
         * Every generate method tests this field to choose its branch, so it decides where created
         * objects go.
         */
        private final Model model;
        /**
         * Target when the generator is built with a TripleSink, null otherwise. It is used only
         * when model is null.
         */
        private final TripleSink sink;
        /**
         * Prefix handed to every IRI coining call, whether to a mint or to the inherited hash
         * coining. All objects this generator makes share it.
         */
        private final String iriBase;

        /**
         * @param model must not be {@code null}
         */

        StatefulGenerator(Model model, String iriBase) {
            // Exactly one of model and sink is set. A null model here would send every generate
            // call down the sink branch, where sink is also null.
            this.model = model;
            this.sink = null;
            this.iriBase = iriBase;
        }

        /**
         * Package-private like its sibling constructor; outside code reaches both through the
         * statefulGenerator factories.
         */
        StatefulGenerator(TripleSink sink, String iriBase) {
            // Clearing model is what routes every generate call to the sink.
            this.model = null;
            this.sink = sink;
            this.iriBase = iriBase;
        }

        /**
         * @param context must not be {@code null}
         * @param subcontext must not be {@code null}
         * @param dblocation must not be {@code null}
         * @param dbid must not be {@code null}
         * @param schema must not be {@code null}
         * @param specificName must not be {@code null}
         * @deprecated Use {@link #coinOracleDatabaseFunctionIri(OracleDatabaseFunctionIriParameters,OracleDatabaseFunctionMint)} instead.
         */
        @Deprecated(forRemoval = true)
        public String coinOracleDatabaseFunctionIri(String context, String subcontext, String dblocation, String dbid, String schema, String specificName) {
            // Hands iriBase, the "fn" label twice and the six identifying values, in this fixed
            // order, to the inherited coinIriFromHash. Keeping the labels and order unchanged
            // keeps the IRI coined for the same function inputs unchanged.
            return coinIriFromHash(iriBase, "fn", "fn", context, subcontext, dblocation, dbid, schema, specificName);
        }

        /**
         * @param context must not be {@code null}
         * @param subcontext must not be {@code null}
         * @param dblocation must not be {@code null}
         * @param dbid must not be {@code null}
         * @param schema must not be {@code null}
         * @param specificName must not be {@code null}
         * @deprecated Use {@link #generateOracleDatabaseFunction(OracleDatabaseFunctionIriParameters,OracleDatabaseFunctionMint)} instead.
         */
        @Deprecated(forRemoval = true)
        public OracleDatabaseFunction generateOracleDatabaseFunction(String context, String subcontext, String dblocation, String dbid, String schema, String specificName) {
            // The IRI is coined inside whichever branch is taken, so it is computed once per call.
            // The method then binds a new OracleDatabaseFunctionImpl to the model if one is set,
            // else to the sink. For example, a sink-built generator returns an object that writes
            // to that sink under the coined IRI.
            return model != null ? new OracleDatabaseFunctionImpl(model, coinOracleDatabaseFunctionIri(context, subcontext, dblocation, dbid, schema, specificName)) : new OracleDatabaseFunctionImpl(sink, coinOracleDatabaseFunctionIri(context, subcontext, dblocation, dbid, schema, specificName));
        }

        /**
         * @param parameters must not be {@code null}
         * @param mint must not be {@code null}
         * @return the IRI string
         */
        public String coinOracleDatabaseFunctionIri(OracleDatabaseFunctionIriParameters parameters, OracleDatabaseFunctionMint mint) {
            // The IRI scheme belongs to the mint, and this method adds only the generator's
            // iriBase. The result therefore depends on the mint and parameters the caller chooses.
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * @param parameters must not be {@code null}
         * @param mint must not be {@code null}
         * @return the generated object
         */
        public OracleDatabaseFunction generateOracleDatabaseFunction(OracleDatabaseFunctionIriParameters parameters, OracleDatabaseFunctionMint mint) {
            // Makes the same model-or-sink choice as the deprecated overload, but the IRI comes
            // from the mint. coinOracleDatabaseFunctionIri runs only in the chosen branch.
            return model != null ? new OracleDatabaseFunctionImpl(model, coinOracleDatabaseFunctionIri(parameters, mint)) : new OracleDatabaseFunctionImpl(sink, coinOracleDatabaseFunctionIri(parameters, mint));
        }

        /**
         * @param context must not be {@code null}
         * @param subcontext must not be {@code null}
         * @param dblocation must not be {@code null}
         * @param dbid must not be {@code null}
         * @param schema must not be {@code null}
         * @param databaseLink must not be {@code null}
         * @deprecated Use {@link #coinOracleDatabaseLinkIri(OracleDatabaseLinkIriParameters,OracleDatabaseLinkMint)} instead.
         */
        @Deprecated(forRemoval = true)
        public String coinOracleDatabaseLinkIri(String context, String subcontext, String dblocation, String dbid, String schema, String databaseLink) {
            // Coins link IRIs the same way as functions, but with the "link" label. A link and a
            // function given identical six values are therefore passed different labels.
            return coinIriFromHash(iriBase, "link", "link", context, subcontext, dblocation, dbid, schema, databaseLink);
        }

        /**
         * @param context must not be {@code null}
         * @param subcontext must not be {@code null}
         * @param dblocation must not be {@code null}
         * @param dbid must not be {@code null}
         * @param schema must not be {@code null}
         * @param databaseLink must not be {@code null}
         * @deprecated Use {@link #generateOracleDatabaseLink(OracleDatabaseLinkIriParameters,OracleDatabaseLinkMint)} instead.
         */
        @Deprecated(forRemoval = true)
        public OracleDatabaseLink generateOracleDatabaseLink(String context, String subcontext, String dblocation, String dbid, String schema, String databaseLink) {
            // Uses the same model-first choice as for functions. The deprecated
            // coinOracleDatabaseLinkIri supplies the IRI, computed once in the branch taken.
            return model != null ? new OracleDatabaseLinkImpl(model, coinOracleDatabaseLinkIri(context, subcontext, dblocation, dbid, schema, databaseLink)) : new OracleDatabaseLinkImpl(sink, coinOracleDatabaseLinkIri(context, subcontext, dblocation, dbid, schema, databaseLink));
        }

        /**
         * @param parameters must not be {@code null}
         * @param mint must not be {@code null}
         * @return the IRI string
         */
        public String coinOracleDatabaseLinkIri(OracleDatabaseLinkIriParameters parameters, OracleDatabaseLinkMint mint) {
            // Delegates wholly to the caller's link mint, passing iriBase. Nothing here checks the
            // parameters, so the caller must supply them non-null.
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * @param parameters must not be {@code null}
         * @param mint must not be {@code null}
         * @return the generated object
         */
        public OracleDatabaseLink generateOracleDatabaseLink(OracleDatabaseLinkIriParameters parameters, OracleDatabaseLinkMint mint) {
            // Asks the mint for the IRI, then creates the link object bound to the model when
            // present, else to the sink.
            return model != null ? new OracleDatabaseLinkImpl(model, coinOracleDatabaseLinkIri(parameters, mint)) : new OracleDatabaseLinkImpl(sink, coinOracleDatabaseLinkIri(parameters, mint));
        }

        /**
         * @param context must not be {@code null}
         * @param subcontext must not be {@code null}
         * @param dblocation must not be {@code null}
         * @param dbid must not be {@code null}
         * @param databaseRoleName must not be {@code null}
         * @deprecated Use {@link #coinOracleDatabaseRoleIri(OracleDatabaseRoleIriParameters,OracleDatabaseRoleMint)} instead.
         */
        @Deprecated(forRemoval = true)
        public String coinOracleDatabaseRoleIri(String context, String subcontext, String dblocation, String dbid, String databaseRoleName) {
            // Roles carry no schema: only context, subcontext, dblocation, dbid and the role name
            // follow the "databaseRole" label. The coined IRI therefore cannot depend on anything
            // schema-level.
            return coinIriFromHash(iriBase, "databaseRole", "databaseRole", context, subcontext, dblocation, dbid, databaseRoleName);
        }

        /**
         * @param context must not be {@code null}
         * @param subcontext must not be {@code null}
         * @param dblocation must not be {@code null}
         * @param dbid must not be {@code null}
         * @param databaseRoleName must not be {@code null}
         * @deprecated Use {@link #generateOracleDatabaseRole(OracleDatabaseRoleIriParameters,OracleDatabaseRoleMint)} instead.
         */
        @Deprecated(forRemoval = true)
        public OracleDatabaseRole generateOracleDatabaseRole(String context, String subcontext, String dblocation, String dbid, String databaseRoleName) {
            // Five-argument path for roles; otherwise it uses the same model-then-sink routing
            // with a single coining call.
            return model != null ? new OracleDatabaseRoleImpl(model, coinOracleDatabaseRoleIri(context, subcontext, dblocation, dbid, databaseRoleName)) : new OracleDatabaseRoleImpl(sink, coinOracleDatabaseRoleIri(context, subcontext, dblocation, dbid, databaseRoleName));
        }

        /**
         * @param parameters must not be {@code null}
         * @param mint must not be {@code null}
         * @return the IRI string
         */
        public String coinOracleDatabaseRoleIri(OracleDatabaseRoleIriParameters parameters, OracleDatabaseRoleMint mint) {
            // Passes iriBase and the role parameters to the mint and returns its result unchanged.
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * @param parameters must not be {@code null}
         * @param mint must not be {@code null}
         * @return the generated object
         */
        public OracleDatabaseRole generateOracleDatabaseRole(OracleDatabaseRoleIriParameters parameters, OracleDatabaseRoleMint mint) {
            // Builds an OracleDatabaseRoleImpl on the model if one is set, otherwise on the sink.
            // The mint is consulted once.
            return model != null ? new OracleDatabaseRoleImpl(model, coinOracleDatabaseRoleIri(parameters, mint)) : new OracleDatabaseRoleImpl(sink, coinOracleDatabaseRoleIri(parameters, mint));
        }

        /**
         * @param context must not be {@code null}
         * @param subcontext must not be {@code null}
         * @param dblocation must not be {@code null}
         * @param dbid must not be {@code null}
         * @param schema must not be {@code null}
         * @param specificName must not be {@code null}
         * @deprecated Use {@link #coinOracleDatabaseStoredProcedureIri(OracleDatabaseStoredProcedureIriParameters,OracleDatabaseStoredProcedureMint)} instead.
         */
        @Deprecated(forRemoval = true)
        public String coinOracleDatabaseStoredProcedureIri(String context, String subcontext, String dblocation, String dbid, String schema, String specificName) {
            // Stored procedures take the same six values as functions and differ only in the "spr"
            // label, passed twice.
            return coinIriFromHash(iriBase, "spr", "spr", context, subcontext, dblocation, dbid, schema, specificName);
        }

        /**
         * @param context must not be {@code null}
         * @param subcontext must not be {@code null}
         * @param dblocation must not be {@code null}
         * @param dbid must not be {@code null}
         * @param schema must not be {@code null}
         * @param specificName must not be {@code null}
         * @deprecated Use {@link #generateOracleDatabaseStoredProcedure(OracleDatabaseStoredProcedureIriParameters,OracleDatabaseStoredProcedureMint)} instead.
         */
        @Deprecated(forRemoval = true)
        public OracleDatabaseStoredProcedure generateOracleDatabaseStoredProcedure(String context, String subcontext, String dblocation, String dbid, String schema, String specificName) {
            // Routes the deprecated stored-procedure object to the model or the sink. The coin
            // call sits inside each branch, so only one runs.
            return model != null ? new OracleDatabaseStoredProcedureImpl(model, coinOracleDatabaseStoredProcedureIri(context, subcontext, dblocation, dbid, schema, specificName)) : new OracleDatabaseStoredProcedureImpl(sink, coinOracleDatabaseStoredProcedureIri(context, subcontext, dblocation, dbid, schema, specificName));
        }

        /**
         * @param parameters must not be {@code null}
         * @param mint must not be {@code null}
         * @return the IRI string
         */
        public String coinOracleDatabaseStoredProcedureIri(OracleDatabaseStoredProcedureIriParameters parameters, OracleDatabaseStoredProcedureMint mint) {
            // Returns whatever the stored-procedure mint produces from iriBase and the parameters.
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * @param parameters must not be {@code null}
         * @param mint must not be {@code null}
         * @return the generated object
         */
        public OracleDatabaseStoredProcedure generateOracleDatabaseStoredProcedure(OracleDatabaseStoredProcedureIriParameters parameters, OracleDatabaseStoredProcedureMint mint) {
            // Mint-based counterpart of the deprecated stored-procedure generator, with the same
            // choice of target.
            return model != null ? new OracleDatabaseStoredProcedureImpl(model, coinOracleDatabaseStoredProcedureIri(parameters, mint)) : new OracleDatabaseStoredProcedureImpl(sink, coinOracleDatabaseStoredProcedureIri(parameters, mint));
        }

        /**
         * @param parameters must not be {@code null}
         * @param mint must not be {@code null}
         * @return the IRI string
         */
        public String coinOraclePackageIri(OraclePackageIriParameters parameters, OraclePackageMint mint) {
            // Package IRIs are coined entirely by the caller's mint, which is given iriBase.
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * @param parameters must not be {@code null}
         * @param mint must not be {@code null}
         * @return the generated object
         */
        public OraclePackage generateOraclePackage(OraclePackageIriParameters parameters, OraclePackageMint mint) {
            // Binds to the model when present, else to the sink. The package IRI is coined once,
            // inside the chosen branch.
            return model != null ? new OraclePackageImpl(model, coinOraclePackageIri(parameters, mint)) : new OraclePackageImpl(sink, coinOraclePackageIri(parameters, mint));
        }

        /**
         * @param context must not be {@code null}
         * @param subcontext must not be {@code null}
         * @param dblocation must not be {@code null}
         * @param dbid must not be {@code null}
         * @param schema must not be {@code null}
         * @param packageName must not be {@code null}
         * @deprecated Use {@link #coinOraclePackageIri(OraclePackageIriParameters,OraclePackageMint)} instead.
         */
        @Deprecated(forRemoval = true)
        public String coinOraclePackageIri(String context, String subcontext, String dblocation, String dbid, String schema, String packageName) {
            return coinIriFromHash(iriBase, "oraclePackage", "oraclePackage", context, subcontext, dblocation, dbid, schema, packageName);
        }

        /**
         * @param context must not be {@code null}
         * @param subcontext must not be {@code null}
         * @param dblocation must not be {@code null}
         * @param dbid must not be {@code null}
         * @param schema must not be {@code null}
         * @param packageName must not be {@code null}
         * @deprecated Use {@link #generateOraclePackage(OraclePackageIriParameters,OraclePackageMint)} instead.
         */
        @Deprecated(forRemoval = true)
        public OraclePackage generateOraclePackage(String context, String subcontext, String dblocation, String dbid, String schema, String packageName) {
            // Deprecated package path: coins the IRI through the string overload above, then binds
            // the OraclePackageImpl to the model or the sink.
            return model != null ? new OraclePackageImpl(model, coinOraclePackageIri(context, subcontext, dblocation, dbid, schema, packageName)) : new OraclePackageImpl(sink, coinOraclePackageIri(context, subcontext, dblocation, dbid, schema, packageName));
        }
    }

    /**
     * <i>Creates a <b>Stateful Generator</b> to generate Oracle database platform-specific
     * object instances with the given IRI base.</i>
     * @param model must be {@code non-null}
     * @param iriBase must be {@code non-null}
     * @return the stateful generator for KOS Oracle
     */
    public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
        // Model-backed factory: every object the returned generator creates is bound to this
        // model.
        return new StatefulGenerator(model, iriBase);
    }

    /**
     * <i>Creates a <b>Stateful Generator</b> to generate Oracle database platform-specific
     * object instances with the given IRI base.</i>
     * @param sink must be {@code non-null}
     * @param iriBase must be {@code non-null}
     * @return the stateful generator for KOS Oracle
     */
    public static StatefulGenerator statefulGenerator(TripleSink sink, String iriBase) {
        // Sink-backed factory: created objects go to this sink, and the generator's model field
        // stays null.
        return new StatefulGenerator(sink, iriBase);
    }

    /** Canonical prefix-to-namespace mapping */
    public static final Map<String,String> CANONICAL_NS_MAP = ImmutableMap.<String,String>builder().
            put("kos-codegen","https://open-kos.org/codegen/").
            put("owl","http://www.w3.org/2002/07/owl#").
            put("rdf","http://www.w3.org/1999/02/22-rdf-syntax-ns#").
            put("xml","http://www.w3.org/XML/1998/namespace").
            put("kos-oracle","https://open-kos.org/ext/kos-oracle/").
            put("xsd","http://www.w3.org/2001/XMLSchema#").
            put("rdfs","http://www.w3.org/2000/01/rdf-schema#").
            put("prov","http://www.w3.org/ns/prov#").
            put("kos","https://open-kos.org/schema/").
            build();

    /**
     * <i>OWL Class: </i>DatabaseRoleAuthenticationType
     * <br><i>Type: </i>public
     */
    public static final Resource DatabaseRoleAuthenticationType = ResourceFactory.createResource( NS + "DatabaseRoleAuthenticationType" );

    /**
     * <i>OWL Class: </i>OracleDatabase
     * <br><i>Type: </i>public
     */
    public static final Resource OracleDatabase = ResourceFactory.createResource( NS + "OracleDatabase" );

    /**
     * <i>OWL Class: </i>OracleDatabaseFunction
     * <br><i>Type: </i>public
     */
    public static final Resource OracleDatabaseFunction = ResourceFactory.createResource( NS + "OracleDatabaseFunction" );

    /**
     * <i>OWL Class: </i>OracleDatabaseLink
     * <br><i>Type: </i>public
     */
    public static final Resource OracleDatabaseLink = ResourceFactory.createResource( NS + "OracleDatabaseLink" );

    /**
     * <i>OWL Class: </i>OracleDatabaseRole
     * <br><i>Type: </i>public
     */
    public static final Resource OracleDatabaseRole = ResourceFactory.createResource( NS + "OracleDatabaseRole" );

    /**
     * <i>OWL Class: </i>OracleDatabaseSchema
     * <br><i>Type: </i>public
     */
    public static final Resource OracleDatabaseSchema = ResourceFactory.createResource( NS + "OracleDatabaseSchema" );

    /**
     * <i>OWL Class: </i>OracleDatabaseStoredProcedure
     * <br><i>Type: </i>public
     */
    public static final Resource OracleDatabaseStoredProcedure = ResourceFactory.createResource( NS + "OracleDatabaseStoredProcedure" );

    /**
     * <i>OWL Class: </i>OracleDatabaseSynonym
     * <br><i>Type: </i>public
     */
    public static final Resource OracleDatabaseSynonym = ResourceFactory.createResource( NS + "OracleDatabaseSynonym" );

    /**
     * <i>OWL Class: </i>OraclePackage
     * <br><i>Type: </i>public
     */
    public static final Resource OraclePackage = ResourceFactory.createResource( NS + "OraclePackage" );

    /**
     * <i>OWL Class: </i>OraclePackageBody
     * <br><i>Type: </i>public
     */
    public static final Resource OraclePackageBody = ResourceFactory.createResource( NS + "OraclePackageBody" );

    /**
     * <it>OWL RDF Property: </it>containsFunction
     * <br><i>Type: </i>public
     */
    public static final Property containsFunction = ResourceFactory.createProperty( NS + "containsFunction" );

    /**
     * <it>OWL RDF Property: </it>containsStoredProcedure
     * <br><i>Type: </i>public
     */
    public static final Property containsStoredProcedure = ResourceFactory.createProperty( NS + "containsStoredProcedure" );

    /**
     * <i>OWL Object Property: </i>hasAuthenticationType
     * <br><i>Type: </i>public
     */
    public static final Property hasAuthenticationType = ResourceFactory.createProperty( NS + "hasAuthenticationType" );

    /**
     * <it>OWL RDF Property: </it>hasDatabaseRole
     * <br><i>Type: </i>public
     */
    public static final Property hasDatabaseRole = ResourceFactory.createProperty( NS + "hasDatabaseRole" );

    /**
     * <it>OWL RDF Property: </it>hasPackage
     * <br><i>Type: </i>public
     */
    public static final Property hasPackage = ResourceFactory.createProperty( NS + "hasPackage" );

    /**
     * <it>OWL RDF Property: </it>isImplementedBy
     * <br><i>Type: </i>public
     */
    public static final Property isImplementedBy = ResourceFactory.createProperty( NS + "isImplementedBy" );

    /**
     * <it>OWL RDF Property: </it>linksToSchema
     * <br><i>Type: </i>public
     */
    public static final Property linksToSchema = ResourceFactory.createProperty( NS + "linksToSchema" );

    /**
     * <i>OWL Data-type Property: </i>connectionString
     * <br><i>Type: </i>public
     */
    public static final Property connectionString = ResourceFactory.createProperty( NS + "connectionString" );

    /**
     * <i>OWL Data-type Property: </i>isCommonRole
     * <br><i>Type: </i>public
     */
    public static final Property isCommonRole = ResourceFactory.createProperty( NS + "isCommonRole" );

    /**
     * <i>OWL Data-type Property: </i>isImplicit
     * <br><i>Type: </i>public
     */
    public static final Property isImplicit = ResourceFactory.createProperty( NS + "isImplicit" );

    /**
     * <i>OWL Data-type Property: </i>isInherited
     * <br><i>Type: </i>public
     */
    public static final Property isInherited = ResourceFactory.createProperty( NS + "isInherited" );

    /**
     * <i>OWL Data-type Property: </i>isOracleMaintained
     * <br><i>Type: </i>public
     */
    public static final Property isOracleMaintained = ResourceFactory.createProperty( NS + "isOracleMaintained" );

    /**
     * <i>OWL Data-type Property: </i>packageBodyDefinition
     * <br><i>Type: </i>public
     */
    public static final Property packageBodyDefinition = ResourceFactory.createProperty( NS + "packageBodyDefinition" );

    /**
     * <i>OWL Data-type Property: </i>packageSpecification
     * <br><i>Type: </i>public
     */
    public static final Property packageSpecification = ResourceFactory.createProperty( NS + "packageSpecification" );

    /**
     * <it>OWL RDF Property: </it>roleExternalName
     * <br><i>Type: </i>public
     */
    public static final Property roleExternalName = ResourceFactory.createProperty( NS + "roleExternalName" );

    /**
     * <it>OWL Instance: </it>ROLE_AUTHENTICATION_TYPE_APPLICATION
     * <br><i>Type: </i>public
     */
    public static final Resource ROLE_AUTHENTICATION_TYPE_APPLICATION = ResourceFactory.createResource( NS + "ROLE_AUTHENTICATION_TYPE_APPLICATION" );

    /**
     * <it>OWL Instance: </it>ROLE_AUTHENTICATION_TYPE_EXTERNAL
     * <br><i>Type: </i>public
     */
    public static final Resource ROLE_AUTHENTICATION_TYPE_EXTERNAL = ResourceFactory.createResource( NS + "ROLE_AUTHENTICATION_TYPE_EXTERNAL" );

    /**
     * <it>OWL Instance: </it>ROLE_AUTHENTICATION_TYPE_GLOBAL
     * <br><i>Type: </i>public
     */
    public static final Resource ROLE_AUTHENTICATION_TYPE_GLOBAL = ResourceFactory.createResource( NS + "ROLE_AUTHENTICATION_TYPE_GLOBAL" );

    /**
     * <it>OWL Instance: </it>ROLE_AUTHENTICATION_TYPE_NONE
     * <br><i>Type: </i>public
     */
    public static final Resource ROLE_AUTHENTICATION_TYPE_NONE = ResourceFactory.createResource( NS + "ROLE_AUTHENTICATION_TYPE_NONE" );

    /**
     * <it>OWL Instance: </it>ROLE_AUTHENTICATION_TYPE_PASSWORD
     * <br><i>Type: </i>public
     */
    public static final Resource ROLE_AUTHENTICATION_TYPE_PASSWORD = ResourceFactory.createResource( NS + "ROLE_AUTHENTICATION_TYPE_PASSWORD" );

}
