/*
 * Reads OpenAPI documents in JSON or YAML and records their contents as RDF resources in the
 * shared catalog model. The documents come either from local paths or as downloads from a GitHub
 * repository. Each file is parsed into OpenApiModel, then catalogApi walks it from the top down.
 * The order is: the API, component schemas with their nested fields, security schemes, tags, paths
 * with operations, parameters, bodies, responses and payload contents, then webhooks and
 * extensions. A per-document reference map is filled while schemas are catalogued, so schemas must
 * come before anything that resolves a $ref. Every IRI comes from a generator and mint pair fed
 * with the document's API id and version.
 */
package org.garvora.collectors.openapi;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;
import com.google.common.annotations.VisibleForTesting;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.jena.graph.Graph;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AbstractBaseKosCollector;
import org.garvora.CollectorException;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.ObjectSchemaKosTerms;
import org.garvora.OpenApiKosTerms;
import org.garvora.collectors.github.GitHubApi;
import org.garvora.collectors.openapi.model.OpenApiModel;
import org.garvora.collectors.openapi.model.OpenApiModel.PathItem;
import org.garvora.collectors.openapi.model.OpenApiModel.Schema;
import org.garvora.dryrun.KosDryRunResult;
import org.garvora.events.EventReporter;
import org.garvora.events.LogbackEventReporter;
import org.garvora.mint.MintFactory;
import org.garvora.object_schema.ObjectSchema;
import org.garvora.object_schema.ObjectSchemaField;
import org.garvora.object_schema.ObjectSchemaFieldIriParameters;
import org.garvora.object_schema.ObjectSchemaFieldMint;
import org.garvora.object_schema.ObjectSchemaIriParameters;
import org.garvora.object_schema.ObjectSchemaMint;
import org.garvora.openapi.Api;
import org.garvora.openapi.ApiIriParameters;
import org.garvora.openapi.ApiMint;
import org.garvora.openapi.OpenAPITag;
import org.garvora.openapi.OpenAPITagIriParameters;
import org.garvora.openapi.OpenAPITagMint;
import org.garvora.openapi.Operation;
import org.garvora.openapi.OperationIriParameters;
import org.garvora.openapi.OperationMint;
import org.garvora.openapi.OperationParameter;
import org.garvora.openapi.OperationParameterIriParameters;
import org.garvora.openapi.OperationParameterMint;
import org.garvora.openapi.Path;
import org.garvora.openapi.PathIriParameters;
import org.garvora.openapi.PathMint;
import org.garvora.openapi.PayloadContent;
import org.garvora.openapi.PayloadContentIriParameters;
import org.garvora.openapi.PayloadContentMint;
import org.garvora.openapi.RequestBody;
import org.garvora.openapi.RequestBodyIriParameters;
import org.garvora.openapi.RequestBodyMint;
import org.garvora.openapi.Response;
import org.garvora.openapi.ResponseIriParameters;
import org.garvora.openapi.ResponseMint;
import org.garvora.openapi.SecurityScheme;
import org.garvora.openapi.SecuritySchemeIriParameters;
import org.garvora.openapi.SecuritySchemeMint;
import org.garvora.openapi.Webhook;
import org.garvora.openapi.WebhookDefinition;
import org.garvora.openapi.WebhookDefinitionIriParameters;
import org.garvora.openapi.WebhookDefinitionMint;
import org.garvora.openapi.WebhookIriParameters;
import org.garvora.openapi.WebhookMint;
import org.garvora.util.RdfUtil;

/**
 * Provides collection of key metadata and definitions from OpenAPI
 * specification files.
 */
@Slf4j
public class OpenApiCollector extends AbstractBaseKosCollector<OpenApiCollectorConfig> {

    /**
     * Returned to the base class through getCollectorName and getCollectorCategory; the name and
     * the category hold the same text.
     */
    private static final String COLLECTOR_NAME = "OpenAPI";
    private static final String COLLECTOR_CATEGORY = "OpenAPI";
    /**
     * Key looked up in the info section's extensions. A string value found under it replaces the
     * title as the API id that feeds every IRI and local id of the document. A value of any other
     * type is ignored.
     */
    private static final String X_API_KOS_ID_EXT = "x-api-kos-id";

    /**
     * Hands the model to the base class. The catalogModel field and getCatalogModel used
     * throughout this class are not declared here.
     */
    public OpenApiCollector(@NonNull final Model model) {
        super(model);
    }

    @Override
    protected Graph getCollectorOntologyIndividualsGraph() {
        // The individuals graph is loaded through a base-class helper from the Turtle resource
        // named here.
        return getCollectorOntologyIndividualsInFile("openapi-collector-ontology-individuals.ttl");
    }

    @Override
    public KosDryRunResult dryRun(final OpenApiCollectorConfig config, final MintFactory mintFactory) {
        // A dry run uses a reporter created for this class rather than getEventReporter. It only
        // checks that each file parses, and nothing is added to the catalog.
        EventReporter eventReporter = LogbackEventReporter.forSource(this.getClass());
        eventReporter.reportStatusUpdateInfo("Starting dry run for OpenAPI collector.");
        
        List<File> filesToProcess;
        // File discovery uses the same two helpers as collectDetail, so a dry run sees the same
        // file list a real run would.
        if (config.isGithubSource()) {
           filesToProcess = getFilesFromGithub(config);
        } else {
            // Use local file paths
            filesToProcess = getFilesFromLocalPath(config.getSpecificationPath());
        }

        List<String> validFiles = new ArrayList<>();
        // Each file is parsed in full and the result is discarded. Any exception, such as a
        // Jackson parse error, marks that file invalid with a warning, and the loop moves on to
        // the next file. Only the bare file name is collected, for the summary message.
        filesToProcess.forEach(file -> {
            try {
                unmarshallFromFile(file);
                validFiles.add(file.getName());
            } catch (Exception e) {
                eventReporter.reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                    "Invalid OpenAPI specification file: %s. Skipping.".formatted(file.getAbsolutePath()), "See logs for details", e);
            }  
        });

        // An empty list only produces a warning and the method still returns normally. The list is
        // empty when no paths were configured, every download failed or every file failed to
        // parse.
        if (validFiles.isEmpty()) {
            eventReporter.reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                "No valid OpenAPI specification files found. Dry run cannot proceed.");
        } else {
            eventReporter.reportStatusUpdateInfo("Dry run completed successfully. Valid OpenAPI specification files: %s"
                                          .formatted(String.join(", ", validFiles)));
        }

        return null;
    }

    @Override
    protected void collectDetail(final OpenApiCollectorConfig config, final MintFactory mintFactory) {

        // Entry point of a real harvest: it resolves the file list, then catalogues each file in
        // turn. Failures inside one file are contained by processFile, so one broken document does
        // not stop the others.
        getEventReporter().reportStatusUpdateInfo("Starting to harvest OpenAPI specifications.");
        List<File> filesToProcess;
        if (config.isGithubSource()) {
            // Credentials are checked before any download. The CollectorException from
            // validateConfiguration is not caught here, so a GitHub run with a blank token,
            // repository or owner ends before any file is touched.
            validateConfiguration(config);
            filesToProcess = getFilesFromGithub(config);
        } else {
            // Use local file paths
            filesToProcess = getFilesFromLocalPath(config.getSpecificationPath());
        }

        // The count includes files that may still turn out to be unreadable or missing when
        // processFile reaches them.
        getEventReporter().reportInfo("Total OpenAPI specification files to process: %d"
                                          .formatted(filesToProcess.size()));

        // Files are processed one after another in list order. All of them write into the same
        // catalog model, so resources from every document build up in one graph.
        filesToProcess.forEach(file -> {
            processFile(config, file, mintFactory);
        });

    }

    @VisibleForTesting
    public void validateConfiguration(OpenApiCollectorConfig config) {
        // The checks run in this order and stop at the first blank value, so a config missing both
        // token and owner reports only the token. isBlank treats null, empty and whitespace-only
        // values alike. The branch is not checked here.
        if (StringUtils.isBlank(config.getGithubApiToken())) {
            throw new CollectorException("GitHub API token is required when using GitHub repository configuration. Please provide a valid token.");
        }
        if (StringUtils.isBlank(config.getGithubRepositoryName())) {
            throw new CollectorException("GitHub repository name is required when using GitHub repository configuration. Please provide a valid repository name.");
        }
        if (StringUtils.isBlank(config.getGithubOwner())) {
            throw new CollectorException("GitHub user name is required when using GitHub repository configuration. Please provide a valid owner name.");
        }
    }

    /**
     * Downloads every configured specification path from the configured owner, repository and
     * branch, and collects the returned local files. A null path list yields an empty list and no
     * report.
     */
    private List<File> getFilesFromGithub(OpenApiCollectorConfig config) {
        List<File> files = new ArrayList<>();
        List<String> specificationPath = config.getSpecificationPath();
        if (specificationPath != null) {
            getEventReporter().reportInfo("Using GitHub API token to download OpenAPI specifications.");

            specificationPath.forEach(filePath -> {
                try {
                    // Only IOException is caught around each download. A failed path is reported
                    // and skipped while the remaining paths are still tried; any other exception
                    // escapes to the caller.
                    files.add(GitHubApi.downloadFile(config.getGithubOwner(),
                            config.getGithubRepositoryName(), filePath,
                            config.getGithubBranch(),
                            config.getGithubApiToken()));
                } catch (IOException e) {
                    getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                        "Error downloading OpenAPI specification file from GitHub: %s. Skipping this file for cataloging."
                                                         .formatted(config.getGithubRepositoryName() + filePath),
                        "See logs for details", e);
                }
            });
        }
        return files;
    }

    /**
     * Flattens the configured paths into a list of files. A path naming a file is taken as given,
     * whatever its extension. A path naming a directory is scanned recursively for JSON and YAML
     * files.
     */
    private List<File> getFilesFromLocalPath(List<String> specificationPath) {
        List<File> files = new ArrayList<>();
        if (specificationPath != null) {
            getEventReporter().reportInfo("Using local file system paths to find OpenAPI specifications.");

            specificationPath.forEach(path -> {
                File file = new File(path);
                if (file.isDirectory()) {
                    // The filter keeps JSON and YAML names plus every sub-directory, so nested
                    // folders are walked; other files inside a directory are dropped. listFiles
                    // returns null when the directory cannot be read, and that case is handled as
                    // an empty folder below.
                    File[] filesInFolder = file.listFiles((dir, name) -> isJsonFile(name) || isYamlFile(name) || new File(dir, name).isDirectory());
                    if (filesInFolder != null && filesInFolder.length > 0) {
                        // The names are used only for the report that follows.
                        List<String> fileNames = Arrays.stream(filesInFolder)
                                .map(File::getName)
                                .toList();

                        getEventReporter().reportInfo("Found OpenAPI specification files and sub-directories in directory %s: %s"
                                .formatted(file.getAbsolutePath(), fileNames));

                        // Absolute paths are fed back into this same method, so each entry is
                        // classified again. Sub-directories recurse one level deeper and plain
                        // files land in the file branch. For example, specs/ holding a.yaml and
                        // v2/b.json yields both files, each found in its own call.
                        List<String> filePaths = Arrays.stream(filesInFolder)
                                .map(File::getAbsolutePath)
                                .toList();

                        // Recurse into the directory entries, descending into sub-directories.
                        files.addAll(getFilesFromLocalPath(filePaths));
                    } else {
                        log.debug("No files found in directory: {}.", file.getAbsolutePath());
                    }
                } else if (file.isFile()) {
                    getEventReporter().reportInfo("Add OpenAPI specification file to process: %s"
                        .formatted(file.getAbsolutePath()));
                    files.add(file);
                } else {
                    // A path that does not exist ends up here and is only reported, never treated
                    // as an error.
                    getEventReporter().reportInfo("Path is neither a file nor a directory: %s. Skipping."
                        .formatted(path));
                }
            });
        }
        return files;
    }

    /**
     * Wraps catalogApi so that any exception raised while parsing or cataloguing one document
     * becomes a warning, after which the caller moves on. A file that no longer exists is reported
     * on its own, without any attempt to parse it.
     */
    private void processFile(final OpenApiCollectorConfig config, File file, MintFactory mintFactory) {
        getEventReporter().reportStatusUpdateInfo("Cataloging OpenAPI specification file: " + file.getAbsolutePath());
        try {
            if (!file.exists()) {
                getEventReporter().reportWarning(
                                                         "File %s does not exist; no metadata will be harvested from this file."
                                                                                  .formatted(file));
            } else {
                catalogApi(config, file, mintFactory);
            }
        } catch (Exception e) {
            getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                "Error processing file: %s. Cataloging will not proceed.".formatted(file),
                "See logs for details", e);
        }
    }
    
    /**
     * Catalogues one document in a fixed order, because later steps need what earlier steps
     * record. Example: title Pet Store, version 1.0.0 and no x-api-kos-id extension give apiId Pet
     * Store and API local id Pet Store:1.0.0. Unreadable files and files without an info section
     * are reported and leave nothing in the catalog.
     */
    private void catalogApi(final OpenApiCollectorConfig config, File file, MintFactory mintFactory) throws Exception {
        
        OpenApiModel openApi = unmarshallFromFile(file);
        if (openApi != null) {
            OpenApiModel.Info info = openApi.getInfo();
            if (info != null) {
                String apiId = getApiId(info);
                // DocumentInfo carries the id, version and file format to every helper below. The
                // IRI parameters for this document are all built from apiId and version, so two
                // documents with the same id and version hand identical parameters to the mints.
                DocumentInfo documentInfo = new DocumentInfo(apiId, info.getVersion(), openApi.getFileFormat());

                Api api = generateApi(config, documentInfo, mintFactory);
                api.openapiVersion(openApi.getOpenapi())
                   .documentVersion(documentInfo.version())
                   .summary(info.getSummary())
                   .description(info.getDescription())
                   .localId(apiId + ":" + documentInfo.version())
                   .title(info.getTitle());
                
                // All builder values above are set before this call; everything added afterwards
                // goes directly onto the returned API resource.
                Resource apiResource = addToCatalog(api);
                
                // A blank or malformed terms-of-service URL is logged or reported by
                // collectUrlProperty instead of failing the document.
                collectUrlProperty(apiResource, "API", "termsOfService", OpenApiKosTerms.termsOfService, info.getTermsOfService());

                if (openApi.getExternalDocs() != null) {
                    collectUrlProperty(apiResource, "API", "externalDocsUrl", OpenApiKosTerms.externalDocsUrl, openApi.getExternalDocs().getUrl());
                    addNullableStringLiteralToModel(apiResource, OpenApiKosTerms.externalDocsDescription, openApi.getExternalDocs().getDescription());
                }
                
                // Maps $ref strings and schema $id values to catalogued resources. collectSchemas
                // fills it, and schema property references and payload contents read it. Without a
                // components section it stays empty, and no payload content in the document can
                // link to a schema.
                Map<String, Resource> refenceMap = new HashMap<>();
                if (openApi.getComponents() != null) {
                    collectSchemas(config, documentInfo, openApi, apiResource, refenceMap, mintFactory);
                    collectSecuritySchemes(config, documentInfo, openApi, apiResource, mintFactory);
                } else {
                    getEventReporter().reportStatusUpdateInfo("No components found in the OpenAPI specification for API: %s".formatted(info.getTitle()));
                }

                // Top-level tag declarations become tag resources here. Operations refer to tags
                // separately, by coining an IRI from the tag name.
                collectTags(config, documentInfo, apiResource, openApi.getTags(), mintFactory);
                
                // Paths and webhooks run after collectSchemas, so their request and response
                // contents can resolve $ref strings against the filled reference map.
                collectPaths(config, documentInfo, apiResource, openApi.getPaths(), refenceMap, mintFactory);

                collectWebhooks(config, documentInfo, apiResource, openApi.getWebhooks(), refenceMap, mintFactory);

                // Extensions at the document root are attached to the API resource itself.
                collectSpecificationExtensions(documentInfo, openApi.getExtensions(), apiResource);
                
            } else {
                // Without info there is neither an id nor a version to build IRIs from, so nothing
                // from this document is catalogued.
                getEventReporter().reportWarning(
                                                         "OpenAPI specification does not contain 'info' section. Cataloging will not proceed for file: %s"
                                                                                  .formatted(file.getAbsolutePath()));
            }
        } else {
            getEventReporter().reportWarning(
                                                     "OpenAPI specification could not be read from file: %s. Cataloging will not proceed."
                                                                              .formatted(file.getAbsolutePath()));
        }
    }

    /**
     * Chooses the API id. The x-api-kos-id extension wins when its value is a string; otherwise
     * the title is used. For example, x-api-kos-id: pets-api gives pets-api, while x-api-kos-id:
     * 42 is read by Jackson as a number, fails the instanceof check and falls back to the title.
     */
    private String getApiId(OpenApiModel.Info info) {
        String apiId = null;
        if (info.getExtensions() != null && info.getExtensions().containsKey(X_API_KOS_ID_EXT)) {
            Object apiIdExtension = info.getExtensions().get(X_API_KOS_ID_EXT);
            if (apiIdExtension instanceof String) {
                apiId = (String) apiIdExtension;
                getEventReporter().reportInfo("Using API ID from OpenAPI specification extension '" + X_API_KOS_ID_EXT + "': %s".formatted(apiId));
            }
        }
        // The title may itself be null. qualifiedId later turns a null id into an empty string
        // rather than failing.
        if (apiId == null) {
            apiId = info.getTitle();
            getEventReporter().reportInfo("No valid '" + X_API_KOS_ID_EXT + "' extension found in OpenAPI specification; using title as API ID: %s".formatted(apiId));
        }
        return apiId;
    }

    /**
     * Stores each extension as a key-value pair on the given resource, with the value serialized
     * back to text in the document's own format. For example, a YAML object under x-owner is
     * stored as YAML text, and the same object in a JSON document is stored as pretty-printed
     * JSON. A null or empty map is only logged. Entries with a null key or value are skipped one
     * at a time.
     */
    private void collectSpecificationExtensions(DocumentInfo documentInfo, Map<String, Object> extensions, Resource forResource) {
        if (extensions != null && !extensions.isEmpty()) {
            getEventReporter().reportStatusUpdateInfo("Collecting specification extensions for %s."
                                                          .formatted(forResource.getURI()));
            extensions.entrySet().stream()
                .filter(entry -> {
                    boolean valid = true;
                    if (entry == null) {
                        log.debug("Extension entry is null for resource: {}. Skipping extension.",
                                  forResource.getURI());
                        valid = false;
                    } else if (entry.getKey() == null) {
                        log.debug("Extension key is null for resource: {}. Skipping extension.",
                                  forResource.getURI());
                        valid = false;
                    } else if (entry.getValue() == null) {
                        log.debug("Extension value is null for key: {} in resource: {}. Skipping extension.",
                                  entry.getKey(), forResource.getURI());
                        valid = false;
                    }
                    return valid;
                })
                .forEach(entry -> {
                    String extensionName = entry.getKey();
                    Object extensionValue = entry.getValue();
                    // The raw value may be a scalar, a list or a nested map; marshall handles all
                    // of them alike, and if serialization fails it yields an empty string.
                    createKeyValuePair(forResource, extensionName, marshall(extensionValue, documentInfo.format));
                });
            
        } else {
            log.debug("No specification extensions found in the OpenAPI specification.");
        }
    }

    /**
     * Each tag with a name becomes a tag resource whose local id and title are both that name,
     * linked to the API with containsTag. Tags without a name are skipped, because the name is one
     * of the tag's IRI parameters.
     */
    private void collectTags(final OpenApiCollectorConfig config, DocumentInfo documentInfo, Resource apiResource, List<OpenApiModel.Tag> tags, MintFactory mintFactory) {

        if (tags != null && !tags.isEmpty()) {  
            getEventReporter().reportStatusUpdateInfo("Collecting tags for API.");

            tags.stream()
            .filter(tagValue -> {
                boolean valid = true;
                if (tagValue == null) {
                    log.debug("Tag object is null. Skipping tag in document: {}.",
                              documentInfo.apiId() + ":" + documentInfo.version());
                    valid = false;
                } else if (tagValue.getName() == null) {
                    log.debug("Tag name is null. Skipping tag in document: {}.",
                              documentInfo.apiId() + ":" + documentInfo.version());
                    valid = false;
                }
                return valid;
            })
            .forEach(tagValue -> {
                String name = tagValue.getName();
                OpenAPITag openApiTag = generateOpenApiTag(config, documentInfo, name, mintFactory);
                openApiTag.localId(name)
                          .title(name);

                Resource tagResource = addToCatalog(openApiTag);

                addNullableStringLiteralToModel(tagResource, KosTerms.description, tagValue.getDescription());

                // External docs are optional on a tag. When they are absent, null is passed for
                // both the description and the URL, and collectUrlProperty treats a null URL as
                // missing.
                addNullableStringLiteralToModel(tagResource, OpenApiKosTerms.externalDocsDescription, tagValue.getExternalDocs() != null? tagValue.getExternalDocs().getDescription(): null);

                collectUrlProperty(tagResource, "Tag", "externalDocsUrl", OpenApiKosTerms.externalDocsUrl, tagValue.getExternalDocs() != null? tagValue.getExternalDocs().getUrl(): null);

                catalogModel.add(apiResource, OpenApiKosTerms.containsTag, tagResource);
            });
        } else {
            getEventReporter().reportStatusUpdateInfo("No tags found in the OpenAPI specification.");
        }
    }
    
    /**
     * Catalogues component schemas in two passes. The first pass creates each schema resource,
     * registers it in referenceMap and builds its field tree. The second pass, after every schema
     * is registered, adds the $ref links of top-level properties. schemaUniqueId combines only the
     * document version and the schema name. For example, version 2.1 and schema Pet give 2.1:Pet;
     * the API id is not part of it.
     */
    private void collectSchemas(final OpenApiCollectorConfig config, final DocumentInfo documentInfo, OpenApiModel openApi, Resource apiResource, Map<String,Resource> referenceMap, MintFactory mintFactory) {
        Map<String, OpenApiModel.Schema> schemas = openApi.getComponents().getSchemas();
        if (schemas != null && !schemas.isEmpty()) {
            schemas.entrySet().stream()
                .filter(entry -> {
                    boolean valid = true;
                    if (entry == null) {
                        log.debug("Schema entry is null. Skipping schema in document: {}.",
                                  documentInfo.apiId() + ":" + documentInfo.version());
                        valid = false;
                    } else if (entry.getKey() == null) {
                        log.debug("Schema name is null. Skipping schema in document: {}.",
                                  documentInfo.apiId() + ":" + documentInfo.version());
                        valid = false;
                    } else if (entry.getValue() == null) {
                        log.debug("Schema value is null for schema: {}. Skipping schema.", entry.getKey());
                        valid = false;
                    }
                    return valid;
                })
                .forEach(entry -> {
                    String schemaName = entry.getKey();
                    OpenApiModel.Schema schemaValue = entry.getValue();

                    getEventReporter().reportStatusUpdateInfo("Collecting schema: %s".formatted(schemaName));

                    String schemaUniqueId = documentInfo.version() + ":" + schemaName;
                    // A schema with $id uses that id as its local id; otherwise the component name
                    // serves.
                    String schemaPath = (schemaValue.getId() != null) ? schemaValue.getId() : schemaName;

                    ObjectSchema schema = generateObjectSchema(config, schemaUniqueId, mintFactory);

                    schema.localId(schemaPath)
                          .title(schemaName)
                          .description(schemaValue.getDescription());

                    Resource addedSchemaResource = addToCatalog(schema);
                    // A schema can be found in referenceMap by its $id when one is set, and always
                    // by its component pointer. For example, Pet is stored under
                    // #/components/schemas/Pet, the exact text a $ref to it uses within the same
                    // document.
                    if (schemaValue.getId() != null) {
                        getCatalogModel().add(addedSchemaResource, ObjectSchemaKosTerms.path, schemaValue.getId());
                        referenceMap.put(schemaValue.getId(), addedSchemaResource);
                    }
                    referenceMap.put("#/components/schemas/" + schemaName, addedSchemaResource);

                    // The schema type follows the file format the document was read in, not
                    // anything declared inside the schema.
                    getCatalogModel().add(addedSchemaResource, ObjectSchemaKosTerms.hasObjectSchemaType, getObjectSchemaTypeResource(openApi.getFileFormat()));

                    // The whole schema, nested properties included, is stored as pretty-printed
                    // source text in the document's own format.
                    getCatalogModel().add(addedSchemaResource, ObjectSchemaKosTerms.sourceText, marshall(schemaValue, openApi.getFileFormat()));

                    getCatalogModel().add(apiResource, OpenApiKosTerms.containsSchema, addedSchemaResource);

                    // The field tree is built before the extensions are attached, and it must
                    // exist before the second pass coins field IRIs to add references.
                    collectSchemaProperties(config, schemaUniqueId, schemaName, schemaValue, addedSchemaResource, documentInfo, referenceMap, mintFactory);

                    collectSpecificationExtensions(documentInfo, schemaValue.getExtensions(), addedSchemaResource);
                });

            // Second pass to resolve references
            // This is necessary to ensure that all schema properties are processed before resolving references.
            schemas.forEach((schemaName, value) -> {
                String schemaUniqueId = documentInfo.version() + ":" + schemaName;
                // The same schemaUniqueId as in the first pass is rebuilt, so the field IRIs
                // coined in the second pass come from the same parameters as the fields created in
                // the first.
                if (value != null) {
                    collectSchemaPropertyReferences(config, schemaUniqueId, schemaName, value, referenceMap, mintFactory);
                }
            });

        } else {
            getEventReporter().reportStatusUpdateInfo("No schemas found in the OpenAPI specification.");
        }
    }

    /**
     * Adds reference links for the top-level properties of one schema. A property counts as a
     * reference when it has $ref itself, or when it is an array whose items have $ref. For
     * example, pets: {type: array, items: {$ref: '#/components/schemas/Pet'}} yields
     * #/components/schemas/Pet. The raw text is always recorded with stringReference; refersTo is
     * added only when referenceMap knows the target.
     */
    private void collectSchemaPropertyReferences(final OpenApiCollectorConfig config, final String schemaUniqueId, final String schemaName, final OpenApiModel.Schema schemaValue, final Map<String, Resource> refenceMap, MintFactory mintFactory) {
        if (schemaValue.getProperties() != null && !schemaValue.getProperties().isEmpty()) {
            getEventReporter().reportStatusUpdateInfo("Collecting schema property references for schema: %s".formatted(schemaName));

            schemaValue.getProperties().forEach((propertyName, propertyValue) -> {
                if (propertyValue != null) {
                    String ref = null;
                    if (propertyValue.getRef() != null) {
                        ref = propertyValue.getRef();
                    } else if ("array".equals(propertyValue.getTypeAsString()) &&
                               propertyValue.getItems() != null &&
                               propertyValue.getItems().getRef() != null) {
                        ref = propertyValue.getItems().getRef();
                    }
                    if (ref != null) {
                        // The field is addressed by coining its IRI from the same schema id and
                        // bare property name used by generateObjectSchemaField, instead of looking
                        // it up in the model.
                        String property = coinObjectSchemaFieldIri(config, schemaUniqueId, propertyName, mintFactory);
                        // Jena's createResource with an IRI returns that IRI as a resource of the
                        // model, so the statements below land on the field created in the first
                        // pass.
                        Resource resource = getCatalogModel().createResource(property);
                        getCatalogModel().add(resource, ObjectSchemaKosTerms.stringReference, ref);
                        Resource refersTo = refenceMap.get(ref);
                        if (refersTo != null) {
                            getCatalogModel().add(resource, ObjectSchemaKosTerms.refersTo, refersTo);
                        } else {
                            // Refs that point outside the document, or at anything never
                            // registered in the map, end up here. They are reported as information
                            // only, and the stringReference statement above stays in place.
                            getEventReporter().reportInfo(
                                "Reference %s for property %s in schema %s not found in reference map."
                                    .formatted(ref, propertyName, schemaUniqueId));
                        }
                    }
                }
            });
        }
    }

    /**
     * Maps the parsed file format to an object-schema type resource; any other enum value falls to
     * the unknown type. Switching on a null enum would throw, but unmarshallFromFile always sets
     * the format on a document it returns.
     */
    private Resource getObjectSchemaTypeResource(final OpenApiModel.FILE_FORMAT fileType) {
        Resource objectSchemaTypeResource;
         switch (fileType) {
            case JSON -> objectSchemaTypeResource =  ObjectSchemaKosTerms.JSON_SCHEMA_TYPE;
            case YAML -> objectSchemaTypeResource =  ObjectSchemaKosTerms.YAML_SCHEMA_TYPE;
            default -> objectSchemaTypeResource =  ObjectSchemaKosTerms.UNKNOWN_SCHEMA_TYPE;
        }
        return objectSchemaTypeResource;
    }
    
    /**
     * Walks the properties only of schemas that have no type or the type object. An array or
     * string component schema therefore gets no fields, though its source text is still stored. A
     * property is marked required only when its exact name appears in the schema's required list,
     * which is treated as empty when missing.
     */
    private void collectSchemaProperties(final OpenApiCollectorConfig config, final String schemaUniqueId, final String schemaName, final OpenApiModel.Schema schemaValue, Resource schemaResource, DocumentInfo documentInfo, final Map<String, Resource> refenceMap, MintFactory mintFactory) {

        if (schemaValue.getTypeAsString() == null || schemaValue.getTypeAsString().equals("object")) {

            if (schemaValue.getProperties() != null && !schemaValue.getProperties().isEmpty()) {
                getEventReporter().reportStatusUpdateInfo("Collecting properties for schema: %s.".formatted(schemaName));

                List<String> requiredProperties = schemaValue.getRequired() != null ? schemaValue.getRequired() : Collections.emptyList();

                schemaValue.getProperties().entrySet().forEach(propertyEntry -> {

                    Resource rootTypeResource;
                    // The root complex-type node is created when the first property is handled and
                    // found again on every later one. All top-level fields of a schema therefore
                    // hang from a single blank node reached through hasRootType.
                    if (schemaResource.getProperty(ObjectSchemaKosTerms.hasRootType) == null) {
                        rootTypeResource = getCatalogModel().createResource();
                        getCatalogModel().add(rootTypeResource, RDF.type, ObjectSchemaKosTerms.FieldComplexType);
                        getCatalogModel().add(schemaResource, ObjectSchemaKosTerms.hasRootType, rootTypeResource);
                    } else {
                        rootTypeResource = schemaResource.getProperty(ObjectSchemaKosTerms.hasRootType).getResource();
                    }
                    
                    // The path starts at #, and addToCatalog is true, so these top-level fields
                    // become minted catalog resources rather than blank nodes.
                    catalogSchemaProperty(config,
                            propertyEntry,
                            schemaUniqueId,
                            schemaValue.getId(),
                            schemaName,
                            rootTypeResource, "#",
                            documentInfo,
                            true,
                            requiredProperties.contains(propertyEntry.getKey()),
                            refenceMap,
                            mintFactory);
                });
            } else {
                log.debug("No properties found in the schema: {}", schemaName);
            }
        }
    }

    /**
     * Builds the field resource for one property and its type description, then links it to
     * parentResource with containsField. currentPath is a pointer-like string. Starting from #,
     * property name becomes #/properties/name, a nested object's child
     * #/properties/address/properties/street, and a union member #/properties/pet/oneOf/1.
     * addToCatalog is true only for top-level schema properties. Every nested call passes false,
     * so nested fields are blank nodes, and the schemaUniqueId handed further down shows up only
     * in log messages.
     */
    private void catalogSchemaProperty(final OpenApiCollectorConfig config,
                                       final Entry<String, Schema> propertyEntry, 
                                       final String schemaUniqueId, 
                                       final String schemaId, 
                                       final String schemaName, 
                                       Resource parentResource, 
                                       String currentPath, 
                                       DocumentInfo documentInfo,
                                       boolean addToCatalog, 
                                       boolean isRequired,
                                       final Map<String, Resource> refenceMap, 
                                       MintFactory mintFactory) {
        
        // The parameter is reassigned locally; the caller's own path string is unaffected.
        currentPath += "/properties/"; // Append properties path to the current path
        String propertyName = propertyEntry.getKey();
        OpenApiModel.Schema propertyValue = propertyEntry.getValue();
        if (propertyValue != null) {

            Resource propertyResource = 
            createSchemaPropertyResource(config, schemaUniqueId, schemaName, 
                                         propertyName, propertyValue.getDescription(),
                                         addToCatalog, mintFactory);

            // Only a true flag is written. A field that is not required carries no fieldRequired
            // statement at all.
            if (isRequired) {
                addNullableBooleanLiteralToModel(propertyResource, ObjectSchemaKosTerms.fieldRequired, Boolean.TRUE);
            }

            // Union keywords take precedence: a property with allOf, oneOf or anyOf is treated as
            // a union even if it also declares a type.
            if (propertyValue.getAllOf() == null &&
                propertyValue.getOneOf() == null &&
                propertyValue.getAnyOf() == null) {
                // If the property is not a union type, delegate to the handler for its type
                if (propertyValue.getTypeAsString() != null) {
    
                    // A property with neither a type nor a union keyword gets no type node, but it
                    // is still linked to its parent below.
                    switch (propertyValue.getTypeAsString()) {
                        case "string", "number", "integer", "boolean", "null" -> {
                            // An $anchor replaces the property name in the path. For example,
                            // property id with anchor petId in a schema whose $id is pet gets path
                            // #/properties/petId, and it is registered under both pet#petId and
                            // pet#id.
                            String pathPropertyName = propertyValue.getAnchor() != null ? propertyValue.getAnchor() : propertyName;
                            addPrimitiveField(propertyValue, propertyResource, currentPath + pathPropertyName, ObjectSchemaKosTerms.hasType);

                            if (schemaId != null) {
                                // Register the property under both its anchor name and its property name,
                                // since a reference may use either.
                                refenceMap.put(schemaId + "#" + pathPropertyName, propertyResource);
                                refenceMap.put(schemaId + "#" + propertyName, propertyResource);
                            }
    
                        }
                        // For arrays the name is appended to the unique id, and the array node and
                        // its item description hang from this field through hasType.
                        case "array" ->
                            addArrayField(config, propertyResource, currentPath + propertyName, ObjectSchemaKosTerms.hasType, propertyValue, schemaUniqueId + "/" + propertyName, schemaId, schemaName, refenceMap, documentInfo, mintFactory);
                        // A nested object passes its own properties down, and each of them becomes
                        // a blank-node field under a new complex node.
                        case "object" ->
                            addObjectField(config, propertyResource, currentPath + propertyName, ObjectSchemaKosTerms.hasType, propertyValue.getProperties(), schemaUniqueId + "/properties", schemaId, schemaName, refenceMap, documentInfo, mintFactory);
                        // Any other type string is only logged, and the field then has no type
                        // node.
                        default -> log.debug("Unknown or empty property type: {} for property: {} in schema: {}", propertyValue.getTypeAsString(), propertyName, schemaId);
                    }
                }
            } 
            // If the property has a union type indicated by allOf, oneOf, or anyOf, create a union field and add an object field for each member schema.
            else { 
                log.debug("Schema property {} in schema {} is a complex type with allOf, oneOf, or anyOf.", propertyName, schemaUniqueId);

                // If the property is a union type, create a union resource
                Resource unionField = getCatalogModel().createResource();
                getCatalogModel().add(unionField, RDF.type, ObjectSchemaKosTerms.FieldUnionType);
                getCatalogModel().add(propertyResource, ObjectSchemaKosTerms.hasType, unionField);

                // allOf, oneOf and anyOf are checked in the same order by all three union helpers,
                // so the union type, the member list and the path segment always describe the same
                // keyword.
                Resource unionTypeResource = getUnionTypeResource(propertyValue);
                if (unionTypeResource != null) {
                    getCatalogModel().add(unionField, ObjectSchemaKosTerms.hasUnionType, unionTypeResource);

                    List<Schema> unionMembers = getUnionMembers(propertyValue);
 
                    String unionTypeString = getUnionTypeString(propertyValue);
                    // Members are numbered from 1 in list order. For example, a oneOf with two
                    // members gives the paths #/properties/pet/oneOf/1 and
                    // #/properties/pet/oneOf/2.
                    int index = 1; // Start index for union member paths
                    for (Schema unionSchema : unionMembers) {
                        // Each member is catalogued from its properties alone as a complex field,
                        // attached with containsType. A member without properties, such as one
                        // given only by $ref, becomes a complex node with a path and no fields.
                        addObjectField(config, unionField, currentPath + propertyName + unionTypeString + "/" + index, ObjectSchemaKosTerms.containsType, unionSchema.getProperties(), 
                                        schemaUniqueId + "/properties/" + propertyName + unionTypeString + "/" + index, 
                                        schemaId, schemaName, refenceMap, documentInfo, mintFactory);
                        index++;
                    }
                } else {
                    log.debug("No union type found for property: {} in schema: {}", propertyName, schemaUniqueId);
                }
            }

            // Add the property resource to the parent resource
            getCatalogModel().add(parentResource, ObjectSchemaKosTerms.containsField, propertyResource);

            // Extensions are attached to nested blank-node fields as well as to top-level ones.
            collectSpecificationExtensions(documentInfo, propertyValue.getExtensions(), propertyResource);

        } else {
            log.debug("Property value is null for property: {} in schema: {}", propertyName, schemaUniqueId);
        }
    }

    /**
     * Qualifies the name with the schema name. For example, schema Pet and property tag give
     * Pet.tag, and a blank schema name leaves the bare property name. Top-level fields are minted
     * with the bare name as their IRI field id and added to the catalog with a description. Nested
     * fields are blank nodes typed ObjectSchemaField that carry only local id and title.
     */
    private Resource createSchemaPropertyResource(final OpenApiCollectorConfig config, final String schemaUniqueId, final String schemaName, final String propertyName, final String description, final boolean addToCatalog, MintFactory mintFactory) {
        String schemaPropertyName = propertyName;
        if (StringUtils.isNotBlank(schemaName)) {
            schemaPropertyName = schemaName + "." + propertyName;
        }
        Resource propertyResource;
        if (addToCatalog) {
            ObjectSchemaField property = generateObjectSchemaField(config, schemaUniqueId, propertyName, mintFactory);
            property.localId(schemaPropertyName)
                    .title(schemaPropertyName)
                    .description(description);

            propertyResource = addToCatalog(property);
        } else {
            // No description is written on this branch, so descriptions of nested properties are
            // not recorded.
            propertyResource = getCatalogModel().createResource();
            getCatalogModel().add(propertyResource, RDF.type, ObjectSchemaKosTerms.ObjectSchemaField);
            getCatalogModel().add(propertyResource, KosTerms.localId, schemaPropertyName);
            getCatalogModel().add(propertyResource, KosTerms.title, schemaPropertyName);
        }
        return propertyResource;
    }

    /**
     * Returns the path segment for the union keyword, with a leading slash, such as /oneOf; it is
     * empty when no keyword is set.
     */
    private String getUnionTypeString(Schema propertyValue) {
        String unionTypeString = "";
        if (propertyValue.getAllOf() != null) {
            unionTypeString = "/allOf";
        } else if (propertyValue.getOneOf() != null) {
            unionTypeString = "/oneOf";
        } else if (propertyValue.getAnyOf() != null) {
            unionTypeString = "/anyOf";
        }
        return unionTypeString;
    }

    /**
     * Returns the member list of the first keyword present, or an empty immutable list when there
     * is none.
     */
    private List<Schema> getUnionMembers(Schema propertyValue) {
        List<Schema> unionMembers = Collections.emptyList();
        if (propertyValue.getAllOf() != null) {
            unionMembers = propertyValue.getAllOf();
        } else if (propertyValue.getOneOf() != null) {
            unionMembers= propertyValue.getOneOf();
        } else if (propertyValue.getAnyOf() != null) {
            unionMembers= propertyValue.getAnyOf();
        }
        return unionMembers;
    }

    /**
     * Returns null when no union keyword is present. The caller reaches this only when one is, so
     * the result is non-null there.
     */
    private Resource getUnionTypeResource(Schema propertyValue) {
        Resource unionTypeResource = null;
        if (propertyValue.getAllOf() != null) {
            unionTypeResource = ObjectSchemaKosTerms.UNION_ALL_TYPE;
        } else if (propertyValue.getOneOf() != null) {
            unionTypeResource = ObjectSchemaKosTerms.UNION_ONE_TYPE;
        } else if (propertyValue.getAnyOf() != null) {
            unionTypeResource = ObjectSchemaKosTerms.UNION_ANY_TYPE;
        }
        return unionTypeResource;
    }

    /**
     * Describes an array's item schema under the array node, using hasItemType instead of hasType
     * and extending the path by /items. Nested arrays recurse through addArrayField. For example,
     * an array of arrays of strings at #/properties/grid puts its string node at
     * #/properties/grid/items/items. Items without a type, including items given only by $ref, are
     * just logged here.
     */
    private void catalogArrayItem(Schema item, String schemaUniqueId, String schemaName, String schemaId, Resource arrayItemResource, String currentPath, OpenApiCollectorConfig config, Map<String, Resource> refenceMap, DocumentInfo documentInfo, MintFactory mintFactory) {
        if (item == null || item.getTypeAsString() == null) {
            log.debug("Array item type is null or empty for schema: {}", schemaUniqueId);
            return;
        }

        switch (item.getTypeAsString()) {
            case "string", "number", "integer", "boolean", "null" ->
                addPrimitiveField(item, arrayItemResource, currentPath + "/items", ObjectSchemaKosTerms.hasItemType);
            case "array" ->
                addArrayField(config, arrayItemResource, currentPath + "/items", ObjectSchemaKosTerms.hasItemType, item, schemaUniqueId + "/items", schemaId, schemaName, refenceMap, documentInfo, mintFactory);
            case "object" ->
                addObjectField(config, arrayItemResource, currentPath + "/items", ObjectSchemaKosTerms.hasItemType, item.getProperties(), schemaUniqueId + "/items/properties", schemaId, schemaName, refenceMap, documentInfo, mintFactory);
            default -> log.debug("Unknown array item type: {} for property in schema: {}", item.getTypeAsString(), currentPath);
        }
    }

    /**
     * Creates a blank node describing a scalar type and links it to parentResource through
     * relation. Strings get length bounds; numbers and integers get inclusive and exclusive
     * bounds. Boolean and null keep the generic FieldPrimitiveType. Every caller switches on a
     * non-null type first, so the null-type branch is not reached from these callers.
     */
    private void addPrimitiveField(Schema property, Resource parentResource, String path, Property relation) {
        if (property != null) {
            Resource primitiveField = getCatalogModel().createResource();

            String type = property.getTypeAsString();
            Resource typeResource = ObjectSchemaKosTerms.FieldPrimitiveType;
            if (type != null) {
                switch (type) {
                    case "string" -> {
                        typeResource = ObjectSchemaKosTerms.FieldStringType;
                        addNullableIntLiteralToModel(primitiveField, ObjectSchemaKosTerms.minLength, property.getMinLength());
                        addNullableIntLiteralToModel(primitiveField, ObjectSchemaKosTerms.maxLength, property.getMaxLength());
                    }
                    case "number", "integer" -> {
                        typeResource = ObjectSchemaKosTerms.FieldNumericType;
                        addNullableIntLiteralToModel(primitiveField, ObjectSchemaKosTerms.minimum, property.getMinimum());
                        addNullableIntLiteralToModel(primitiveField, ObjectSchemaKosTerms.maximum, property.getMaximum());
                        addNullableIntLiteralToModel(primitiveField, ObjectSchemaKosTerms.exclusiveMinimum, property.getExclusiveMinimum());
                        addNullableIntLiteralToModel(primitiveField, ObjectSchemaKosTerms.exclusiveMaximum, property.getExclusiveMaximum());
                    }
                    default -> {
                        // No specific properties for other types
                    }
                }
            } else {
                log.debug("Primitive type is null or empty. Using default FieldPrimitiveType for path: {}", path);
            }

            getCatalogModel().add(primitiveField, RDF.type, typeResource);
            // The raw type string is kept, so integer and number stay distinguishable even though
            // both share FieldNumericType.
            getCatalogModel().add(primitiveField, ObjectSchemaKosTerms.name, property.getTypeAsString());
            getCatalogModel().add(primitiveField, ObjectSchemaKosTerms.path, path);
            addNullableStringLiteralToModel(primitiveField, ObjectSchemaKosTerms.anchor, property.getAnchor());
            getCatalogModel().add(parentResource, relation, primitiveField);
            addNullableStringLiteralToModel(primitiveField, ObjectSchemaKosTerms.format, property.getFormat());

            // Enum values are flattened into one comma-separated literal. For example, available
            // and sold give available, sold, and a missing or empty list writes nothing.
            if (property.getEnums() != null && !property.getEnums().isEmpty()) {
                addNullableStringLiteralToModel(primitiveField, ObjectSchemaKosTerms.allowedValues, String.join(", ", property.getEnums()));
            }
        }
    }

    /**
     * The array node, with its path and item bounds, is created and linked before the items are
     * described under it. A null schema adds nothing.
     */
    private void addArrayField(OpenApiCollectorConfig config, Resource parentResource, String path, Property relation, Schema array, String schemaUniqueId, String schemaId, String schemaName, Map<String, Resource> refenceMap, DocumentInfo documentInfo, MintFactory mintFactory) {
        if (array != null) {
            Resource arrayField = getCatalogModel().createResource();
            getCatalogModel().add(arrayField, RDF.type, ObjectSchemaKosTerms.FieldArrayType);
            getCatalogModel().add(arrayField, ObjectSchemaKosTerms.path, path);
            addNullableIntLiteralToModel(arrayField, ObjectSchemaKosTerms.maxItems, array.getMaxItems());
            addNullableIntLiteralToModel(arrayField, ObjectSchemaKosTerms.minItems, array.getMinItems());
            getCatalogModel().add(parentResource, relation, arrayField);

            if (array.getItems() != null) {
                catalogArrayItem(array.getItems(), schemaUniqueId, schemaName, schemaId, arrayField, path, config, refenceMap, documentInfo, mintFactory);
            } else {
                log.debug("No items found for array field at path: {}", path);
            }
        } 
    }

    /**
     * Creates a complex node with the given path and links it to parentResource through relation.
     * The node is created even when properties is null, so an object without properties still
     * appears as an empty complex type. Children are always catalogued with addToCatalog and
     * isRequired set to false, so required lists of nested objects are not recorded.
     */
    private void addObjectField(OpenApiCollectorConfig config,
                                Resource parentResource, 
                                String path, 
                                Property relation, 
                                Map<String, Schema> properties, 
                                String schemaUniqueId, 
                                String schemaId, 
                                String schemaName, 
                                Map<String, Resource> refenceMap, 
                                DocumentInfo documentInfo, 
                                MintFactory mintFactory) {

        Resource complexField = getCatalogModel().createResource();
        getCatalogModel().add(complexField, RDF.type, ObjectSchemaKosTerms.FieldComplexType);
        getCatalogModel().add(complexField, ObjectSchemaKosTerms.path, path);
        getCatalogModel().add(parentResource, relation, complexField);

        if (properties != null) {
            properties.entrySet().forEach(propertyEntry -> {
                catalogSchemaProperty(config, propertyEntry, schemaUniqueId, schemaId, schemaName, complexField, path, documentInfo, false, false, refenceMap, mintFactory);
            });
        } else {
            log.debug("No properties found for object field at path: {}", path);
        }
    }

    /**
     * components is non-null here, because catalogApi calls this only when it is. Each scheme is
     * named by its map key. The key becomes the IRI scheme id, local id and title, while name and
     * scheme fill the parameter-name and HTTP-scheme values.
     */
    private void collectSecuritySchemes(final OpenApiCollectorConfig config, final DocumentInfo documentInfo, final OpenApiModel openApi, final Resource apiResource, MintFactory mintFactory) {

        if (openApi.getComponents().getSecuritySchemes() != null && !openApi.getComponents().getSecuritySchemes().isEmpty()) {
            getEventReporter().reportStatusUpdateInfo("Collecting security schemes for API.");

            openApi.getComponents().getSecuritySchemes().entrySet().stream()
            .filter(entry -> {
                boolean valid = true;
                if (entry == null) {
                    log.debug("Security scheme entry is null in document: {}. Skipping security scheme.",
                              documentInfo.apiId() + ":" + documentInfo.version());
                    valid = false;
                } else if (entry.getKey() == null) {
                    log.debug("Security scheme name is null in document: {}. Skipping security scheme.",
                              documentInfo.apiId() + ":" + documentInfo.version());
                    valid = false;
                } else if (entry.getValue() == null) {
                    log.debug("Security scheme value is null for scheme: {}. Skipping security scheme.", entry.getKey());
                    valid = false;
                }
                return valid;
            })
            .forEach(entry -> {
                String schemeName = entry.getKey();
                OpenApiModel.SecurityScheme schemeValue = entry.getValue();

                SecurityScheme securityScheme = generateSecurityScheme(config, documentInfo, schemeName, mintFactory);
                securityScheme.parameterName(schemeValue.getName())
                              .httpScheme(schemeValue.getScheme())
                              .description(schemeValue.getDescription())
                              .localId(schemeName)
                              .title(schemeName);

                // The type strings are matched exactly and case-sensitively. oauth2 maps to the
                // OAuth2 type, while OAuth2 or any unknown value is logged and left without a
                // type.
                if (schemeValue.getType() != null) {
                    Resource schemeTypeResource = null;
                    switch (schemeValue.getType()) {
                        case "apiKey" -> schemeTypeResource = OpenApiKosTerms.SECURITY_SCHEME_TYPE_API_KEY;
                        case "http" -> schemeTypeResource = OpenApiKosTerms.SECURITY_SCHEME_TYPE_HTTP;
                        case "oauth2" -> schemeTypeResource = OpenApiKosTerms.SECURITY_SCHEME_TYPE_OAUTH2;
                        case "openIdConnect" -> schemeTypeResource = OpenApiKosTerms.SECURITY_SCHEME_TYPE_OPEN_ID_CONNECT;
                        case "mutualTLS" -> schemeTypeResource = OpenApiKosTerms.SECURITY_SCHEME_TYPE_MUTUAL_TLS;
                        default -> log.debug("Unknown security scheme type: {}", schemeValue.getType());
                    }

                    if (schemeTypeResource != null) {
                        securityScheme.hasSecuritySchemeType(schemeTypeResource);
                    }
                }

                // The key location accepts only query, header and cookie; anything else is logged
                // and no usesKeyAt is set.
                if (schemeValue.getIn() != null) {
                    Resource schemeInResource = null;
                    switch (schemeValue.getIn()) {
                        case "query" -> schemeInResource = OpenApiKosTerms.API_KEY_LOCATION_QUERY;
                        case "header" -> schemeInResource = OpenApiKosTerms.API_KEY_LOCATION_HEADER;
                        case "cookie" -> schemeInResource = OpenApiKosTerms.API_KEY_LOCATION_COOKIE;
                        default -> log.debug("Unknown security scheme location: {}", schemeValue.getIn());
                    }

                    if (schemeInResource != null) {
                        securityScheme.usesKeyAt(schemeInResource);
                    }
                }

                // The type and location setters must run before this call; only links made
                // directly on the returned resource can follow it.
                Resource securitySchemeResource = addToCatalog(securityScheme);

                collectUrlProperty(securitySchemeResource, "SecuritySchemes", "openIdConnectUrl", OpenApiKosTerms.openIdConnectUrl, schemeValue.getOpenIdConnectUrl());

                getCatalogModel().add(apiResource, OpenApiKosTerms.containsSecurityScheme, securitySchemeResource);

                collectSpecificationExtensions(documentInfo, schemeValue.getExtensions(), securitySchemeResource);

            });
        } else {
            log.debug("No security schemes found in the OpenAPI specification.");
        }
    }

    /**
     * Each webhook name becomes a webhook resource linked to the API with containsWebhook. Its
     * per-method definitions are catalogued under it, sharing the document's reference map.
     */
    private void collectWebhooks(final OpenApiCollectorConfig config, final DocumentInfo documentInfo, final Resource apiResource, final Map<String, OpenApiModel.Webhook> webhooks, final Map<String, Resource> refenceMap, MintFactory mintFactory) {

        if (webhooks != null && !webhooks.isEmpty()) {
            getEventReporter().reportStatusUpdateInfo("Collecting webhooks for API.");

            webhooks.entrySet().stream()
            .filter(entry -> {
                boolean valid = true;
                if (entry == null) {
                    log.debug("Webhook entry is null in document: {}. Skipping webhook.",
                              documentInfo.apiId() + ":" + documentInfo.version());
                    valid = false;
                } else if (entry.getKey() == null) {
                    log.debug("Webhook name is null in document: {}. Skipping webhook.",
                              documentInfo.apiId() + ":" + documentInfo.version());
                    valid = false;
                } else if (entry.getValue() == null) {
                    log.debug("Webhook value is null for webhook: {}. Skipping webhook.", entry.getKey());
                    valid = false;
                }
                return valid;
            })
            .forEach(entry -> {
                String webhookName = entry.getKey();
                OpenApiModel.Webhook webhookValue = entry.getValue();
                
                Webhook webhook = generateWebhook(config, documentInfo, webhookName, mintFactory);
                webhook.localId(webhookName)
                       .title(webhookName);
                Resource webhookResource = addToCatalog(webhook);
                
                getCatalogModel().add(apiResource, OpenApiKosTerms.containsWebhook, webhookResource);

                collectWebhookDefinitions(config, documentInfo, webhookResource, webhookName, webhookValue.getDefinitions(), refenceMap, mintFactory);
            });
        } else {
            log.debug("No webhooks found in the OpenAPI specification.");
        }
    }

    /**
     * Catalogues each method entry of a webhook as a definition. The definition name, such as
     * post, acts as the operation type. Request bodies and responses are collected as for paths,
     * with /webhook: plus the webhook name standing in for the path. For example, webhook newPet
     * with definition post gives local id newPet:post and request body local id
     * /webhook:newPet:post:requestBody.
     */
    private void collectWebhookDefinitions(final OpenApiCollectorConfig config, final DocumentInfo documentInfo, 
                                                final Resource webhookResource, final String webhookName, 
                                                final Map<String, OpenApiModel.WebhookDefinition> definitions, 
                                                final Map<String, Resource> refenceMap, MintFactory mintFactory) {

        if (definitions != null && !definitions.isEmpty()) {
            getEventReporter().reportStatusUpdateInfo("Collecting webhook definitions for webhook " + webhookName);

            definitions.entrySet().stream()
            .filter(entry -> {
                boolean valid = true;
                if (entry == null) {
                    log.debug("Webhook definition entry is null for webhook: {}. Skipping definition.", webhookName);
                    valid = false;
                } else if (entry.getKey() == null) {
                    log.debug("Webhook definition name is null for webhook: {}. Skipping definition.", webhookName);
                    valid = false;
                } else if (entry.getValue() == null) {
                    log.debug("Webhook definition value is null for webhook: {} definition: {}. Skipping definition.",
                              webhookName, entry.getKey());
                    valid = false;
                }
                return valid;
            })
            .forEach(entry -> {
                String definitionName = entry.getKey();
                OpenApiModel.WebhookDefinition definitionValue = entry.getValue();
                
                WebhookDefinition definition = generateWebhookDefinition(config, documentInfo, webhookName, definitionName, mintFactory);
                definition.operationId(definitionValue.getOperationId())
                          .deprecated(definitionValue.getDeprecated())
                          .summary(definitionValue.getSummary())
                          .description(definitionValue.getDescription())
                          .title(definitionName)
                          .localId(webhookName + ":" + definitionName);

                Resource definitionResource = addToCatalog(definition);

                // A definition named after a lowercase HTTP method gets the matching operation
                // type; any other name yields null and no type.
                addNullableResourceToModel(definitionResource, OpenApiKosTerms.hasOperationType, 
                    getOperationTypeResource(definitionValue.getOperationId(), definitionName));

                getCatalogModel().add(webhookResource, OpenApiKosTerms.hasDefinition, definitionResource);

                collectRequestBody(config, documentInfo, "/webhook:" + webhookName, definitionName, definitionValue, definitionResource, refenceMap, mintFactory);
                collectResponses(config, documentInfo, "/webhook:" + webhookName, definitionName, definitionValue, definitionResource, refenceMap, mintFactory);

                collectSpecificationExtensions(documentInfo, definitionValue.getExtensions(), definitionResource);

            });
        } else {
            log.debug("No webhook definitions found in the OpenAPI specification.");
        }
    }

    /**
     * Each path template, such as /pets/{id}, becomes a path resource whose local id and title are
     * the template text. It is linked to the API with containsPath, and its operations are
     * collected under it.
     */
    private void collectPaths(final OpenApiCollectorConfig config, final DocumentInfo documentInfo, final Resource apiResource, final Map<String, PathItem> paths, final Map<String, Resource> refenceMap, MintFactory mintFactory) {

        paths.entrySet().stream()
        .filter(entry -> {
            boolean valid = true;
            if (entry == null) {
                log.debug("Path entry is null in document: {}. Skipping path.",
                          documentInfo.apiId() + ":" + documentInfo.version());
                valid = false;
            } else if (entry.getKey() == null) {
                log.debug("Path name is null in document: {}. Skipping path.",
                          documentInfo.apiId() + ":" + documentInfo.version());
                valid = false;
            } else if (entry.getValue() == null) {
                log.debug("Path value is null for path: {}. Skipping path.", entry.getKey());
                valid = false;
            }
            return valid;
        })
        .forEach(entry -> {
            String pathName = entry.getKey();
            PathItem value = entry.getValue();

            Path path = generatePath(config, documentInfo, pathName, mintFactory);
            path.localId(pathName)
                .title(pathName);

            Resource pathResource = addToCatalog(path);

            getCatalogModel().add(apiResource, OpenApiKosTerms.containsPath, pathResource);

            collectOperations(config, value, pathName, documentInfo, pathResource, refenceMap, mintFactory);

        });
    }

    /**
     * Walks a path item's operations map, whose keys are HTTP method names. Each entry becomes an
     * operation resource with local id path:method, for example /pets:get. The method name is also
     * its title, and it is linked from the path with hasOperation. Tags, parameters, request body,
     * responses and extensions are then attached in that order.
     */
    private void collectOperations(final OpenApiCollectorConfig config, final PathItem entry, final String pathName, final DocumentInfo documentInfo, final Resource pathResource, final Map<String, Resource> refenceMap, MintFactory mintFactory) {
        
        getEventReporter().reportStatusUpdateInfo("Collecting operations for path: " + pathName);

        entry.getOperations().entrySet().stream()
            .filter(operationEntry -> {
                boolean valid = true;
                if (operationEntry == null) {
                    log.debug("Operation entry is null for path: {}. Skipping operation.", pathName);
                    valid = false;
                } else if (operationEntry.getKey() == null) {
                    log.debug("Operation type is null for path: {}. Skipping operation.", pathName);
                    valid = false;
                } else if (operationEntry.getValue() == null) {
                    log.debug("Operation value is null for path: {} operation type: {}. Skipping operation.",
                              pathName, operationEntry.getKey());
                    valid = false;
                }
                return valid;
            })
            .forEach(operationEntry -> {
                String operationType = operationEntry.getKey();
                OpenApiModel.Operation operationEntryValue = operationEntry.getValue();

                // The IRI parameters take operationId exactly as written in the document. Local id
                // and title come from the path and method instead.
                Operation operation = generateOperation(config, documentInfo, pathName, operationEntryValue.getOperationId(), mintFactory);
                operation
                .operationId(operationEntryValue.getOperationId())
                .deprecated(operationEntryValue.getDeprecated())
                .summary(operationEntryValue.getSummary())
                .description(operationEntryValue.getDescription())
                .title(operationType)
                .localId(pathName + ":" + operationType);

                Resource operationResource = addToCatalog(operation);

                // The method key, not the operationId, decides the operation type. A key outside
                // the eight lowercase methods gets no type.
                addNullableResourceToModel(operationResource, OpenApiKosTerms.hasOperationType, 
                    getOperationTypeResource(operationEntryValue.getOperationId(), operationType));
                
                if (operationEntryValue.getExternalDocs() != null) {
                    collectUrlProperty(operationResource, "Operation", "externalDocsUrl", OpenApiKosTerms.externalDocsUrl, operationEntryValue.getExternalDocs().getUrl());
                    addNullableStringLiteralToModel(operationResource, OpenApiKosTerms.externalDocsDescription, operationEntryValue.getExternalDocs().getDescription());

                }
                
                getCatalogModel().add(pathResource, OpenApiKosTerms.hasOperation, operationResource);

                collectOperationTags(config, documentInfo, operationEntryValue, operationResource, mintFactory);
                
                collectOperationParameters(config, documentInfo, pathName, operationType, operationEntryValue, operationResource, mintFactory);

                collectRequestBody(config, documentInfo, pathName, operationType, operationEntryValue, operationResource, refenceMap, mintFactory);

                collectResponses(config, documentInfo, pathName, operationType, operationEntryValue, operationResource, refenceMap, mintFactory);
                
                collectSpecificationExtensions(documentInfo, operationEntryValue.getExtensions(), operationResource);

            });
    }

    /**
     * Links an operation to its tags by coining the tag IRI from the same parameters
     * generateOpenApiTag uses. A tag named only on the operation and never declared at the top
     * level still gets the link, but no tag data.
     */
    private void collectOperationTags(final OpenApiCollectorConfig config, final DocumentInfo documentInfo, final OpenApiModel.Operation operationEntryValue, final Resource operationResource, MintFactory mintFactory) {

        if (operationEntryValue.getTags() != null && !operationEntryValue.getTags().isEmpty()) {
            operationEntryValue.getTags().forEach(tagValue -> {

                String openApiTag = coinOpenApiTagIri(config, documentInfo, tagValue, mintFactory);

                getCatalogModel().add(operationResource, KosTerms.hasTag, getCatalogModel().createResource(openApiTag));

            });
        }
    }

    private void collectOperationParameters(final OpenApiCollectorConfig config, final DocumentInfo documentInfo, String pathName, String operationType, OpenApiModel.Operation operationEntryValue, Resource operationResource, MintFactory mintFactory) {
        
        // When the operation has no operationId, the method name stands in for IRI parameters and
        // messages. For example, an unnamed get operation on /pets uses get.
        String operationId = operationEntryValue.getOperationId() == null ? operationType : operationEntryValue.getOperationId();

        if (operationEntryValue.getParameters() != null && !operationEntryValue.getParameters().isEmpty()) {
            getEventReporter().reportStatusUpdateInfo(
                "Collecting parameters for operation: " + operationId + " on path: " + pathName);

            operationEntryValue.getParameters().stream()
                .filter(parameter -> {
                    boolean valid = true;
                    if (parameter == null) {
                        getEventReporter().reportInfo(
                            "Parameter object is null for operation: %s on path: %s. Skipping parameter."
                                .formatted(operationId, pathName));
                        valid = false;
                    } else if (parameter.getName() == null) {
                        getEventReporter().reportInfo(
                            "Parameter name is null for operation: %s on path: %s. Skipping parameter."
                                .formatted(operationId, pathName));
                        valid = false;
                    }
                    return valid;
                })
                .forEach(parameter -> {
                    String parameterName = parameter.getName();
                    OperationParameter param = generateOperationParameter(config, documentInfo, pathName, 
                                                                          operationId, parameterName, mintFactory);
                    // A missing required flag is stored as false. The local id combines path,
                    // method and name, for example /pets:get:parameter:limit.
                    param
                          .parameterRequired(parameter.getRequired() != null ? parameter.getRequired() : Boolean.FALSE)
                          .localId(pathName + ":" + operationType + ":parameter:" + parameterName)
                          .title(parameterName)
                          .description(parameter.getDescription());

                    Resource parameterResource = addToCatalog(param);

                    // The location strings are matched exactly. query, header, path and cookie map
                    // to resources; anything else, or null, yields null and no locatedIn
                    // statement.
                    Resource parameterLocationResource = getOperationParameterLocationResource(operationId, parameter.getIn());
                    addNullableResourceToModel(parameterResource, OpenApiKosTerms.locatedIn, parameterLocationResource);
                    getCatalogModel().add(operationResource, OpenApiKosTerms.hasParameter, parameterResource);

                    
                    collectSpecificationExtensions(documentInfo, parameter.getExtensions(), parameterResource);

                });

        } else {
            log.debug("Operation {} on path {} does not have any parameters.", operationId, pathName);
        }
    }

    /**
     * Catalogues the single request body of an operation, if there is one, and links it with
     * hasRequestBody. Its local id is path:method:requestBody, for example /pets:post:requestBody.
     * Each media type under content becomes a payload content with payload type requestBody.
     */
    private void collectRequestBody(final OpenApiCollectorConfig config, final DocumentInfo documentInfo, String pathName, String operationType, OpenApiModel.Operation operation, Resource operationResource, final Map<String, Resource> refenceMap, MintFactory mintFactory) {

        String operationId = operation.getOperationId() == null ? operationType : operation.getOperationId();

        if (operation.getRequestBody() != null) {
            OpenApiModel.RequestBody requestBodyValue = operation.getRequestBody();
            getEventReporter().reportStatusUpdateInfo("Collecting request body for operation: " + operationId + " on path: " + pathName);
            
            String payloadType = "requestBody";
            RequestBody requestBody = generateRequestBody(config, documentInfo, pathName, operationId, mintFactory);
            requestBody.localId(pathName + ":" + operationType + ":" + payloadType);
            requestBody.title(payloadType);
            requestBody.description(requestBodyValue.getDescription());
            // The required flag is passed on as given, so it is null when the document omits it.
            requestBody.bodyRequired(requestBodyValue.getRequired());
            Resource requestBodyResource = addToCatalog(requestBody);

            getCatalogModel().add(operationResource, OpenApiKosTerms.hasRequestBody, requestBodyResource);

            collectSpecificationExtensions(documentInfo, requestBodyValue.getExtensions(), requestBodyResource);

            if (requestBodyValue.getContent() != null && !requestBodyValue.getContent().isEmpty()) {
                requestBodyValue.getContent().entrySet().forEach(body -> {
                    collectBodyContent(config, documentInfo, pathName, operationType, operation, requestBodyResource, body, payloadType, refenceMap, mintFactory);
                });

            }
        } else {
            log.debug("Operation {} on path {} does not have a request body.", operationId, pathName);
        }
    }

    /**
     * Catalogues each response under its status-code key, such as 200 or default, and links it
     * with hasResponse. The local id is path:method:response:code, for example
     * /pets:get:response:200, and the code also becomes the title and the status-code value.
     */
    private void collectResponses(final OpenApiCollectorConfig config, final DocumentInfo documentInfo, final String pathName, final String operationType, final OpenApiModel.Operation operation, final Resource operationResource, final Map<String, Resource> refenceMap, MintFactory mintFactory) {
        
        String operationId = operation.getOperationId() == null ? operationType : operation.getOperationId();

        if (operation.getResponses() != null && !operation.getResponses().isEmpty()) {
            getEventReporter().reportStatusUpdateInfo(
                "Collecting responses for operation: " + operationId + " on path: " + pathName);

            operation.getResponses().entrySet().stream()
                .filter(responseEntry -> {
                    boolean valid = true;
                    if (responseEntry == null) {
                        log.debug("Response entry is null for operation: {} on path: {}. Skipping response.",
                                  operationId, pathName);
                        valid = false;
                    } else if (responseEntry.getKey() == null) {
                        log.debug("Response status code is null for operation: {} on path: {}. Skipping response.",
                                  operationId, pathName);
                        valid = false;
                    } else if (responseEntry.getValue() == null) {
                        log.debug(
                            "Response value is null for status code: {} operation: {} on path: {}. Skipping response.",
                            responseEntry.getKey(), operationId, pathName);
                        valid = false;
                    }
                    return valid;
                })
                .forEach(responseEntry -> {
                    String statusCode = responseEntry.getKey();
                    OpenApiModel.Response responseValue = responseEntry.getValue();
                    
                    String payloadType = "response";
                    Response response = generateResponse(config, documentInfo, pathName, operationId, statusCode, mintFactory);

                    response.localId(pathName + ":" + operationType + ":" + payloadType + ":" + statusCode);
                    response.title(statusCode);
                    response.responseStatusCode(statusCode);
                    response.description(responseValue.getDescription());
                    
                    Resource responseResource = addToCatalog(response);

                    getCatalogModel().add(operationResource, OpenApiKosTerms.hasResponse, responseResource);
                    
                    collectSpecificationExtensions(documentInfo, responseValue.getExtensions(), responseResource);

                    if (responseValue.getContent() != null && !responseValue.getContent().isEmpty()) {
                        responseValue.getContent().entrySet().forEach(body -> {
                            // The status code is folded into the payload type, as in response:200.
                            // Contents of different responses with the same media type therefore
                            // get distinct IRI parameters and local ids.
                            collectBodyContent(config, documentInfo, pathName, operationType, operation, responseResource, body, payloadType + ":" + statusCode, refenceMap, mintFactory);
                        });
                    }
                });
        } else {
            log.debug("Operation {} on path {} does not have any responses.", operationId, pathName);
        }
    }

    /**
     * Creates one payload content per media type and links it to the given request body or
     * response with hasContent. Example local id: /pets:get:response:200:application/json.
     * Description and extensions are read only when the content has a schema. Only a $ref schema
     * found in the reference map is linked with usesSchema; inline schemas are not catalogued
     * here.
     */
    private void collectBodyContent(final OpenApiCollectorConfig config, final DocumentInfo documentInfo, String pathName, String operationType, OpenApiModel.Operation operation, Resource responseResource, Entry<String, OpenApiModel.PayloadContent> entry, String payloadType, final Map<String, Resource> schemaMap, MintFactory mintFactory) {
        String mediaType = entry.getKey();
        OpenApiModel.PayloadContent contentValue = entry.getValue();
        
        String operationId = operation.getOperationId() == null ? operationType : operation.getOperationId();

        PayloadContent content = generatePayloadContent(config, documentInfo, pathName, operationId, mediaType, payloadType, mintFactory); 
        content.mediaType(mediaType)
               .localId(pathName + ":" + operationType + ":" + payloadType + ":" + mediaType)
               .title(mediaType);
        
        // The default empty map lets the extension step below run even when the content or its
        // schema is missing; it then only logs that there are no extensions.
        Map<String, Object> extensions = Collections.emptyMap();
        if (contentValue != null && contentValue.getSchema() != null) {
            content.description(contentValue.getSchema().getDescription());
            extensions = contentValue.getExtensions();

            if (contentValue.getSchema().getRef() != null) {
                String ref = contentValue.getSchema().getRef();
                Resource schemaResource = schemaMap.get(ref);
                if (schemaResource != null) {
                    content.usesSchema(schemaResource);
                } else {
                    log.debug("Schema reference {} not found for content in operation {} on path {}", ref, operationId, pathName);
                }
            }
        }

        Resource contentResource = addToCatalog(content);
        collectSpecificationExtensions(documentInfo, extensions, contentResource);

        getCatalogModel().add(responseResource, OpenApiKosTerms.hasContent, contentResource);
    }

    /**
     * Maps a lowercase HTTP method name to its operation-type resource. Upper-case names such as
     * GET, unknown names and null all yield null.
     */
    private Resource getOperationTypeResource(final String operationId, final String operationType) {
        Resource operationTypeResource = null;   
        if (operationType == null) {
            log.debug("Operation type is null for operation id: {}. Unable to determine operation type resource.", operationId);
        } else {
            switch (operationType) {
                case "get" -> operationTypeResource = OpenApiKosTerms.OPERATION_TYPE_GET;
                case "post" -> operationTypeResource = OpenApiKosTerms.OPERATION_TYPE_POST;
                case "put" -> operationTypeResource = OpenApiKosTerms.OPERATION_TYPE_PUT;
                case "delete" -> operationTypeResource = OpenApiKosTerms.OPERATION_TYPE_DELETE;
                case "options" -> operationTypeResource = OpenApiKosTerms.OPERATION_TYPE_OPTIONS;
                case "head" -> operationTypeResource = OpenApiKosTerms.OPERATION_TYPE_HEAD;
                case "patch" -> operationTypeResource = OpenApiKosTerms.OPERATION_TYPE_PATCH;
                case "trace" -> operationTypeResource = OpenApiKosTerms.OPERATION_TYPE_TRACE;
                default -> {
                    log.debug("Unknown operation type: {}", operationType);
                    operationTypeResource = null;
                }
            }
        }
        return operationTypeResource;
    }

    /**
     * Maps an OpenAPI parameter location to its resource, with the same exact, case-sensitive
     * matching; unknown values and null give null.
     */
    private Resource getOperationParameterLocationResource(final String operationId, final String operationParameterLocation) {
        Resource operationParameterLocationResource = null;
        if (operationParameterLocation == null) {
            log.debug("Operation parameter location is null for operation id: {}. Unable to determine parameter location resource.", 
                      operationId);
        } else {
            switch (operationParameterLocation) {
                case "query" -> operationParameterLocationResource = OpenApiKosTerms.PARAMETER_LOCATION_QUERY;
                case "header" -> operationParameterLocationResource = OpenApiKosTerms.PARAMETER_LOCATION_HEADER;
                case "path" -> operationParameterLocationResource = OpenApiKosTerms.PARAMETER_LOCATION_PATH;
                case "cookie" -> operationParameterLocationResource = OpenApiKosTerms.PARAMETER_LOCATION_COOKIE;
                default -> {
                    log.debug("Unknown operation parameter location: {}", operationParameterLocation);
                    operationParameterLocationResource = null;
                }
            }
        }
        return operationParameterLocationResource;
    }

    /**
     * Adds the URL to parent as a literal built by RdfUtil.makeAnyUriLiteral. A blank URL is only
     * logged at debug level. A malformed one is reported as information and the document carries
     * on. For example, docs/guide has no protocol, so the URL constructor rejects it.
     */
    private void collectUrlProperty(Resource parent, String resourceTypeName, String resourceId, Property urlPredicate, String url) {
        if (StringUtils.isNotBlank(url)) {
            try {
                catalogModel.add(parent, urlPredicate, RdfUtil.makeAnyUriLiteral(catalogModel, new URL(url)));
            } catch (MalformedURLException | URISyntaxException mfe) {
                getEventReporter().reportInfo(
                    "Unable to create url resource for " + resourceTypeName + " " + resourceId + ", attempted url was " + url);
            }
        } else {
            log.debug("{} {} does not have a url", resourceTypeName, resourceId);
        }
    }

    /**
     * The format is chosen from the file extension alone, with YAML checked first. It is stored on
     * the model so marshall and the schema type later reuse it. A file with any other extension is
     * not read, and null is returned.
     */
    private OpenApiModel unmarshallFromFile(final File file) throws Exception {
        OpenApiModel result = null;
        if (isYamlFile(file.getName())) {
            result = new ObjectMapper(new YAMLFactory()).readValue(file, OpenApiModel.class);
            result.setFileFormat(OpenApiModel.FILE_FORMAT.YAML);
        } else if (isJsonFile(file.getName())) {
            result = new ObjectMapper().readValue(file, OpenApiModel.class);
            result.setFileFormat(OpenApiModel.FILE_FORMAT.JSON);
        }
        return result;
    }

    /**
     * Serializes any value, pretty-printed, as YAML for YAML documents and as JSON for every other
     * format, null included. A serialization error is logged, and an empty string is returned
     * instead of an exception.
     */
    private String marshall(final Object value, OpenApiModel.FILE_FORMAT fileFormat) {
        ObjectMapper mapper;
        if (fileFormat == OpenApiModel.FILE_FORMAT.YAML) {
            mapper = new ObjectMapper(new YAMLFactory());
        } else {
            mapper = new ObjectMapper();
        }

        String source = "";
        try {
            source = mapper.writerWithDefaultPrettyPrinter().writeValueAsString(value);
        } catch (JsonProcessingException e) {
            log.debug("Error while marshalling {} object: {}", fileFormat, e.getMessage());
        }
        return source;
    }

    private boolean isJsonFile(final String fileName) {
        // Matches suffixes exactly in lower or upper case: api.json and API.JSON match, while
        // api.Json does not.
        return fileName.endsWith(".json") || fileName.endsWith(".JSON");
    }
    /**
     * Checks if the specified file is a YAML file based on its extension.
     *
     * @param file The name of the file to check.
     * @return True if the file is a YAML file, false otherwise.
     */
    private boolean isYamlFile(final String file) {
        // As with JSON, mixed-case suffixes such as .Yaml are not recognized, and .yml is accepted
        // alongside .yaml.
        return file.endsWith(".yaml") || file.endsWith(".yml") || file.endsWith(".YAML") || file.endsWith(".YML");
    }

    /**
     * Record to encapsulate document identification information.
     * Contains the API ID, document version and file format of an OpenAPI document.
     */
    private static record DocumentInfo(String apiId, String version, OpenApiModel.FILE_FORMAT format) {}

    /**
     * Creates a qualified ID from the environment qualifier and a base ID.
     * If the environment qualifier is present, it will be used as a prefix for the ID.
     *
     * @param config the OpenApiCollectorConfig containing the environment qualifier
     * @param id the base ID to qualify
     * @return an array of strings for URN creation, including the environment qualifier if present
     */
    private String[] qualifiedId(OpenApiCollectorConfig config, String id) {
        String nonNullId = StringUtils.defaultString(id);
        // For example, qualifier prod and id Pets give [prod, Pets], a blank qualifier gives
        // [Pets], and a null id becomes an empty string inside the array.
        return StringUtils.isNotBlank(config.getEnvironmentQualifier()) ?
            new String[]{config.getEnvironmentQualifier(), nonNullId} :
            new String[]{nonNullId};
    }

    /**
     * Every generate and coin helper follows this pattern. It creates a fresh stateful generator
     * over the shared catalogModel and the configured IRI base, builds the typed IRI parameters
     * from context, subcontext, qualified API id and version plus the item's own keys, and casts
     * the mint the factory returns for that parameter class.
     */
    private Api generateApi(final OpenApiCollectorConfig config, final DocumentInfo documentInfo, MintFactory mintFactory) {
        OpenApiKosTerms.StatefulGenerator generator = OpenApiKosTerms.statefulGenerator(catalogModel, config.getIriBase());

        return generator.generateApi(ApiIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .qualifiedApiDocumentId(qualifiedId(config, documentInfo.apiId))
                .apiDocumentVersion(documentInfo.version())
                .build(), (ApiMint) mintFactory.getMintFor(ApiIriParameters.class));
    }

    private OpenAPITag generateOpenApiTag(final OpenApiCollectorConfig config, final DocumentInfo documentInfo, final String tagName, MintFactory mintFactory) {
        OpenApiKosTerms.StatefulGenerator generator = OpenApiKosTerms.statefulGenerator(catalogModel, config.getIriBase());

        return generator.generateOpenAPITag(OpenAPITagIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .qualifiedApiDocumentId(qualifiedId(config, documentInfo.apiId))
                .apiDocumentVersion(documentInfo.version())
                .tagName(tagName)
                .build(), (OpenAPITagMint) mintFactory.getMintFor(OpenAPITagIriParameters.class));
    }

    /**
     * Builds the same parameters as generateOpenApiTag but returns only the IRI string, without a
     * builder and without adding a tag resource.
     */
    private String coinOpenApiTagIri(final OpenApiCollectorConfig config, final DocumentInfo documentInfo, final String tagName, MintFactory mintFactory) {
        OpenApiKosTerms.StatefulGenerator generator = OpenApiKosTerms.statefulGenerator(catalogModel, config.getIriBase());

        return generator.coinOpenAPITagIri(OpenAPITagIriParameters.builder()
            .context(config.getContext())
            .subcontext(config.getSubContext())
            .qualifiedApiDocumentId(qualifiedId(config, documentInfo.apiId))
            .apiDocumentVersion(documentInfo.version())
            .tagName(tagName)
            .build(), (OpenAPITagMint) mintFactory.getMintFor(OpenAPITagIriParameters.class));
    }

    private Path generatePath(final OpenApiCollectorConfig config, final DocumentInfo documentInfo, final String pathName, MintFactory mintFactory) {
        OpenApiKosTerms.StatefulGenerator generator = OpenApiKosTerms.statefulGenerator(catalogModel, config.getIriBase());

        return generator.generatePath(PathIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .qualifiedApiDocumentId(qualifiedId(config, documentInfo.apiId))
                .apiDocumentVersion(documentInfo.version())
                .path(pathName)
                .build(), (PathMint) mintFactory.getMintFor(PathIriParameters.class));
    }

    /**
     * The operationId is passed through unchanged, even when it is null.
     */
    private Operation generateOperation(final OpenApiCollectorConfig config, final DocumentInfo documentInfo, final String pathName, final String operationId, MintFactory mintFactory) {
        OpenApiKosTerms.StatefulGenerator generator = OpenApiKosTerms.statefulGenerator(catalogModel, config.getIriBase());

        return generator.generateOperation(OperationIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .qualifiedApiDocumentId(qualifiedId(config, documentInfo.apiId))
                .apiDocumentVersion(documentInfo.version())
                .path(pathName)
                .operationId(operationId)
                .build(), (OperationMint) mintFactory.getMintFor(OperationIriParameters.class));
    }

    private OperationParameter generateOperationParameter(final OpenApiCollectorConfig config, final DocumentInfo documentInfo, 
                                                          final String pathName, 
                                                          final String operationId, final String parameterName,
                                                          MintFactory mintFactory) {
        OpenApiKosTerms.StatefulGenerator generator = OpenApiKosTerms.statefulGenerator(catalogModel, config.getIriBase());

        return generator.generateOperationParameter(OperationParameterIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .qualifiedApiDocumentId(qualifiedId(config, documentInfo.apiId))
                .apiDocumentVersion(documentInfo.version())
                .path(pathName)
                .operationId(operationId)
                .parameterName(parameterName)
                .build(), (OperationParameterMint) mintFactory.getMintFor(OperationParameterIriParameters.class));
    }

    private RequestBody generateRequestBody(final OpenApiCollectorConfig config, final DocumentInfo documentInfo, 
                                            final String pathName, 
                                            final String operationId, MintFactory mintFactory) {
        OpenApiKosTerms.StatefulGenerator generator = OpenApiKosTerms.statefulGenerator(catalogModel, config.getIriBase());

        return generator.generateRequestBody(RequestBodyIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .qualifiedApiDocumentId(qualifiedId(config, documentInfo.apiId))
                .apiDocumentVersion(documentInfo.version())
                .path(pathName)
                .operationId(operationId)
                .build(), (RequestBodyMint) mintFactory.getMintFor(RequestBodyIriParameters.class));
    }

    /**
     * The status code is the extra key that tells apart the responses of one operation.
     */
    private Response generateResponse(final OpenApiCollectorConfig config, final DocumentInfo documentInfo, 
                                      final String pathName, final String operationId, final String statusCode, MintFactory mintFactory) {
        OpenApiKosTerms.StatefulGenerator generator = OpenApiKosTerms.statefulGenerator(catalogModel, config.getIriBase());

        return generator.generateResponse(ResponseIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .qualifiedApiDocumentId(qualifiedId(config, documentInfo.apiId))
                .apiDocumentVersion(documentInfo.version())
                .path(pathName)
                .operationId(operationId)
                .statusCode(statusCode)
                .build(), (ResponseMint) mintFactory.getMintFor(ResponseIriParameters.class));
    }

    /**
     * Both media type and payload type are keys, so a request body and a response with the same
     * media type get different parameters.
     */
    private PayloadContent generatePayloadContent(final OpenApiCollectorConfig config, final DocumentInfo documentInfo, 
                                                  final String pathName, 
                                                  final String operationId, final String mediaType, 
                                                  final String payloadType, MintFactory mintFactory) {
        OpenApiKosTerms.StatefulGenerator generator = OpenApiKosTerms.statefulGenerator(catalogModel, config.getIriBase());

        return generator.generatePayloadContent(PayloadContentIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .qualifiedApiDocumentId(qualifiedId(config, documentInfo.apiId))
                .apiDocumentVersion(documentInfo.version())
                .path(pathName)
                .operationId(operationId)
                .mediaType(mediaType)
                .payloadType(payloadType)
                .build(), (PayloadContentMint) mintFactory.getMintFor(PayloadContentIriParameters.class));
    }
    /**
     * The scheme's map key serves as its IRI id.
     */
    private SecurityScheme generateSecurityScheme(final OpenApiCollectorConfig config, final DocumentInfo documentInfo, 
                                                  final String schemeName, MintFactory mintFactory) {
        OpenApiKosTerms.StatefulGenerator generator = OpenApiKosTerms.statefulGenerator(catalogModel, config.getIriBase());

        return generator.generateSecurityScheme(SecuritySchemeIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .qualifiedApiDocumentId(qualifiedId(config, documentInfo.apiId))
                .apiDocumentVersion(documentInfo.version())
                .securitySchemeId(schemeName)
                .build(), (SecuritySchemeMint) mintFactory.getMintFor(SecuritySchemeIriParameters.class));
    }

    private Webhook generateWebhook(final OpenApiCollectorConfig config, final DocumentInfo documentInfo, 
                                    final String webhookName, MintFactory mintFactory) {
        OpenApiKosTerms.StatefulGenerator generator = OpenApiKosTerms.statefulGenerator(catalogModel, config.getIriBase());

        return generator.generateWebhook(WebhookIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .qualifiedApiDocumentId(qualifiedId(config, documentInfo.apiId))
                .apiDocumentVersion(documentInfo.version())
                .webhookId(webhookName)
                .build(), (WebhookMint) mintFactory.getMintFor(WebhookIriParameters.class));
    }

    /**
     * The definition name, such as post, is passed as the method parameter.
     */
    private WebhookDefinition generateWebhookDefinition(final OpenApiCollectorConfig config, final DocumentInfo documentInfo, 
                                                   final String webhookName, 
                                                   final String definitionName, MintFactory mintFactory) {
        OpenApiKosTerms.StatefulGenerator generator = OpenApiKosTerms.statefulGenerator(catalogModel, config.getIriBase());

        return generator.generateWebhookDefinition(WebhookDefinitionIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .qualifiedApiDocumentId(qualifiedId(config, documentInfo.apiId))
                .apiDocumentVersion(documentInfo.version())
                .webhookId(webhookName)
                .method(definitionName)
                .build(), (WebhookDefinitionMint) mintFactory.getMintFor(WebhookDefinitionIriParameters.class));
    }

    /**
     * Schema IRIs are keyed only by the version-and-name unique id plus the optional environment
     * qualifier; the API id is not among these parameters.
     */
    private ObjectSchema generateObjectSchema(final OpenApiCollectorConfig config, final String schemaUniqueId, MintFactory mintFactory) {
        ObjectSchemaKosTerms.StatefulGenerator generator = ObjectSchemaKosTerms.statefulGenerator(catalogModel, config.getIriBase());   
                
        return generator.generateObjectSchema(ObjectSchemaIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .qualifiedSchemaId(qualifiedId(config, schemaUniqueId))
                .build(), (ObjectSchemaMint) mintFactory.getMintFor(ObjectSchemaIriParameters.class));
    }

    /**
     * The field id is the bare property name, not the schema-qualified name used for local id and
     * title.
     */
    private ObjectSchemaField generateObjectSchemaField(final OpenApiCollectorConfig config, final String schemaUniqueId, final String fieldName, MintFactory mintFactory) {
        ObjectSchemaKosTerms.StatefulGenerator generator = ObjectSchemaKosTerms.statefulGenerator(catalogModel, config.getIriBase());

        return generator.generateObjectSchemaField(ObjectSchemaFieldIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .qualifiedSchemaId(qualifiedId(config, schemaUniqueId))
                .fieldId(fieldName)
                .build(), (ObjectSchemaFieldMint) mintFactory.getMintFor(ObjectSchemaFieldIriParameters.class));
    }

    /**
     * Takes exactly the parameters generateObjectSchemaField receives, which lets the reference
     * pass address fields created earlier without keeping their resources.
     */
    private String coinObjectSchemaFieldIri(final OpenApiCollectorConfig config, final String schemaUniqueId, final String fieldName, MintFactory mintFactory) {
        ObjectSchemaKosTerms.StatefulGenerator generator = ObjectSchemaKosTerms.statefulGenerator(catalogModel, config.getIriBase());

        return generator.coinObjectSchemaFieldIri(ObjectSchemaFieldIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .qualifiedSchemaId(qualifiedId(config, schemaUniqueId))
                .fieldId(fieldName)
                .build(), (ObjectSchemaFieldMint) mintFactory.getMintFor(ObjectSchemaFieldIriParameters.class));
    }

    @Override
    protected void setNamespacePrefixes() {
        // The base class receives the canonical OpenAPI namespace map for prefixing the output.
        setNamespacePrefixes(OpenApiKosTerms.CANONICAL_NS_MAP);
    }

    @Override
    protected String getCollectorCategory() {
        return COLLECTOR_CATEGORY;
    }

    @Override
    protected String getCollectorName() {
        return COLLECTOR_NAME;
    }

}
