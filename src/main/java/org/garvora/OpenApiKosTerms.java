/*
 * Defines the RDF vocabulary of an OpenAPI extension as Jena resources and properties, four enums
 * that map string labels onto individuals of that vocabulary, and a generator that mints IRIs and
 * wraps them in typed entity objects. Callers get a StatefulGenerator from one of the
 * statefulGenerator factories. That choice fixes, for the generator's lifetime, whether entities
 * are built on a Jena Model or on a TripleSink, and which iriBase goes into every minted IRI. Each
 * entity kind has a coinXIri method that returns the IRI string and a generateX method that builds
 * the matching XImpl on that IRI. The Mint-based overloads hand IRI construction to a
 * caller-supplied mint, while the deprecated positional overloads pass fixed tag strings and
 * identifiers to the inherited coinIriFromHash.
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
import org.garvora.openapi.Api;
import org.garvora.openapi.ApiImpl;
import org.garvora.openapi.ApiIriParameters;
import org.garvora.openapi.ApiMint;
import org.garvora.openapi.OpenAPITag;
import org.garvora.openapi.OpenAPITagImpl;
import org.garvora.openapi.OpenAPITagIriParameters;
import org.garvora.openapi.OpenAPITagMint;
import org.garvora.openapi.Operation;
import org.garvora.openapi.OperationImpl;
import org.garvora.openapi.OperationIriParameters;
import org.garvora.openapi.OperationMint;
import org.garvora.openapi.OperationParameter;
import org.garvora.openapi.OperationParameterImpl;
import org.garvora.openapi.OperationParameterIriParameters;
import org.garvora.openapi.OperationParameterMint;
import org.garvora.openapi.Path;
import org.garvora.openapi.PathImpl;
import org.garvora.openapi.PathIriParameters;
import org.garvora.openapi.PathMint;
import org.garvora.openapi.PayloadContent;
import org.garvora.openapi.PayloadContentImpl;
import org.garvora.openapi.PayloadContentIriParameters;
import org.garvora.openapi.PayloadContentMint;
import org.garvora.openapi.RequestBody;
import org.garvora.openapi.RequestBodyImpl;
import org.garvora.openapi.RequestBodyIriParameters;
import org.garvora.openapi.RequestBodyMint;
import org.garvora.openapi.Response;
import org.garvora.openapi.ResponseImpl;
import org.garvora.openapi.ResponseIriParameters;
import org.garvora.openapi.ResponseMint;
import org.garvora.openapi.SecurityScheme;
import org.garvora.openapi.SecuritySchemeImpl;
import org.garvora.openapi.SecuritySchemeIriParameters;
import org.garvora.openapi.SecuritySchemeMint;
import org.garvora.openapi.Webhook;
import org.garvora.openapi.WebhookDefinition;
import org.garvora.openapi.WebhookDefinitionImpl;
import org.garvora.openapi.WebhookDefinitionIriParameters;
import org.garvora.openapi.WebhookDefinitionMint;
import org.garvora.openapi.WebhookImpl;
import org.garvora.openapi.WebhookIriParameters;
import org.garvora.openapi.WebhookMint;
import org.garvora.sink.TripleSink;

/**
 * Holds only static members and nested types; the vocabulary constants are created once when the
 * class initializes and are shared by every enum and generator.
 */
public class OpenApiKosTerms {
    /**
     * Namespace of every term below. The term constants spell out their full IRI literally rather
     * than building on NS, so editing this value alone leaves their IRIs unchanged. It equals the
     * "kos-openapi" entry of CANONICAL_NS_MAP.
     */
    public static final String NS = "https://open-kos.org/ext/kos-openapi/";
    /**
     * Prefix-to-namespace pairs. Guava's ImmutableMap iterates in insertion order and rejects put
     * or remove with UnsupportedOperationException. Its builder fails at build() when a key is
     * added twice, so a duplicated prefix here aborts class initialization.
     */
    public static final Map<String,String> CANONICAL_NS_MAP= ImmutableMap.<String,String>builder()
        .put("kos-codegen", "https://open-kos.org/codegen/")
        .put("kos-object-schema", "https://open-kos.org/ext/kos-object-schema/")
        .put("kos-openapi", "https://open-kos.org/ext/kos-openapi/")
        .put("owl", "http://www.w3.org/2002/07/owl#")
        .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
        .put("xml", "http://www.w3.org/XML/1998/namespace")
        .put("xsd", "http://www.w3.org/2001/XMLSchema#")
        .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
        .put("prov", "http://www.w3.org/ns/prov#")
        .put("kos", "https://open-kos.org/schema/")
        .build();
    /**
     * Class terms. ResourceFactory creates resources that belong to no Model, so these constants
     * can be reused in statements for any Model or sink without carrying state between them.
     */
    public static final Resource Api = createResource("https://open-kos.org/ext/kos-openapi/Api");
    public static final Resource ApiKeyLocation = createResource("https://open-kos.org/ext/kos-openapi/ApiKeyLocation");
    public static final Resource Contentable = createResource("https://open-kos.org/ext/kos-openapi/Contentable");
    public static final Resource OpenAPIResource = createResource("https://open-kos.org/ext/kos-openapi/OpenAPIResource");
    public static final Resource OpenAPITag = createResource("https://open-kos.org/ext/kos-openapi/OpenAPITag");
    public static final Resource Operation = createResource("https://open-kos.org/ext/kos-openapi/Operation");
    public static final Resource OperationParameter = createResource("https://open-kos.org/ext/kos-openapi/OperationParameter");
    public static final Resource OperationType = createResource("https://open-kos.org/ext/kos-openapi/OperationType");
    public static final Resource ParameterLocation = createResource("https://open-kos.org/ext/kos-openapi/ParameterLocation");
    public static final Resource Path = createResource("https://open-kos.org/ext/kos-openapi/Path");
    public static final Resource PayloadContent = createResource("https://open-kos.org/ext/kos-openapi/PayloadContent");
    public static final Resource RequestBody = createResource("https://open-kos.org/ext/kos-openapi/RequestBody");
    public static final Resource Response = createResource("https://open-kos.org/ext/kos-openapi/Response");
    public static final Resource SecurityScheme = createResource("https://open-kos.org/ext/kos-openapi/SecurityScheme");
    public static final Resource SecuritySchemeType = createResource("https://open-kos.org/ext/kos-openapi/SecuritySchemeType");
    public static final Resource Webhook = createResource("https://open-kos.org/ext/kos-openapi/Webhook");
    public static final Resource WebhookDefinition = createResource("https://open-kos.org/ext/kos-openapi/WebhookDefinition");
    /**
     * Property terms, in two alphabetical runs. Nothing here records whether a property takes a
     * resource or a literal; the code that writes the triple decides that.
     */
    public static final Property containsPath = createProperty("https://open-kos.org/ext/kos-openapi/containsPath");
    public static final Property containsSchema = createProperty("https://open-kos.org/ext/kos-openapi/containsSchema");
    public static final Property containsSecurityScheme = createProperty("https://open-kos.org/ext/kos-openapi/containsSecurityScheme");
    public static final Property containsTag = createProperty("https://open-kos.org/ext/kos-openapi/containsTag");
    public static final Property containsWebhook = createProperty("https://open-kos.org/ext/kos-openapi/containsWebhook");
    public static final Property hasContent = createProperty("https://open-kos.org/ext/kos-openapi/hasContent");
    public static final Property hasDefinition = createProperty("https://open-kos.org/ext/kos-openapi/hasDefinition");
    public static final Property hasOperation = createProperty("https://open-kos.org/ext/kos-openapi/hasOperation");
    public static final Property hasOperationType = createProperty("https://open-kos.org/ext/kos-openapi/hasOperationType");
    public static final Property hasParameter = createProperty("https://open-kos.org/ext/kos-openapi/hasParameter");
    public static final Property hasRequestBody = createProperty("https://open-kos.org/ext/kos-openapi/hasRequestBody");
    public static final Property hasResponse = createProperty("https://open-kos.org/ext/kos-openapi/hasResponse");
    public static final Property hasSecuritySchemeType = createProperty("https://open-kos.org/ext/kos-openapi/hasSecuritySchemeType");
    public static final Property locatedIn = createProperty("https://open-kos.org/ext/kos-openapi/locatedIn");
    public static final Property usesKeyAt = createProperty("https://open-kos.org/ext/kos-openapi/usesKeyAt");
    public static final Property usesSchema = createProperty("https://open-kos.org/ext/kos-openapi/usesSchema");
    /**
     * Second alphabetical run of properties, independent of the first.
     */
    public static final Property bodyRequired = createProperty("https://open-kos.org/ext/kos-openapi/bodyRequired");
    public static final Property deprecated = createProperty("https://open-kos.org/ext/kos-openapi/deprecated");
    public static final Property documentVersion = createProperty("https://open-kos.org/ext/kos-openapi/documentVersion");
    public static final Property externalDocsDescription = createProperty("https://open-kos.org/ext/kos-openapi/externalDocsDescription");
    public static final Property externalDocsUrl = createProperty("https://open-kos.org/ext/kos-openapi/externalDocsUrl");
    public static final Property httpScheme = createProperty("https://open-kos.org/ext/kos-openapi/httpScheme");
    public static final Property mediaType = createProperty("https://open-kos.org/ext/kos-openapi/mediaType");
    public static final Property openIdConnectUrl = createProperty("https://open-kos.org/ext/kos-openapi/openIdConnectUrl");
    public static final Property openapiVersion = createProperty("https://open-kos.org/ext/kos-openapi/openapiVersion");
    public static final Property operationId = createProperty("https://open-kos.org/ext/kos-openapi/operationId");
    public static final Property parameterName = createProperty("https://open-kos.org/ext/kos-openapi/parameterName");
    public static final Property parameterRequired = createProperty("https://open-kos.org/ext/kos-openapi/parameterRequired");
    public static final Property pathReferencedDefinition = createProperty("https://open-kos.org/ext/kos-openapi/pathReferencedDefinition");
    public static final Property responseStatusCode = createProperty("https://open-kos.org/ext/kos-openapi/responseStatusCode");
    public static final Property termsOfService = createProperty("https://open-kos.org/ext/kos-openapi/termsOfService");
    /**
     * Named individuals, each paired with exactly one enum constant below; that enum's TYPE_TERM
     * gives the class term to use with it, e.g. API_KEY_LOCATION_HEADER goes with ApiKeyLocation.
     */
    public static final Resource API_KEY_LOCATION_COOKIE = createResource("https://open-kos.org/ext/kos-openapi/API_KEY_LOCATION_COOKIE");
    public static final Resource API_KEY_LOCATION_HEADER = createResource("https://open-kos.org/ext/kos-openapi/API_KEY_LOCATION_HEADER");
    public static final Resource API_KEY_LOCATION_QUERY = createResource("https://open-kos.org/ext/kos-openapi/API_KEY_LOCATION_QUERY");
    /**
     * Operation type individuals; the matching OperationTypeEnum labels are mixed-case forms such
     * as "Operation_Type_Get", not bare HTTP method names.
     */
    public static final Resource OPERATION_TYPE_DELETE = createResource("https://open-kos.org/ext/kos-openapi/OPERATION_TYPE_DELETE");
    public static final Resource OPERATION_TYPE_GET = createResource("https://open-kos.org/ext/kos-openapi/OPERATION_TYPE_GET");
    public static final Resource OPERATION_TYPE_HEAD = createResource("https://open-kos.org/ext/kos-openapi/OPERATION_TYPE_HEAD");
    public static final Resource OPERATION_TYPE_OPTIONS = createResource("https://open-kos.org/ext/kos-openapi/OPERATION_TYPE_OPTIONS");
    public static final Resource OPERATION_TYPE_PATCH = createResource("https://open-kos.org/ext/kos-openapi/OPERATION_TYPE_PATCH");
    public static final Resource OPERATION_TYPE_POST = createResource("https://open-kos.org/ext/kos-openapi/OPERATION_TYPE_POST");
    public static final Resource OPERATION_TYPE_PUT = createResource("https://open-kos.org/ext/kos-openapi/OPERATION_TYPE_PUT");
    public static final Resource OPERATION_TYPE_TRACE = createResource("https://open-kos.org/ext/kos-openapi/OPERATION_TYPE_TRACE");
    /**
     * Parameter locations. Three of these share their labels with the API key locations above but
     * are distinct IRIs.
     */
    public static final Resource PARAMETER_LOCATION_COOKIE = createResource("https://open-kos.org/ext/kos-openapi/PARAMETER_LOCATION_COOKIE");
    public static final Resource PARAMETER_LOCATION_HEADER = createResource("https://open-kos.org/ext/kos-openapi/PARAMETER_LOCATION_HEADER");
    public static final Resource PARAMETER_LOCATION_PATH = createResource("https://open-kos.org/ext/kos-openapi/PARAMETER_LOCATION_PATH");
    public static final Resource PARAMETER_LOCATION_QUERY = createResource("https://open-kos.org/ext/kos-openapi/PARAMETER_LOCATION_QUERY");
    /**
     * Security scheme type individuals, one per SecuritySchemeTypeEnum constant.
     */
    public static final Resource SECURITY_SCHEME_TYPE_API_KEY = createResource("https://open-kos.org/ext/kos-openapi/SECURITY_SCHEME_TYPE_API_KEY");
    public static final Resource SECURITY_SCHEME_TYPE_HTTP = createResource("https://open-kos.org/ext/kos-openapi/SECURITY_SCHEME_TYPE_HTTP");
    public static final Resource SECURITY_SCHEME_TYPE_MUTUAL_TLS = createResource("https://open-kos.org/ext/kos-openapi/SECURITY_SCHEME_TYPE_MUTUAL_TLS");
    public static final Resource SECURITY_SCHEME_TYPE_OAUTH2 = createResource("https://open-kos.org/ext/kos-openapi/SECURITY_SCHEME_TYPE_OAUTH2");
    public static final Resource SECURITY_SCHEME_TYPE_OPEN_ID_CONNECT = createResource("https://open-kos.org/ext/kos-openapi/SECURITY_SCHEME_TYPE_OPEN_ID_CONNECT");

    /**
     * Entry point for a generator whose entities are built on the given Jena Model. The
     * StatefulGenerator constructors are package-private, so code outside this package must go
     * through these factories.
     */
    public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
        return new StatefulGenerator(model, iriBase);
    }

    /**
     * Entry point for a generator whose entities are built on a TripleSink; no Model is kept in
     * this case.
     */
    public static StatefulGenerator statefulGenerator(TripleSink sink, String iriBase) {
        return new StatefulGenerator(sink, iriBase);
    }

    /**
     * Maps API key location labels to their individuals. All four enums follow one pattern: label
     * is the exact text that lookup matches and toString returns, term is the individual, and
     * TYPE_TERM is its class.
     */
    public static enum ApiKeyLocationEnum implements KosTermEnum {
        cookie("cookie", API_KEY_LOCATION_COOKIE),
        header("header", API_KEY_LOCATION_HEADER),
        query("query", API_KEY_LOCATION_QUERY);

        /**
         * Class term shared by every constant of this enum, for callers that need the type
         * alongside getTerm().
         */
        public static final Resource TYPE_TERM = OpenApiKosTerms.ApiKeyLocation;
        private final String label;
        private final Resource term;

        ApiKeyLocationEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }
        /**
         * Individual to use as a triple object when recording this location.
         */
        public Resource getTerm() {
            return term;
        }
        /**
         * In every enum here, each label equals its constant's name, so toString() and name()
         * agree and valueOf accepts the same strings as lookup. The difference is that valueOf
         * throws on an unknown string, while lookup returns null.
         */
        public String toString() {
            return label;
        }
        /**
         * String.valueOf turns any argument into text first. A null argument becomes "null", which
         * matches no label, so null is returned. An enum constant becomes its label through
         * toString, so lookup(header) returns header. Matching is exact and case-sensitive:
         * "query" gives query, whose getTerm() is API_KEY_LOCATION_QUERY, while "Query" gives
         * null. The scan walks the constants in declaration order; labels are distinct, so at most
         * one can match.
         */
        public static ApiKeyLocationEnum lookup(Object value) {
            return EnumSet.allOf(ApiKeyLocationEnum.class).stream()
                .filter((v) -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Labels carry the Operation_Type_ prefix, so lookup("get") and lookup("GET") both return
     * null. Only "Operation_Type_Get" yields Operation_Type_Get, whose term is OPERATION_TYPE_GET,
     * so a raw HTTP method name must be rewritten into this form before lookup.
     */
    public static enum OperationTypeEnum implements KosTermEnum {
        Operation_Type_Delete("Operation_Type_Delete", OPERATION_TYPE_DELETE),
        Operation_Type_Get("Operation_Type_Get", OPERATION_TYPE_GET),
        Operation_Type_Head("Operation_Type_Head", OPERATION_TYPE_HEAD),
        Operation_Type_Options("Operation_Type_Options", OPERATION_TYPE_OPTIONS),
        Operation_Type_Patch("Operation_Type_Patch", OPERATION_TYPE_PATCH),
        Operation_Type_Post("Operation_Type_Post", OPERATION_TYPE_POST),
        Operation_Type_Put("Operation_Type_Put", OPERATION_TYPE_PUT),
        Operation_Type_Trace("Operation_Type_Trace", OPERATION_TYPE_TRACE);

        public static final Resource TYPE_TERM = OpenApiKosTerms.OperationType;
        private final String label;
        private final Resource term;

        OperationTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }
        /**
         * Individual for this operation type, e.g. OPERATION_TYPE_POST for Operation_Type_Post.
         */
        public Resource getTerm() {
            return term;
        }
        public String toString() {
            return label;
        }
        /**
         * Same exact, case-sensitive scan as ApiKeyLocationEnum.lookup; unknown text and null
         * input both give null.
         */
        public static OperationTypeEnum lookup(Object value) {
            return EnumSet.allOf(OperationTypeEnum.class).stream()
                .filter((v) -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * The labels cookie, header and query coincide with ApiKeyLocationEnum's, so the same string
     * resolves to a different individual depending on which lookup is called. "header" gives
     * PARAMETER_LOCATION_HEADER here and API_KEY_LOCATION_HEADER there. Only "path" is unique to
     * this enum.
     */
    public static enum ParameterLocationEnum implements KosTermEnum {
        cookie("cookie", PARAMETER_LOCATION_COOKIE),
        header("header", PARAMETER_LOCATION_HEADER),
        path("path", PARAMETER_LOCATION_PATH),
        query("query", PARAMETER_LOCATION_QUERY);

        public static final Resource TYPE_TERM = OpenApiKosTerms.ParameterLocation;
        private final String label;
        private final Resource term;

        ParameterLocationEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }
        /**
         * Individual for this parameter location, e.g. PARAMETER_LOCATION_PATH for path.
         */
        public Resource getTerm() {
            return term;
        }
        public String toString() {
            return label;
        }
        /**
         * Returns null for anything other than the four exact lowercase labels, including null
         * input.
         */
        public static ParameterLocationEnum lookup(Object value) {
            return EnumSet.allOf(ParameterLocationEnum.class).stream()
                .filter((v) -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Labels use underscores, so only "api_key", "http", "mutual_tls", "oauth2" and
     * "open_id_connect" match. Spellings such as "apiKey" or "mutualTLS" make lookup return null.
     */
    public static enum SecuritySchemeTypeEnum implements KosTermEnum {
        api_key("api_key", SECURITY_SCHEME_TYPE_API_KEY),
        http("http", SECURITY_SCHEME_TYPE_HTTP),
        mutual_tls("mutual_tls", SECURITY_SCHEME_TYPE_MUTUAL_TLS),
        oauth2("oauth2", SECURITY_SCHEME_TYPE_OAUTH2),
        open_id_connect("open_id_connect", SECURITY_SCHEME_TYPE_OPEN_ID_CONNECT);

        public static final Resource TYPE_TERM = OpenApiKosTerms.SecuritySchemeType;
        private final String label;
        private final Resource term;

        SecuritySchemeTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }
        /**
         * Individual for this scheme type, e.g. SECURITY_SCHEME_TYPE_OAUTH2 for oauth2.
         */
        public Resource getTerm() {
            return term;
        }
        public String toString() {
            return label;
        }
        /**
         * Exact, case-sensitive match on label; null or unknown input gives null.
         */
        public static SecuritySchemeTypeEnum lookup(Object value) {
            return EnumSet.allOf(SecuritySchemeTypeEnum.class).stream()
                .filter((v) -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Holds the backing store and the IRI base used for minting. Which of model and sink is set
     * depends on the constructor that ran, and every generateX tests model != null to pick the
     * XImpl constructor, so all entities from one generator go to the same store. The fields are
     * final, so the store and base cannot change after construction.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {
        /**
         * Set only by the Model constructor; null when the generator was built on a sink.
         */
        private final Model model;
        /**
         * Set only by the sink constructor; null when the generator was built on a Model.
         */
        private final TripleSink sink;
        /**
         * Prefix passed first to every mint.coinIri call and to every coinIriFromHash call, so
         * every IRI this generator coins is derived with it.
         */
        private final String iriBase;

        /**
         * If model is null here, both fields end up null, and every generateX then takes the sink
         * branch with a null sink.
         */
        StatefulGenerator(Model model, String iriBase) {
            this.model = model;
            this.sink = null;
            this.iriBase = iriBase;
        }

        /**
         * Leaves model null, so every generateX takes the sink branch.
         */
        StatefulGenerator(TripleSink sink, String iriBase) {
            this.model = null;
            this.sink = sink;
            this.iriBase = iriBase;
        }

        /**
         * The argument order here is iriBase, the tag "openapi-api", context, subContext, the tag
         * again, environmentQualifier, apiDocumentId and apiDocumentVersion. This order is exactly
         * what coinIriFromHash receives, so reordering it changes the input for IRIs already in
         * use.
         */
        @Deprecated(forRemoval = true)
        public String coinApiIri(String context, String subContext, String environmentQualifier, String apiDocumentId, String apiDocumentVersion) {
            return coinIriFromHash(iriBase, "openapi-api", context, subContext, "openapi-api", environmentQualifier, apiDocumentId, apiDocumentVersion);
        }

        /**
         * Only the chosen branch of the conditional runs, so the IRI is coined once per call. The
         * ApiImpl is bound to the model when one is present, and to the sink otherwise.
         */
        @Deprecated(forRemoval = true)
        public Api generateApi(String context, String subContext, String environmentQualifier, String apiDocumentId, String apiDocumentVersion) {
            return model != null ? new ApiImpl(model, coinApiIri(context, subContext, environmentQualifier, apiDocumentId, apiDocumentVersion)) : new ApiImpl(sink, coinApiIri(context, subContext, environmentQualifier, apiDocumentId, apiDocumentVersion));
        }

        /**
         * Without environmentQualifier, apiDocumentId follows the repeated tag directly. This
         * overload and the five-argument one therefore pass different component lists for the same
         * document, so keep to one form for any given entity.
         */
        @Deprecated(forRemoval = true)
        public String coinApiIri(String context, String subContext, String apiDocumentId, String apiDocumentVersion) {
            return coinIriFromHash(iriBase, "openapi-api", context, subContext, "openapi-api", apiDocumentId, apiDocumentVersion);
        }

        /**
         * Same model-or-sink choice as the qualifier variant; the IRI comes from the four-argument
         * coinApiIri.
         */
        @Deprecated(forRemoval = true)
        public Api generateApi(String context, String subContext, String apiDocumentId, String apiDocumentVersion) {
            return model != null ? new ApiImpl(model, coinApiIri(context, subContext, apiDocumentId, apiDocumentVersion)) : new ApiImpl(sink, coinApiIri(context, subContext, apiDocumentId, apiDocumentVersion));
        }

        /**
         * The generator contributes only iriBase. The structure of the IRI is decided entirely by
         * the supplied ApiMint and its parameters object.
         */
        public String coinApiIri(ApiIriParameters parameters, ApiMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Coins through coinApiIri, so a subclass overriding coinApiIri changes this method's
         * result too. The new ApiImpl is bound to the model if present, else to the sink.
         */
        public Api generateApi(ApiIriParameters parameters, ApiMint mint) {
            return model != null ? new ApiImpl(model, coinApiIri(parameters, mint)) : new ApiImpl(sink, coinApiIri(parameters, mint));
        }

        /**
         * Tag components: the tag "openapi-tag", context, subContext, the tag again,
         * apiDocumentId, apiDocumentVersion and tagName. Because the document id and version are
         * included, one tag name in two document versions gets two different component lists.
         */
        @Deprecated(forRemoval = true)
        public String coinOpenAPITagIri(String context, String subContext, String apiDocumentId, String apiDocumentVersion, String tagName) {
            return coinIriFromHash(iriBase, "openapi-tag", context, subContext, "openapi-tag", apiDocumentId, apiDocumentVersion, tagName);
        }

        /**
         * Builds an OpenAPITagImpl on the IRI from the matching positional coinOpenAPITagIri, on
         * whichever store the generator holds.
         */
        @Deprecated(forRemoval = true)
        public OpenAPITag generateOpenAPITag(String context, String subContext, String apiDocumentId, String apiDocumentVersion, String tagName) {
            return model != null ? new OpenAPITagImpl(model, coinOpenAPITagIri(context, subContext, apiDocumentId, apiDocumentVersion, tagName)) : new OpenAPITagImpl(sink, coinOpenAPITagIri(context, subContext, apiDocumentId, apiDocumentVersion, tagName));
        }

        /**
         * Mint-based form; like coinApiIri, the only thing added is iriBase.
         */
        public String coinOpenAPITagIri(OpenAPITagIriParameters parameters, OpenAPITagMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Uses the mint-based coinOpenAPITagIri, then binds the tag to the model or the sink.
         */
        public OpenAPITag generateOpenAPITag(OpenAPITagIriParameters parameters, OpenAPITagMint mint) {
            return model != null ? new OpenAPITagImpl(model, coinOpenAPITagIri(parameters, mint)) : new OpenAPITagImpl(sink, coinOpenAPITagIri(parameters, mint));
        }

        /**
         * Qualifier variant: environmentQualifier sits between the repeated tag and apiDocumentId,
         * matching the layout of the qualified coinApiIri.
         */
        @Deprecated(forRemoval = true)
        public String coinOpenAPITagIri(String context, String subContext, String environmentQualifier, String apiDocumentId, String apiDocumentVersion, String tagName) {
            return coinIriFromHash(iriBase, "openapi-tag", context, subContext, "openapi-tag", environmentQualifier, apiDocumentId, apiDocumentVersion, tagName);
        }

        /**
         * Same store choice as the unqualified generateOpenAPITag, using the qualified IRI.
         */
        @Deprecated(forRemoval = true)
        public OpenAPITag generateOpenAPITag(String context, String subContext, String environmentQualifier, String apiDocumentId, String apiDocumentVersion, String tagName) {
            return model != null ? new OpenAPITagImpl(model, coinOpenAPITagIri(context, subContext, environmentQualifier, apiDocumentId, apiDocumentVersion, tagName)) : new OpenAPITagImpl(sink, coinOpenAPITagIri(context, subContext, environmentQualifier, apiDocumentId, apiDocumentVersion, tagName));
        }

        /**
         * Worked example: context "c", subContext "s", apiDocumentId "d", apiDocumentVersion "1",
         * path "/pets" and operationId "listPets" reach coinIriFromHash as (iriBase,
         * "openapi-operation", "c", "s", "openapi-operation", "d", "1", "/pets", "listPets"). Both
         * the path and the operationId are passed.
         */
        @Deprecated(forRemoval = true)
        public String coinOperationIri(String context, String subContext, String apiDocumentId, String apiDocumentVersion, String path, String operationId) {
            return coinIriFromHash(iriBase, "openapi-operation", context, subContext, "openapi-operation", apiDocumentId, apiDocumentVersion, path, operationId);
        }

        /**
         * Builds an OperationImpl on the unqualified operation IRI; the model is preferred when
         * present.
         */
        @Deprecated(forRemoval = true)
        public Operation generateOperation(String context, String subContext, String apiDocumentId, String apiDocumentVersion, String path, String operationId) {
            return model != null ? new OperationImpl(model, coinOperationIri(context, subContext, apiDocumentId, apiDocumentVersion, path, operationId)) : new OperationImpl(sink, coinOperationIri(context, subContext, apiDocumentId, apiDocumentVersion, path, operationId));
        }

        /**
         * Inserts environmentQualifier after the repeated "openapi-operation" tag, ahead of
         * apiDocumentId.
         */
        @Deprecated(forRemoval = true)
        public String coinOperationIri(String context, String subContext, String environmentQualifier, String apiDocumentId, String apiDocumentVersion, String path, String operationId) {
            return coinIriFromHash(iriBase, "openapi-operation", context, subContext, "openapi-operation", environmentQualifier, apiDocumentId, apiDocumentVersion, path, operationId);
        }

        /**
         * Qualified counterpart of the generateOperation above; it differs only in which
         * coinOperationIri it calls.
         */
        @Deprecated(forRemoval = true)
        public Operation generateOperation(String context, String subContext, String environmentQualifier, String apiDocumentId, String apiDocumentVersion, String path, String operationId) {
            return model != null ? new OperationImpl(model, coinOperationIri(context, subContext, environmentQualifier, apiDocumentId, apiDocumentVersion, path, operationId)) : new OperationImpl(sink, coinOperationIri(context, subContext, environmentQualifier, apiDocumentId, apiDocumentVersion, path, operationId));
        }

        /**
         * Delegates entirely to the OperationMint, with this generator's iriBase.
         */
        public String coinOperationIri(OperationIriParameters parameters, OperationMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Coins once through the mint-based coinOperationIri, then wraps the IRI in an
         * OperationImpl on the generator's store.
         */
        public Operation generateOperation(OperationIriParameters parameters, OperationMint mint) {
            return model != null ? new OperationImpl(model, coinOperationIri(parameters, mint)) : new OperationImpl(sink, coinOperationIri(parameters, mint));
        }

        /**
         * Parameter components extend the operation's list with parameterName. A parameter named
         * "id" under two different operations therefore gets different inputs, because path and
         * operationId differ.
         */
        @Deprecated(forRemoval = true)
        public String coinOperationParameterIri(String context, String subContext, String apiDocumentId, String apiDocumentVersion, String path, String operationId, String parameterName) {
            return coinIriFromHash(iriBase, "openapi-operation-parameter", context, subContext, "openapi-operation-parameter", apiDocumentId, apiDocumentVersion, path, operationId, parameterName);
        }

        /**
         * Builds an OperationParameterImpl on the unqualified parameter IRI.
         */
        @Deprecated(forRemoval = true)
        public OperationParameter generateOperationParameter(String context, String subContext, String apiDocumentId, String apiDocumentVersion, String path, String operationId, String parameterName) {
            return model != null ? new OperationParameterImpl(model, coinOperationParameterIri(context, subContext, apiDocumentId, apiDocumentVersion, path, operationId, parameterName)) : new OperationParameterImpl(sink, coinOperationParameterIri(context, subContext, apiDocumentId, apiDocumentVersion, path, operationId, parameterName));
        }

        /**
         * Qualified form: the same list with environmentQualifier after the repeated
         * "openapi-operation-parameter" tag.
         */
        @Deprecated(forRemoval = true)
        public String coinOperationParameterIri(String context, String subContext, String environmentQualifier, String apiDocumentId, String apiDocumentVersion, String path, String operationId, String parameterName) {
            return coinIriFromHash(iriBase, "openapi-operation-parameter", context, subContext, "openapi-operation-parameter", environmentQualifier, apiDocumentId, apiDocumentVersion, path, operationId, parameterName);
        }

        /**
         * Qualified counterpart of generateOperationParameter; the store choice is unchanged.
         */
        @Deprecated(forRemoval = true)
        public OperationParameter generateOperationParameter(String context, String subContext, String environmentQualifier, String apiDocumentId, String apiDocumentVersion, String path, String operationId, String parameterName) {
            return model != null ? new OperationParameterImpl(model, coinOperationParameterIri(context, subContext, environmentQualifier, apiDocumentId, apiDocumentVersion, path, operationId, parameterName)) : new OperationParameterImpl(sink, coinOperationParameterIri(context, subContext, environmentQualifier, apiDocumentId, apiDocumentVersion, path, operationId, parameterName));
        }

        /**
         * Delegates to the OperationParameterMint with iriBase; the parameters object supplies
         * everything else.
         */
        public String coinOperationParameterIri(OperationParameterIriParameters parameters, OperationParameterMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Mint-based IRI, wrapped in an OperationParameterImpl on the model or the sink.
         */
        public OperationParameter generateOperationParameter(OperationParameterIriParameters parameters, OperationParameterMint mint) {
            return model != null ? new OperationParameterImpl(model, coinOperationParameterIri(parameters, mint)) : new OperationParameterImpl(sink, coinOperationParameterIri(parameters, mint));
        }

        /**
         * Path components end with the path string itself, with no operation. Paths that differ
         * only in spelling, such as a trailing slash, produce different inputs.
         */
        @Deprecated(forRemoval = true)
        public String coinPathIri(String context, String subContext, String apiDocumentId, String apiDocumentVersion, String path) {
            return coinIriFromHash(iriBase, "openapi-path", context, subContext, "openapi-path", apiDocumentId, apiDocumentVersion, path);
        }

        /**
         * Builds a PathImpl on the unqualified path IRI.
         */
        @Deprecated(forRemoval = true)
        public Path generatePath(String context, String subContext, String apiDocumentId, String apiDocumentVersion, String path) {
            return model != null ? new PathImpl(model, coinPathIri(context, subContext, apiDocumentId, apiDocumentVersion, path)) : new PathImpl(sink, coinPathIri(context, subContext, apiDocumentId, apiDocumentVersion, path));
        }

        /**
         * Qualified path IRI: environmentQualifier is inserted before apiDocumentId.
         */
        @Deprecated(forRemoval = true)
        public String coinPathIri(String context, String subContext, String environmentQualifier, String apiDocumentId, String apiDocumentVersion, String path) {
            return coinIriFromHash(iriBase, "openapi-path", context, subContext, "openapi-path", environmentQualifier, apiDocumentId, apiDocumentVersion, path);
        }

        /**
         * Qualified counterpart of generatePath.
         */
        @Deprecated(forRemoval = true)
        public Path generatePath(String context, String subContext, String environmentQualifier, String apiDocumentId, String apiDocumentVersion, String path) {
            return model != null ? new PathImpl(model, coinPathIri(context, subContext, environmentQualifier, apiDocumentId, apiDocumentVersion, path)) : new PathImpl(sink, coinPathIri(context, subContext, environmentQualifier, apiDocumentId, apiDocumentVersion, path));
        }

        /**
         * Delegates to the PathMint with iriBase.
         */
        public String coinPathIri(PathIriParameters parameters, PathMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Mint-based path IRI wrapped in a PathImpl on the generator's store.
         */
        public Path generatePath(PathIriParameters parameters, PathMint mint) {
            return model != null ? new PathImpl(model, coinPathIri(parameters, mint)) : new PathImpl(sink, coinPathIri(parameters, mint));
        }

        /**
         * Payload content adds mediaType and payloadType after path and operationId. Two contents
         * of one operation with the same mediaType get the same inputs unless their payloadType
         * differs.
         */
        @Deprecated(forRemoval = true)
        public String coinPayloadContentIri(String context, String subContext, String apiDocumentId, String apiDocumentVersion, String path, String operationId, String mediaType, String payloadType) {
            return coinIriFromHash(iriBase, "openapi-payload-content", context, subContext, "openapi-payload-content", apiDocumentId, apiDocumentVersion, path, operationId, mediaType, payloadType);
        }

        /**
         * Builds a PayloadContentImpl on the unqualified payload-content IRI.
         */
        @Deprecated(forRemoval = true)
        public PayloadContent generatePayloadContent(String context, String subContext, String apiDocumentId, String apiDocumentVersion, String path, String operationId, String mediaType, String payloadType) {
            return model != null ? new PayloadContentImpl(model, coinPayloadContentIri(context, subContext, apiDocumentId, apiDocumentVersion, path, operationId, mediaType, payloadType)) : new PayloadContentImpl(sink, coinPayloadContentIri(context, subContext, apiDocumentId, apiDocumentVersion, path, operationId, mediaType, payloadType));
        }

        /**
         * Qualified form: the same eight identifiers preceded by environmentQualifier after the
         * repeated tag.
         */
        @Deprecated(forRemoval = true)
        public String coinPayloadContentIri(String context, String subContext, String environmentQualifier, String apiDocumentId, String apiDocumentVersion, String path, String operationId, String mediaType, String payloadType) {
            return coinIriFromHash(iriBase, "openapi-payload-content", context, subContext, "openapi-payload-content", environmentQualifier, apiDocumentId, apiDocumentVersion, path, operationId, mediaType, payloadType);
        }

        /**
         * Qualified counterpart of generatePayloadContent.
         */
        @Deprecated(forRemoval = true)
        public PayloadContent generatePayloadContent(String context, String subContext, String environmentQualifier, String apiDocumentId, String apiDocumentVersion, String path, String operationId, String mediaType, String payloadType) {
            return model != null ? new PayloadContentImpl(model, coinPayloadContentIri(context, subContext, environmentQualifier, apiDocumentId, apiDocumentVersion, path, operationId, mediaType, payloadType)) : new PayloadContentImpl(sink, coinPayloadContentIri(context, subContext, environmentQualifier, apiDocumentId, apiDocumentVersion, path, operationId, mediaType, payloadType));
        }

        /**
         * Delegates to the PayloadContentMint with iriBase.
         */
        public String coinPayloadContentIri(PayloadContentIriParameters parameters, PayloadContentMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Mint-based payload IRI wrapped in a PayloadContentImpl on the model or the sink.
         */
        public PayloadContent generatePayloadContent(PayloadContentIriParameters parameters, PayloadContentMint mint) {
            return model != null ? new PayloadContentImpl(model, coinPayloadContentIri(parameters, mint)) : new PayloadContentImpl(sink, coinPayloadContentIri(parameters, mint));
        }

        /**
         * A request body takes the same trailing components as an Operation, path and operationId,
         * so only the "openapi-request-body" tag separates their inputs. This form yields one
         * component list per operation.
         */
        @Deprecated(forRemoval = true)
        public String coinRequestBodyIri(String context, String subContext, String apiDocumentId, String apiDocumentVersion, String path, String operationId) {
            return coinIriFromHash(iriBase, "openapi-request-body", context, subContext, "openapi-request-body", apiDocumentId, apiDocumentVersion, path, operationId);
        }

        /**
         * Builds a RequestBodyImpl on the unqualified request-body IRI.
         */
        @Deprecated(forRemoval = true)
        public RequestBody generateRequestBody(String context, String subContext, String apiDocumentId, String apiDocumentVersion, String path, String operationId) {
            return model != null ? new RequestBodyImpl(model, coinRequestBodyIri(context, subContext, apiDocumentId, apiDocumentVersion, path, operationId)) : new RequestBodyImpl(sink, coinRequestBodyIri(context, subContext, apiDocumentId, apiDocumentVersion, path, operationId));
        }

        /**
         * Qualified request-body IRI, with environmentQualifier placed before apiDocumentId.
         */
        @Deprecated(forRemoval = true)
        public String coinRequestBodyIri(String context, String subContext, String environmentQualifier, String apiDocumentId, String apiDocumentVersion, String path, String operationId) {
            return coinIriFromHash(iriBase, "openapi-request-body", context, subContext, "openapi-request-body", environmentQualifier, apiDocumentId, apiDocumentVersion, path, operationId);
        }

        /**
         * Qualified counterpart of generateRequestBody.
         */
        @Deprecated(forRemoval = true)
        public RequestBody generateRequestBody(String context, String subContext, String environmentQualifier, String apiDocumentId, String apiDocumentVersion, String path, String operationId) {
            return model != null ? new RequestBodyImpl(model, coinRequestBodyIri(context, subContext, environmentQualifier, apiDocumentId, apiDocumentVersion, path, operationId)) : new RequestBodyImpl(sink, coinRequestBodyIri(context, subContext, environmentQualifier, apiDocumentId, apiDocumentVersion, path, operationId));
        }

        /**
         * Delegates to the RequestBodyMint with iriBase.
         */
        public String coinRequestBodyIri(RequestBodyIriParameters parameters, RequestBodyMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Mint-based request-body IRI wrapped in a RequestBodyImpl on the generator's store.
         */
        public RequestBody generateRequestBody(RequestBodyIriParameters parameters, RequestBodyMint mint) {
            return model != null ? new RequestBodyImpl(model, coinRequestBodyIri(parameters, mint)) : new RequestBodyImpl(sink, coinRequestBodyIri(parameters, mint));
        }

        /**
         * Response components add statusCode after operationId. It is a String passed through
         * unchanged, so differently written forms of one code produce different inputs.
         */
        @Deprecated(forRemoval = true)
        public String coinResponseIri(String context, String subContext, String apiDocumentId, String apiDocumentVersion, String path, String operationId, String statusCode) {
            return coinIriFromHash(iriBase, "openapi-response", context, subContext, "openapi-response", apiDocumentId, apiDocumentVersion, path, operationId, statusCode);
        }

        /**
         * Builds a ResponseImpl on the unqualified response IRI.
         */
        @Deprecated(forRemoval = true)
        public Response generateResponse(String context, String subContext, String apiDocumentId, String apiDocumentVersion, String path, String operationId, String statusCode) {
            return model != null ? new ResponseImpl(model, coinResponseIri(context, subContext, apiDocumentId, apiDocumentVersion, path, operationId, statusCode)) : new ResponseImpl(sink, coinResponseIri(context, subContext, apiDocumentId, apiDocumentVersion, path, operationId, statusCode));
        }

        /**
         * Qualified response IRI, with environmentQualifier after the repeated "openapi-response"
         * tag.
         */
        @Deprecated(forRemoval = true)
        public String coinResponseIri(String context, String subContext, String environmentQualifier, String apiDocumentId, String apiDocumentVersion, String path, String operationId, String statusCode) {
            return coinIriFromHash(iriBase, "openapi-response", context, subContext, "openapi-response", environmentQualifier, apiDocumentId, apiDocumentVersion, path, operationId, statusCode);
        }

        /**
         * Qualified counterpart of generateResponse.
         */
        @Deprecated(forRemoval = true)
        public Response generateResponse(String context, String subContext, String environmentQualifier, String apiDocumentId, String apiDocumentVersion, String path, String operationId, String statusCode) {
            return model != null ? new ResponseImpl(model, coinResponseIri(context, subContext, environmentQualifier, apiDocumentId, apiDocumentVersion, path, operationId, statusCode)) : new ResponseImpl(sink, coinResponseIri(context, subContext, environmentQualifier, apiDocumentId, apiDocumentVersion, path, operationId, statusCode));
        }

        /**
         * Delegates to the ResponseMint with iriBase.
         */
        public String coinResponseIri(ResponseIriParameters parameters, ResponseMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Mint-based response IRI wrapped in a ResponseImpl on the model or the sink.
         */
        public Response generateResponse(ResponseIriParameters parameters, ResponseMint mint) {
            return model != null ? new ResponseImpl(model, coinResponseIri(parameters, mint)) : new ResponseImpl(sink, coinResponseIri(parameters, mint));
        }

        /**
         * A security scheme is keyed by securitySchemeId within the document id and version; no
         * path or operation is passed.
         */
        @Deprecated(forRemoval = true)
        public String coinSecuritySchemeIri(String context, String subContext, String apiDocumentId, String apiDocumentVersion, String securitySchemeId) {
            return coinIriFromHash(iriBase, "openapi-security-scheme", context, subContext, "openapi-security-scheme", apiDocumentId, apiDocumentVersion, securitySchemeId);
        }

        /**
         * Builds a SecuritySchemeImpl on the unqualified scheme IRI.
         */
        @Deprecated(forRemoval = true)
        public SecurityScheme generateSecurityScheme(String context, String subContext, String apiDocumentId, String apiDocumentVersion, String securitySchemeId) {
            return model != null ? new SecuritySchemeImpl(model, coinSecuritySchemeIri(context, subContext, apiDocumentId, apiDocumentVersion, securitySchemeId)) : new SecuritySchemeImpl(sink, coinSecuritySchemeIri(context, subContext, apiDocumentId, apiDocumentVersion, securitySchemeId));
        }

        /**
         * Qualified scheme IRI, with environmentQualifier before apiDocumentId.
         */
        @Deprecated(forRemoval = true)
        public String coinSecuritySchemeIri(String context, String subContext, String environmentQualifier, String apiDocumentId, String apiDocumentVersion, String securitySchemeId) {
            return coinIriFromHash(iriBase, "openapi-security-scheme", context, subContext, "openapi-security-scheme", environmentQualifier, apiDocumentId, apiDocumentVersion, securitySchemeId);
        }

        /**
         * Qualified counterpart of generateSecurityScheme.
         */
        @Deprecated(forRemoval = true)
        public SecurityScheme generateSecurityScheme(String context, String subContext, String environmentQualifier, String apiDocumentId, String apiDocumentVersion, String securitySchemeId) {
            return model != null ? new SecuritySchemeImpl(model, coinSecuritySchemeIri(context, subContext, environmentQualifier, apiDocumentId, apiDocumentVersion, securitySchemeId)) : new SecuritySchemeImpl(sink, coinSecuritySchemeIri(context, subContext, environmentQualifier, apiDocumentId, apiDocumentVersion, securitySchemeId));
        }

        /**
         * Delegates to the SecuritySchemeMint with iriBase.
         */
        public String coinSecuritySchemeIri(SecuritySchemeIriParameters parameters, SecuritySchemeMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Mint-based scheme IRI wrapped in a SecuritySchemeImpl on the generator's store.
         */
        public SecurityScheme generateSecurityScheme(SecuritySchemeIriParameters parameters, SecuritySchemeMint mint) {
            return model != null ? new SecuritySchemeImpl(model, coinSecuritySchemeIri(parameters, mint)) : new SecuritySchemeImpl(sink, coinSecuritySchemeIri(parameters, mint));
        }

        /**
         * Webhook components end with webhookId after the document id and version; like security
         * schemes, no path is involved.
         */
        @Deprecated(forRemoval = true)
        public String coinWebhookIri(String context, String subContext, String apiDocumentId, String apiDocumentVersion, String webhookId) {
            return coinIriFromHash(iriBase, "openapi-webhook", context, subContext, "openapi-webhook", apiDocumentId, apiDocumentVersion, webhookId);
        }

        /**
         * Builds a WebhookImpl on the unqualified webhook IRI.
         */
        @Deprecated(forRemoval = true)
        public Webhook generateWebhook(String context, String subContext, String apiDocumentId, String apiDocumentVersion, String webhookId) {
            return model != null ? new WebhookImpl(model, coinWebhookIri(context, subContext, apiDocumentId, apiDocumentVersion, webhookId)) : new WebhookImpl(sink, coinWebhookIri(context, subContext, apiDocumentId, apiDocumentVersion, webhookId));
        }

        /**
         * Qualified webhook IRI, with environmentQualifier before apiDocumentId.
         */
        @Deprecated(forRemoval = true)
        public String coinWebhookIri(String context, String subContext, String environmentQualifier, String apiDocumentId, String apiDocumentVersion, String webhookId) {
            return coinIriFromHash(iriBase, "openapi-webhook", context, subContext, "openapi-webhook", environmentQualifier, apiDocumentId, apiDocumentVersion, webhookId);
        }

        /**
         * Qualified counterpart of generateWebhook.
         */
        @Deprecated(forRemoval = true)
        public Webhook generateWebhook(String context, String subContext, String environmentQualifier, String apiDocumentId, String apiDocumentVersion, String webhookId) {
            return model != null ? new WebhookImpl(model, coinWebhookIri(context, subContext, environmentQualifier, apiDocumentId, apiDocumentVersion, webhookId)) : new WebhookImpl(sink, coinWebhookIri(context, subContext, environmentQualifier, apiDocumentId, apiDocumentVersion, webhookId));
        }

        /**
         * Delegates to the WebhookMint with iriBase.
         */
        public String coinWebhookIri(WebhookIriParameters parameters, WebhookMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Mint-based webhook IRI wrapped in a WebhookImpl on the model or the sink.
         */
        public Webhook generateWebhook(WebhookIriParameters parameters, WebhookMint mint) {
            return model != null ? new WebhookImpl(model, coinWebhookIri(parameters, mint)) : new WebhookImpl(sink, coinWebhookIri(parameters, mint));
        }

        /**
         * A webhook definition extends the webhook's list with method. Method is a plain String,
         * not an OperationTypeEnum label, so its casing enters the input unchanged: "post" and
         * "POST" give different lists.
         */
        @Deprecated(forRemoval = true)
        public String coinWebhookDefinitionIri(String context, String subContext, String apiDocumentId, String apiDocumentVersion, String webhookId, String method) {
            return coinIriFromHash(iriBase, "openapi-webhook-definition", context, subContext, "openapi-webhook-definition", apiDocumentId, apiDocumentVersion, webhookId, method);
        }

        /**
         * Builds a WebhookDefinitionImpl on the unqualified definition IRI.
         */
        @Deprecated(forRemoval = true)
        public WebhookDefinition generateWebhookDefinition(String context, String subContext, String apiDocumentId, String apiDocumentVersion, String webhookId, String method) {
            return model != null ? new WebhookDefinitionImpl(model, coinWebhookDefinitionIri(context, subContext, apiDocumentId, apiDocumentVersion, webhookId, method)) : new WebhookDefinitionImpl(sink, coinWebhookDefinitionIri(context, subContext, apiDocumentId, apiDocumentVersion, webhookId, method));
        }

        /**
         * Qualified definition IRI, with environmentQualifier after the repeated
         * "openapi-webhook-definition" tag.
         */
        @Deprecated(forRemoval = true)
        public String coinWebhookDefinitionIri(String context, String subContext, String environmentQualifier, String apiDocumentId, String apiDocumentVersion, String webhookId, String method) {
            return coinIriFromHash(iriBase, "openapi-webhook-definition", context, subContext, "openapi-webhook-definition", environmentQualifier, apiDocumentId, apiDocumentVersion, webhookId, method);
        }

        /**
         * Qualified counterpart of generateWebhookDefinition.
         */
        @Deprecated(forRemoval = true)
        public WebhookDefinition generateWebhookDefinition(String context, String subContext, String environmentQualifier, String apiDocumentId, String apiDocumentVersion, String webhookId, String method) {
            return model != null ? new WebhookDefinitionImpl(model, coinWebhookDefinitionIri(context, subContext, environmentQualifier, apiDocumentId, apiDocumentVersion, webhookId, method)) : new WebhookDefinitionImpl(sink, coinWebhookDefinitionIri(context, subContext, environmentQualifier, apiDocumentId, apiDocumentVersion, webhookId, method));
        }

        /**
         * Delegates to the WebhookDefinitionMint with iriBase.
         */
        public String coinWebhookDefinitionIri(WebhookDefinitionIriParameters parameters, WebhookDefinitionMint mint) {
            return mint.coinIri(iriBase, parameters);
        }

        /**
         * Mint-based definition IRI wrapped in a WebhookDefinitionImpl on the model when present,
         * otherwise on the sink.
         */
        public WebhookDefinition generateWebhookDefinition(WebhookDefinitionIriParameters parameters, WebhookDefinitionMint mint) {
            return model != null ? new WebhookDefinitionImpl(model, coinWebhookDefinitionIri(parameters, mint)) : new WebhookDefinitionImpl(sink, coinWebhookDefinitionIri(parameters, mint));
        }
    }
}
