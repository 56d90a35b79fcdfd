/*
 * Reads metadata from a ThoughtSpot instance through ThoughtspotApi and writes it into the catalog
 * model as RDF resources: answers, liveboards, tags, logical columns, worksheets, logical tables,
 * formulas, and the physical database, schema, table and column resources that logical tables map
 * onto. collectDetail fetches every listing up front, builds one shared map of author agents from
 * all their metadata headers, then catalogs each kind in a fixed order. Logical columns and
 * logical tables both add to a shared map of column sources. A final lineage pass runs only after
 * both are done, because it uses that map's key set to tell cataloged columns from ones the
 * credentials could not see. Formula columns are turned into readable text by buildFormulaText,
 * which uses the static operator tables.
 */
package org.garvora.collectors.thoughtspot;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Streams;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import lombok.Builder;
import lombok.Data;
import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.apache.jena.graph.Graph;
import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AbstractBaseKosCollector;
import org.garvora.BigQueryKosTerms;
import org.garvora.CollectorException;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;
import org.garvora.KosTerms;
import org.garvora.ThoughtspotKosTerms;
import org.garvora.bigquery.BigqueryDataset;
import org.garvora.bigquery.BigqueryDatasetIriParameters;
import org.garvora.bigquery.BigqueryDatasetMint;
import org.garvora.bigquery.BigqueryProject;
import org.garvora.bigquery.BigqueryProjectIriParameters;
import org.garvora.bigquery.BigqueryProjectMint;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.DatabaseTypeUtil;
import org.garvora.collectors.jdbc.DatabaseTypeUtil.DatabaseTypeInfo;
import org.garvora.collectors.jdbc.JdbcCollectorContext;
import org.garvora.collectors.snowflake.SnowflakeUtil;
import org.garvora.collectors.thoughtspot.model.Connection;
import org.garvora.collectors.thoughtspot.model.ConnectionConfiguration;
import org.garvora.collectors.thoughtspot.model.ConnectionDetails;
import org.garvora.collectors.thoughtspot.model.ContainedLogicalColumn;
import org.garvora.collectors.thoughtspot.model.DependentObjectByType;
import org.garvora.collectors.thoughtspot.model.Expression;
import org.garvora.collectors.thoughtspot.model.Liveboard;
import org.garvora.collectors.thoughtspot.model.MetadataHeader;
import org.garvora.collectors.thoughtspot.model.Source;
import org.garvora.collectors.thoughtspot.model.SqlQuery;
import org.garvora.collectors.thoughtspot.model.TableMappingInfo;
import org.garvora.collectors.thoughtspot.model.User;
import org.garvora.dryrun.KosDryRunResult;
import org.garvora.events.EventReporter;
import org.garvora.events.KosCollectorEvent;
import org.garvora.events.LogbackEventReporter;
import org.garvora.generator.KosValidationException;
import org.garvora.kos.Database;
import org.garvora.kos.DatabaseColumn;
import org.garvora.kos.DatabaseColumnIriParameters;
import org.garvora.kos.DatabaseColumnMint;
import org.garvora.kos.DatabaseIriParameters;
import org.garvora.kos.DatabaseMint;
import org.garvora.kos.DatabaseSchema;
import org.garvora.kos.DatabaseSchemaIriParameters;
import org.garvora.kos.DatabaseSchemaMint;
import org.garvora.kos.DatabaseTable;
import org.garvora.kos.DatabaseTableIriParameters;
import org.garvora.kos.DatabaseTableMint;
import org.garvora.mint.MintFactory;
import org.garvora.thoughtspot.ThoughtspotAnswer;
import org.garvora.thoughtspot.ThoughtspotFormula;
import org.garvora.thoughtspot.ThoughtspotLiveboard;
import org.garvora.thoughtspot.ThoughtspotLogicalColumn;
import org.garvora.thoughtspot.ThoughtspotLogicalTable;
import org.garvora.thoughtspot.ThoughtspotWorksheet;
import org.garvora.util.RdfUtil;

/**
 * Collector for one ThoughtSpot instance, configured by ThoughtspotCollectorConfig. dryRun only
 * proves that the API can start a session, while collectDetail performs the full catalog run
 * against the inherited catalog model.
 */
@Slf4j
public class ThoughtspotCollector extends AbstractBaseKosCollector<ThoughtspotCollectorConfig> {

    /**
     * Returned both as the collector name and as its category.
     */
    static final String COLLECTOR_NAME = "Thoughtspot";

    /**
     * Maps ThoughtSpot operator tokens to the text written between or beside operands in formula
     * text. A token missing from this map is rendered as a function call through buildFunctionName
     * instead. The map is filled once in the static block, and the shown code only reads it
     * afterwards.
     */
    private static final Map<String, String> operators = new HashMap<>();
    /**
     * Subset of the operator tokens whose operand comes before the operator text when the
     * expression has exactly one child, as in "x IS NULL". Other single-child operators are
     * written as prefixes.
     */
    private static final Set<String> postfixOperators;

    static {
        operators.put("OP_PLUS", "+");
        operators.put("OP_MINUS", "-");
        operators.put("OP_TIMES", "*");
        operators.put("OP_DIVIDE", "/");
        operators.put("OP_MOD", "MOD");
        operators.put("OP_EQUALS", "=");
        operators.put("OP_GREATER_THAN", ">");
        operators.put("OP_GREATER_THAN_EQUALS", ">=");
        operators.put("OP_LESS_THAN", "<");
        operators.put("OP_LESS_THAN_EQUALS", "<=");
        operators.put("OP_NOT", "NOT");
        operators.put("OP_AND", "AND");
        operators.put("OP_OR", "OR");
        operators.put("OP_IS_NULL", "IS NULL");
        operators.put("OP_IS_NOT_NULL", "IS NOT NULL");

        // Both keys must also be present in operators, or isOperator fails first and the postfix
        // branch is never reached.
        postfixOperators = ImmutableSet.of("OP_IS_NULL", "OP_IS_NOT_NULL");

    }

    public ThoughtspotCollector(@NonNull final Model model) {
        super(model);
    }

    @Override
    protected void setNamespacePrefixes() {
        // Registers the ThoughtSpot vocabulary prefixes so that serialized output uses short
        // names.
        setNamespacePrefixes(ThoughtspotKosTerms.CANONICAL_NS_MAP);
    }

    @Override
    protected Graph getCollectorOntologyIndividualsGraph() {
        // Loads the collector's own ontology individuals from a Turtle resource that is looked up
        // by file name.
        return getCollectorOntologyIndividualsInFile("thoughtspot-collector-ontology-individuals.ttl");
    }

    /**
     * Connectivity check only: it builds the API client from the same configuration fields as
     * collectDetail and starts it. It reports success through a Logback-backed reporter, or throws
     * CollectorException so the caller sees the failure. Nothing is written to the catalog, and
     * the method returns null on success.
     */
    @Override
    public KosDryRunResult dryRun(ThoughtspotCollectorConfig collectorConfig, MintFactory mintFactory) {
        // Uses a standalone Logback reporter for this class rather than the collector's
        // getEventReporter(), so dry-run messages go to the log.
        EventReporter eventReporter = LogbackEventReporter.forSource(this.getClass());
        ThoughtspotApi api = new ThoughtspotApi(
            collectorConfig.getHostname(),
            collectorConfig.getUsername(),
            collectorConfig.getPassword(),
            collectorConfig.getMaxRetries(),
            collectorConfig.getRetryDelay(),
            collectorConfig.getConnectTimeoutMs(),
            collectorConfig.getReadTimeoutMs(),
            eventReporter);
        api.startup();
        // successfullyStarted() is the only success signal checked; a failed startup turns into an
        // exception instead of a log entry.
        if (api.successfullyStarted()) {
            eventReporter.reportInfo(
                "Connection to Thoughtspot Instance %s was successfully established".formatted(collectorConfig.getHostname()));
        } else {
            throw new CollectorException("Unable to connect to Thoughtspot.");
        }
        return null;
    }

    @Override
    protected void collectDetail(ThoughtspotCollectorConfig collectorConfig, MintFactory mintFactory) {
        try {
            ThoughtspotApi api = new ThoughtspotApi(
                collectorConfig.getHostname(),
                collectorConfig.getUsername(),
                collectorConfig.getPassword(),
                collectorConfig.getMaxRetries(),
                collectorConfig.getRetryDelay(),
                collectorConfig.getConnectTimeoutMs(),
                collectorConfig.getReadTimeoutMs(),
                getEventReporter());

            // Starts the API session before any list or search call, the same order dryRun uses.
            api.startup();
            // Logical column id to the set of Source entries that the column reads from. Both
            // collectLogicalColumn and collectLogicalTable add entries. Every column either of
            // them catalogs becomes a key, even with no sources, which is what lets the lineage
            // pass below detect source columns that were never returned by the API.
            final Map<String, Set<Source>> columnSources = new HashMap<>();
            // Connection cache keyed by data source id, so that tables sharing a data source
            // trigger one searchConnection call. computeIfAbsent stores no entry for a null
            // result, so an unresolved data source is searched again for each table that uses it.
            final Map<String, Connection> connections = new HashMap<>();
            // Generator for ThoughtSpot resources, bound to the catalog model and the configured
            // IRI base. IRIs coined through it elsewhere, such as tag and column IRIs, use the
            // same base.
            final ThoughtspotKosTerms.StatefulGenerator generator = ThoughtspotKosTerms.statefulGenerator(getCatalogModel(), collectorConfig.getIriBase());
            // All listings are fetched before any cataloging, so API failures surface before the
            // model is touched and every header is available for author resolution.
            final List<Liveboard> liveboards = api.listLiveboards();
            final List<org.garvora.collectors.thoughtspot.model.LogicalColumn> logicalColumns = api.listLogicalColumns();
            final List<org.garvora.collectors.thoughtspot.model.Answer> answers = api.listAnswers();
            final List<org.garvora.collectors.thoughtspot.model.LogicalTable> logicalTables = api.listLogicalTables();
            final List<org.garvora.collectors.thoughtspot.model.ThoughtspotTag> tags = api.listTags();

            // Gathers the metadata headers of every listed object so that authors are resolved
            // across all kinds at once, before any resource needs a createdBy value.
            final List<MetadataHeader> headers = Streams.concat(
                liveboards.stream().map(org.garvora.collectors.thoughtspot.model.Liveboard::getMetadataHeader),
                answers.stream().map(org.garvora.collectors.thoughtspot.model.Answer::getMetadataHeader),
                logicalColumns.stream().map(org.garvora.collectors.thoughtspot.model.LogicalColumn::getMetadataHeader),
                logicalTables.stream().map(org.garvora.collectors.thoughtspot.model.LogicalTable::getMetadataHeader),
                tags.stream().map(org.garvora.collectors.thoughtspot.model.ThoughtspotTag::getMetadataHeader)).toList();

            // Pre-populated only from header author ids. Ids that appear only as modifiedBy are
            // resolved lazily by userAgentFunction below.
            final Map<String, Resource> idToAuthorMap = buildIdToAgentMap(api, headers);

            // Turns a user id into the agent resource used for createdBy and lastModifiedBy. A
            // null id yields null, which the builders receive as is. An unknown id is looked up
            // with searchUser, and a hit becomes a new blank node with localId and title that
            // computeIfAbsent caches. If the search returns null or a user without an id, the
            // mapping function returns null, nothing is cached, and the same id is searched again
            // on its next use.
            Function<String, Resource> userAgentFunction = id -> {
                Resource ret = null;
                if (id != null) {
                    ret = idToAuthorMap.computeIfAbsent(id, k -> {
                        Resource newResource = null;
                        User user = api.searchUser(id);
                        if (user != null && user.getId() != null) {
                            Resource authorAgentResource = getCatalogModel().createResource();
                            getCatalogModel().add(authorAgentResource, RDF.type, KosTerms.Agent);
                            addNullableStringLiteralToModel(authorAgentResource, KosTerms.localId, user.getId());
                            addNullableStringLiteralToModel(authorAgentResource, KosTerms.title, user.getDisplayName());
                            newResource = authorAgentResource;
                        }
                        return newResource;
                    });
                }
                return ret;
            };

            // Answers and liveboards come first. They only coin tag IRIs, so the tag resources
            // they point to need not exist yet.
            getEventReporter().reportInfo("Cataloging answers");
            for (org.garvora.collectors.thoughtspot.model.Answer answer : answers) {
                collectAnswer(generator, collectorConfig.getHostname(), answer, userAgentFunction);
            }

            getEventReporter().reportInfo("Cataloging liveboards");
            for (Liveboard liveboard : liveboards) {
                collectLiveboard(generator, collectorConfig.getHostname(), liveboard, userAgentFunction);
            }

            // Logical columns are cataloged before logical tables. The table pass then revisits
            // the same column ids with details only found in table content and adds further
            // sources to columnSources.
            getEventReporter().reportInfo("Cataloging logical columns");
            for (org.garvora.collectors.thoughtspot.model.LogicalColumn logicalColumn : logicalColumns) {
                collectLogicalColumn(generator, logicalColumn, userAgentFunction, columnSources);
            }

            // Also catalogs formulas and the physical database resources that tables map onto,
            // filling the connections cache as it goes.
            getEventReporter().reportInfo("Cataloging logical tables");
            for (org.garvora.collectors.thoughtspot.model.LogicalTable logicalTable : logicalTables) {
                collectLogicalTable(collectorConfig, generator, api, logicalTable, userAgentFunction, columnSources, connections, mintFactory);
            }

            getEventReporter().reportInfo("Cataloging tags");
            for (org.garvora.collectors.thoughtspot.model.ThoughtspotTag tag : tags) {
                collectTag(generator, tag, userAgentFunction);
            }
            // Must stay after every step that fills columnSources; run earlier, sources added by
            // later tables would be missing and cataloged columns would be treated as
            // inaccessible.
            getEventReporter().reportInfo("Cataloging logical column lineage");
            // For every column and each of its sources, adds "column selectsDataFrom source". When
            // a source id is not a key of columnSources, a placeholder is made first. For example,
            // if column A lists source B in table T and B was never returned, B and T are created
            // with only the titles carried by the Source entry, T gets hasColumn B, and then A
            // selectsDataFrom B is added.
            columnSources.forEach((columnId, sourceColumns) -> {
                sourceColumns.forEach(sourceColumn -> {
                    // It's possible to have a source column in a source table that the user doesn't have access to which means it won't get cataloged
                    if (!columnSources.containsKey(sourceColumn.getColumnId())) {
                        getEventReporter().reportWarning(
                                CollectorExecutionMessageTypeEnum.Lineage,
                                String.format(
                                    "Source column %s (%s) was not found in the column and table data returned by thoughtspot. " +
                                            "The current credentials may not have permissions for this column. Some properties will be missing for this column.",
                                    sourceColumn.getColumnName(), sourceColumn.getColumnId()),
                                null, this.getClass());

                        org.garvora.thoughtspot.ThoughtspotLogicalTable tableGenerator = generator.generateThoughtspotLogicalTable(sourceColumn.getTableId());
                        tableGenerator.title(sourceColumn.getTableName());
                        ThoughtspotLogicalColumn columnGenerator = generator.generateThoughtspotLogicalColumn(sourceColumn.getColumnId());
                        columnGenerator.title(sourceColumn.getColumnName());
                        try {
                            // The containment checks keep a source column or table shared by
                            // several inaccessible references from being validated and emitted
                            // more than once. The warning above is still reported for each
                            // reference.
                            if (!catalogModel.containsResource(columnGenerator.getWrappedResource())) {
                                columnGenerator
                                        .validate()
                                        .addToCatalog(this.getCatalogResource(), this.getCollectorResource())
                                        .emit();
                            }
                            // Checked separately from the column, because a placeholder table may
                            // already exist from an earlier source column of the same table.
                            if (!catalogModel.containsResource(tableGenerator.getWrappedResource())) {
                                tableGenerator
                                        .validate()
                                        .addToCatalog(this.getCatalogResource(), this.getCollectorResource())
                                        .emit();

                            }
                            // Add column to table
                            catalogModel.add(tableGenerator.getWrappedResource(), KosTerms.hasColumn, columnGenerator.getWrappedResource());
                        } catch (KosValidationException e1) {
                            // A placeholder that fails validation is only reported, so one bad
                            // source does not stop the lineage pass. The selectsDataFrom statement
                            // below is still added.
                            getEventReporter().reportEvent(KosCollectorEvent.builder()
                                    .type(CollectorExecutionMessageTypeEnum.Other)
                                    .message("An error occurred cataloging a source column")
                                    .recommendedAction("See the log for more information.")
                                    .throwable(e1)
                                    .build());
                        }
                    }
                    // Both ends are looked up by coined IRI, so the link is written whether the
                    // resources came from the listing, a table or a placeholder.
                    catalogModel.add(
                        catalogModel.getResource(generator.coinThoughtspotLogicalColumnIri(columnId)),
                        KosTerms.selectsDataFrom,
                        catalogModel.getResource(generator.coinThoughtspotLogicalColumnIri(sourceColumn.getColumnId())));
                });
            });
        } catch (KosValidationException e) {
            // Validation errors of regular resources end the run, with all error messages joined
            // by commas into one exception message.
            throw new CollectorException(Joiner.on(",").join(e.getErrors()));
        }
    }

    /**
     * Builds one blank agent node per distinct author id in the headers. Each node is typed
     * KosTerms.Agent and carries localId and title. The title comes from the header's author
     * display name; only when that is missing is searchUser called. A failed search leaves the
     * display name null, so the node may lack a title. A repeated author id is skipped by the
     * containsKey check, so each author costs at most one search.
     */
    private Map<String, Resource> buildIdToAgentMap(ThoughtspotApi api, List<MetadataHeader> headers) {
        Map<String, Resource> out = new HashMap<>();
        for (MetadataHeader header : headers) {
            String authorId = header.getAuthor();
            if (authorId != null && !out.containsKey(authorId)) {
                Resource authorAgentResource = getCatalogModel().createResource();
                getCatalogModel().add(authorAgentResource, RDF.type, KosTerms.Agent);
                addNullableStringLiteralToModel(authorAgentResource, KosTerms.localId, authorId);

                String displayName = header.getAuthorDisplayName();

                if (displayName == null) {
                    User user = api.searchUser(authorId);

                    if (user != null) {
                        displayName = user.getDisplayName();
                    }
                }

                addNullableStringLiteralToModel(authorAgentResource, KosTerms.title, displayName);
                out.put(authorId, authorAgentResource);
            }
        }
        return out;
    }

    private void collectAnswer(
        final ThoughtspotKosTerms.StatefulGenerator generator,
        String hostname,
        org.garvora.collectors.thoughtspot.model.Answer answer,
        Function<String, Resource> userAgentFunction) throws KosValidationException {
        // Tag references are coined IRIs from tag ids, so they resolve to the resources that
        // collectTag creates later in the same run. Timestamps of 0 become null and are left out,
        // and the external URL uses the "saved-answer" path. validate runs before the resource is
        // added, so an invalid answer throws out of collectDetail.
        ThoughtspotAnswer resource = generator.generateThoughtspotAnswer(answer.getMetadataId());
        resource
            .hasThoughtspotTag(
                answer
                    .getMetadataHeader()
                    .getTags()
                    .stream()
                    .map(tag -> generator.coinThoughtspotTagIri(tag.getMetadataId())).toList())
            .sqlQuery(answer.getSqlQueries().stream().map(SqlQuery::getSqlQuery).toList())
            .title(answer.getMetadataName())
            .createdBy(userAgentFunction.apply(answer.getMetadataHeader().getAuthor()))
            .description(answer.getMetadataHeader().getDescription())
            .lastModified(getNullableZonedDateTimeLiteral(answer.getMetadataHeader().getModified()))
            .lastModifiedBy(userAgentFunction.apply(answer.getMetadataHeader().getModifiedBy()))
            .created(getNullableZonedDateTimeLiteral(answer.getMetadataHeader().getCreated()))
            .externalUrl(getAnswerExternalUrl(hostname, answer.getMetadataId()));
        resource
            .validate()
            .addToCatalog(this.getCatalogResource(), this.getCollectorResource())
                .emit();
    }

    private void collectLiveboard(
        final ThoughtspotKosTerms.StatefulGenerator generator,
        String hostname,
        Liveboard liveboard,
        Function<String, Resource> userAgentFunction) throws KosValidationException {
        // Same pattern as collectAnswer, but for liveboards and with the "pinboard" path segment
        // in the external URL.
        ThoughtspotLiveboard resource = generator.generateThoughtspotLiveboard(liveboard.getMetadataId());
        resource.hasThoughtspotTag(
            liveboard.getMetadataHeader().getTags()
                .stream()
                .map(tag -> generator.coinThoughtspotTagIri(tag.getMetadataId())).toList())
                .sqlQuery(liveboard.getSqlQueries().stream().map(SqlQuery::getSqlQuery).toList())
                .title(liveboard.getMetadataName())
                .createdBy(userAgentFunction.apply(liveboard.getMetadataHeader().getAuthor()))
                .description(liveboard.getMetadataHeader().getDescription())
                .lastModifiedBy(userAgentFunction.apply(liveboard.getMetadataHeader().getModifiedBy()))
                .lastModified(getNullableZonedDateTimeLiteral(liveboard.getMetadataHeader().getModified()))
                .created(getNullableZonedDateTimeLiteral(liveboard.getMetadataHeader().getCreated()))
                .externalUrl(getLiveboardExternalUrl(hostname, liveboard.getMetadataId()));
            resource
                .validate()
                .addToCatalog(this.getCatalogResource(), this.getCollectorResource())
                    .emit();
    }

    private void collectTag(
        final ThoughtspotKosTerms.StatefulGenerator generator,
        org.garvora.collectors.thoughtspot.model.ThoughtspotTag tag,
        Function<String, Resource> userAgentFunction) throws KosValidationException {
            // Tags carry a tagged count but no createdBy value, unlike the other kinds.
            // getContent() must be non-null here, or the call fails before validation.
            org.garvora.thoughtspot.ThoughtspotTag resource = generator.generateThoughtspotTag(tag.getMetadataId());
            resource.taggedCount(Integer.valueOf(tag.getContent().getTaggedCount())).title(tag.getMetadataName())
                    .description(tag.getMetadataHeader().getDescription())
                    .lastModifiedBy(userAgentFunction.apply(tag.getMetadataHeader().getModifiedBy()))
                    .lastModified(getNullableZonedDateTimeLiteral(tag.getMetadataHeader().getModified()))
                    .created(getNullableZonedDateTimeLiteral(tag.getMetadataHeader().getCreated()));
            resource
                .validate()
                .addToCatalog(this.getCatalogResource(), this.getCollectorResource())
                    .emit();
    }

    private void collectLogicalColumn(
        final ThoughtspotKosTerms.StatefulGenerator generator,
        org.garvora.collectors.thoughtspot.model.LogicalColumn column,
        Function<String, Resource> userAgentFunction,
        Map<String, Set<Source>> columnSources) throws KosValidationException {
        // Catalogs a column from the column listing. A precision of -1 is mapped to null so that
        // no precision statement is made. The same column id is later enriched by
        // collectLogicalTable, and both calls target the resource generated from this id.
        ThoughtspotLogicalColumn resource = generator.generateThoughtspotLogicalColumn(column.getMetadataId());
        resource
            .hasThoughtspotTag(
                column.getMetadataHeader().getTags().stream()
                    .map(tag -> generator.coinThoughtspotTagIri(tag.getMetadataId())).toList())
            .isPrimaryKey(Boolean.valueOf(column.getLogicalColumnDetail().isPrimaryKey()))
            .columnIndex(Integer.valueOf(column.getLogicalColumnDetail().getPosition()))
            .columnTypeName(column.getLogicalColumnDetail().getDatatype())
            .columnPrecision(column.getLogicalColumnDetail().getPrecision() == -1 ? null : Integer.valueOf(column.getLogicalColumnDetail().getPrecision())) // a precision of -1 means none is set
            .title(column.getMetadataName()).createdBy(userAgentFunction.apply(column.getMetadataHeader().getAuthor()))
            .description(column.getMetadataHeader().getDescription())
            .lastModifiedBy(userAgentFunction.apply(column.getMetadataHeader().getModifiedBy()))
            .lastModified(getNullableZonedDateTimeLiteral(column.getMetadataHeader().getModified()))
            .created(getNullableZonedDateTimeLiteral(column.getMetadataHeader().getCreated()));

        resource
            .validate()
            .addToCatalog(this.getCatalogResource(), this.getCollectorResource())
                .emit();
        
        // There is some information that can only be grabbed about a column when processing a table, so keep
        // a map of column Id's to source columns to process later when the data is gathered for all tables and columns
        Set<Source> sources = columnSources.getOrDefault(column.getMetadataId(), new HashSet<>());
        // getOrDefault plus putIfAbsent registers the column even when it has no sources, which is
        // what marks it as cataloged for the lineage pass. When the key already exists, sources is
        // the stored set, so addAll merges into it: sources {X} from this listing and {Y} from a
        // table end up as {X, Y}.
        columnSources.putIfAbsent(column.getMetadataId(), sources);
        if (column.getLogicalColumnDetail().getSources() != null) {
            sources.addAll(column.getLogicalColumnDetail().getSources());
        }
        // Question and pinboard answer books that depend on this column get "usesDataFrom" links
        // to it. The answer or liveboard resources are reached by generating them from their ids,
        // not by looking them up in the model.
        DependentObjectByType dependents = column.getDependentObjects();
        if (dependents != null) {
            if (dependents.getQuestionAnswerBooks() != null) {
                dependents.getQuestionAnswerBooks().forEach(ans -> {
                    ThoughtspotAnswer answerGenerator = generator.generateThoughtspotAnswer(ans.getId());
                    catalogModel
                        .add(answerGenerator.getWrappedResource(), KosTerms.usesDataFrom, resource.getWrappedResource());
                });
            }
            if (dependents.getPinboardAnswerBooks() != null) {
                dependents.getPinboardAnswerBooks().forEach(liveboard -> {
                    ThoughtspotLiveboard liveboardGenerator = generator.generateThoughtspotLiveboard(liveboard.getId());
                    catalogModel
                        .add(liveboardGenerator.getWrappedResource(), KosTerms.usesDataFrom, resource.getWrappedResource());
                });
            }
        }
    }

    /**
     * Renders a formula expression tree as readable text, recursing into children. Column
     * references give the column name. Constants give their value, wrapped in double quotes when
     * VARCHAR, or NULL when the value is null. An aggregate is written as a lowercase call, so
     * aggr SUM over Sales gives "sum(Sales)". Known operators are written infix, postfix or prefix
     * depending on child count, and any other operator becomes a function call. Anything else
     * yields "...".
     */
    private String buildFormulaText(Expression expression) {
        if ("LOGICAL_COLUMN_REFERENCE".equals(expression.getExprType())) {
            // Uses the referenced column's display name from its header, so the text shows names
            // rather than ids.
            return expression.getLogicalColumn().getHeader().getName();
        } else if ("CONSTANT".equals(expression.getExprType()) && expression.getValue() != null) {
            // The value is placed between quotes as it is, so quotes inside it are not escaped.
            if ("VARCHAR".equals(expression.getDataType())) {
                return "\"" + expression.getValue() + "\"";
            } else {
                return expression.getValue();
            }
        } else if ("CONSTANT".equals(expression.getExprType())) {
            return "NULL";
        } else if (expression.getAggr() != null) {
            return expression.getAggr().toLowerCase() + "(" + Joiner.on(", ").join(
                    expression.getChildren().stream().map(this::buildFormulaText).toList())
                + ")";
        } else {
            String oper = expression.getOper();
            if (oper != null) {
                // A mapped operator with two children is written infix: OP_PLUS over Sales and
                // constant 2 gives "Sales + 2". Child texts are joined without added parentheses.
                if (isOperator(oper) && expression.getChildren().size() == 2) {
                    return buildFormulaText(expression.getChildren().get(0)) + " " + textForOperator(oper) + " "
                        + buildFormulaText(expression.getChildren().get(1));
                } else if (isOperator(oper) && expression.getChildren().size() == 1 && isPostfixOperator(oper)) {
                    return buildFormulaText(expression.getChildren().get(0)) + " " + textForOperator(oper);
                } else if (isOperator(oper) && expression.getChildren().size() == 1) { // prefix operator
                    // Any other mapped operator with one child is written before its operand:
                    // OP_NOT over x gives "NOT x".
                    return textForOperator(oper) + " " + buildFormulaText(expression.getChildren().get(0));
                } else {
                    // Reached for unmapped operators and for mapped ones with zero or three or
                    // more children. OP_AND with children a, b and c gives "and(a, b, c)", since
                    // buildFunctionName strips "OP_".
                    return buildFunctionName(oper).toLowerCase() + "("
                        + Joiner.on(", ").join(expression.getChildren().stream().map(this::buildFormulaText).toList())
                        + ")";
                }
            }
            return "..."; // catch all for unsupported expressions
        }
    }

    /**
     * Strips the first matching prefix and lowercases the rest. The specific "OP_DATE_",
     * "OP_TEXT_" and "OP_NUMBER_" prefixes are tested before the generic "OP_", so OP_TEXT_X
     * becomes "x" rather than "text_x". A token without any of these prefixes is only lowercased.
     */
    private String buildFunctionName(String oper) {
        if (oper.startsWith("OP_DATE_")) {
            return oper.substring("OP_DATE_".length()).toLowerCase();
        } else if (oper.startsWith("OP_TEXT_")) {
            return oper.substring("OP_TEXT_".length()).toLowerCase();
        } else if (oper.startsWith("OP_NUMBER_")) {
            return oper.substring("OP_NUMBER_".length()).toLowerCase();
        } else if (oper.startsWith("OP_")) {
            return oper.substring("OP_".length()).toLowerCase();
        } else {
            return oper.toLowerCase();
        }
    }

    private boolean isPostfixOperator(String oper) {
        return postfixOperators.contains(oper);
    }

    private boolean isOperator(String oper) {
        return operators.containsKey(oper);
    }

    private String textForOperator(String oper) {
        return operators.get(oper);
    }

    /**
     * Catalogs one listed table as a worksheet or a logical table, then, when it maps onto a
     * database table, catalogs the physical database resources. It then revisits each contained
     * column to add formula, table-only details, a physical source column link, and further
     * lineage sources.
     */
    private void collectLogicalTable(ThoughtspotCollectorConfig collectorConfig, final ThoughtspotKosTerms.StatefulGenerator generator,
        ThoughtspotApi api,
        org.garvora.collectors.thoughtspot.model.LogicalTable table,
        Function<String, Resource> userAgentFunction,
        Map<String, Set<Source>> columnSources,
        Map<String, Connection> connections,
        MintFactory mintFactory) throws KosValidationException {
        List<ContainedLogicalColumn> columns = table.getContent().getColumns();
        // Only the exact type "WORKSHEET" yields a worksheet; every other type becomes a logical
        // table. A null type throws a NullPointerException here.
        if (table.getMetadataHeader().getType().equals("WORKSHEET")) {
            ThoughtspotWorksheet resource = generator.generateThoughtspotWorksheet(table.getMetadataId());
            // hasColumn uses IRIs coined from the contained column ids; the loop below catalogs
            // those same ids as logical columns.
            resource
                .hasThoughtspotTag(
                    table
                        .getMetadataHeader()
                        .getTags()
                        .stream()
                        .map(tag -> generator.coinThoughtspotTagIri(tag.getMetadataId())).toList())
                .hasColumn(columns.stream().map(col -> generator.coinThoughtspotLogicalColumnIri(col.getMetadataHeader().getId())).toList())
                .title(table.getMetadataName())
                .createdBy(userAgentFunction.apply(table.getMetadataHeader().getAuthor()))
                .lastModifiedBy(userAgentFunction.apply(table.getMetadataHeader().getModifiedBy()))
                .description(table.getMetadataHeader().getDescription())
                .lastModified(getNullableZonedDateTimeLiteral(table.getMetadataHeader().getModified()))
                .created(getNullableZonedDateTimeLiteral(table.getMetadataHeader().getCreated()));
            resource
                .validate()
                .addToCatalog(this.getCatalogResource(), this.getCollectorResource())
                    .emit();
        } else {
            // Same properties as the worksheet branch, under the logical table resource type.
            ThoughtspotLogicalTable resource = generator.generateThoughtspotLogicalTable(table.getMetadataId());
            resource
                .hasThoughtspotTag(
                    table
                        .getMetadataHeader()
                        .getTags()
                        .stream()
                        .map(tag -> generator.coinThoughtspotTagIri(tag.getMetadataId())).toList())
                .hasColumn(columns.stream().map(col -> generator.coinThoughtspotLogicalColumnIri(col.getMetadataHeader().getId())).toList())
                .title(table.getMetadataName())
                .createdBy(userAgentFunction.apply(table.getMetadataHeader().getAuthor()))
                .description(table.getMetadataHeader().getDescription())
                .lastModifiedBy(userAgentFunction.apply(table.getMetadataHeader().getModifiedBy()))
                .lastModified(getNullableZonedDateTimeLiteral(table.getMetadataHeader().getModified()))
                .created(getNullableZonedDateTimeLiteral(table.getMetadataHeader().getCreated()));

            resource
                .validate()
                .addToCatalog(this.getCatalogResource(), this.getCollectorResource())
                    .emit();
        }

        // Separate generator for the generic database vocabulary, used by catalogColumnSource for
        // the physical column and table resources.
        KosTerms.StatefulGenerator kosGenerator = KosTerms.statefulGenerator(catalogModel, collectorConfig.getIriBase());

        // These remain null when the table has no database source info or its connection cannot be
        // found. catalogColumnSource then returns null and each mapped column gets a lineage
        // warning.
        DatabaseAsset databaseAsset = null;
        CanonicalizedDatabaseIdentifiers dbIdentifiers = null;
        JdbcCollectorContext jdbcCollectorContext = null;
        DatabaseTypeInfo dbType = null;
        if (table.hasDatabaseSourceInfo()) {
            org.garvora.collectors.thoughtspot.model.TableMappingInfo tableInfo = table.getContent().getLogicalTableContent().getTableMappingInfo();
            // Shares the run-wide connection cache, so a data source is looked up once for all its
            // tables unless the lookup returned null.
            Connection connection = connections.computeIfAbsent(table.getContent().getDataSourceId(), c -> api.searchConnection(table.getContent().getDataSourceId()));
            if (connection != null) {
                dbType = connection.getDatabaseType(getEventReporter());
                // Without a recognized database type there is no JDBC context, and the identifiers
                // below are used unchanged.
                jdbcCollectorContext = dbType != null ? JdbcCollectorContext.Factory.INSTANCE.getContextFor(dbType.getDatabaseTypeResource()) : null;
                // Identifiers are canonicalized once for the table, so the database, schema and
                // table IRIs built here match the ones catalogColumnSource rebuilds for each
                // column.
                dbIdentifiers = canonicalizeDatabaseIdentifiers(jdbcCollectorContext, tableInfo);
                databaseAsset = collectDatabaseResources(collectorConfig, connection, dbType, dbIdentifiers, mintFactory);
            }
        }

        // Processing a table doesn't give all the information associated with a column, but sometimes it gives more than the listing API
        // And this data can be used to fill out additional details for our columns
        for (ContainedLogicalColumn column : columns) {
            ThoughtspotFormula formula = null;
            String id = column.getMetadataHeader().getId();
            
            // Only columns whose optional type is FORMULA get a formula resource, which shares the
            // column's id. It is generated and cataloged before the column so that implementedAs
            // can refer to it; for other columns formula stays null.
            if ("FORMULA".equals(column.getOptionalType())) {
                String formulaText = buildFormulaText(column.getDerivationExpr());
                formula = generator.generateThoughtspotFormula(id);
                formula
                    .formulaText(formulaText)
                    .title(column.getMetadataHeader().getName())
                    .lastModifiedBy(userAgentFunction.apply(column.getMetadataHeader().getModifiedBy()))
                    .lastModified(getNullableZonedDateTimeLiteral(column.getMetadataHeader().getModified()))
                    .created(getNullableZonedDateTimeLiteral(column.getMetadataHeader().getCreated()));
            
                formula
                    .validate()
                    .addToCatalog(this.getCatalogResource(), this.getCollectorResource())
                        .emit();
            }
            // Same id as the column listing uses, so the table-level properties land on the
            // logical column resource collectLogicalColumn produced.
            ThoughtspotLogicalColumn resource = generator.generateThoughtspotLogicalColumn(id);

            resource
                .implementedAs(formula)
                .hasThoughtspotTag(
                    column
                        .getMetadataHeader()
                        .getTags()
                        .stream()
                        .map(tag -> generator.coinThoughtspotTagIri(tag.getMetadataId())).toList())
                .isPrimaryKey(Boolean.valueOf(column.isPrimaryKey()))
                .columnIndex(Integer.valueOf(column.getPosition()))
                .columnTypeName(column.getDataType())
                .columnPrecision(column.getPrecision() == -1 ? null : Integer.valueOf(column.getPrecision())) // a precision of -1 means none is set
                .title(column.getMetadataHeader().getName())
                .createdBy(userAgentFunction.apply(column.getMetadataHeader().getAuthor()))
                .description(column.getMetadataHeader().getDescription())
                .lastModifiedBy(userAgentFunction.apply(column.getMetadataHeader().getModifiedBy()))
                .lastModified(getNullableZonedDateTimeLiteral(column.getMetadataHeader().getModified()))
                .created(getNullableZonedDateTimeLiteral(column.getMetadataHeader().getCreated()));
            resource
                .validate()
                .addToCatalog(this.getCatalogResource(), this.getCollectorResource())
                    .emit();

            // Only columns with a mapped physical column name get a selectsDataFrom link to a
            // database column.
            if (column.getColumnMappingInfo() != null && column.getColumnMappingInfo().getColumnName() != null) {
                Resource sourceResource = catalogColumnSource(collectorConfig, databaseAsset, kosGenerator, jdbcCollectorContext, dbType, dbIdentifiers, column.getColumnMappingInfo().getColumnName(), mintFactory);
                // Null means no database asset could be built for this table, because of a missing
                // connection, config or location.
                if (sourceResource == null) {
                    getEventReporter().reportWarning(
                            CollectorExecutionMessageTypeEnum.Lineage,
                            String.format(
                                "Unable to catalog source information for column %s, some source details were missing or did not match the expected configuration key/value pairs",
                                column.getMetadataHeader().getName()),
                                null, this.getClass());
                } else {
                    catalogModel.add(resource.getWrappedResource(), KosTerms.selectsDataFrom, sourceResource);
                }
            }

            // There is some information that can only be grabbed about a column when processing a table, so keep
            // a map of column Id's to source columns to process later when the data is gathered for all tables and columns
            Set<Source> sources = columnSources.getOrDefault(id, new HashSet<>());
            // Same merge as in collectLogicalColumn: the key is registered even with no sources,
            // and new sources join any already stored for this id.
            columnSources.putIfAbsent(id, sources);
            if (column.getSources() != null) {
                sources.addAll(column.getSources());
            }
        }

    }

    /**
     * Canonicalizes the database, schema and table names from the mapping info with the dialect's
     * literal identifier converter. Any of the names may be null if the mapping info lacks it.
     */
    private CanonicalizedDatabaseIdentifiers canonicalizeDatabaseIdentifiers(JdbcCollectorContext jdbcCollectorContext, TableMappingInfo tableInfo) {
        String databaseName = canonicalizeLiteral(jdbcCollectorContext, tableInfo.getDatabaseName());
        String schema = canonicalizeLiteral(jdbcCollectorContext, tableInfo.getSchemaName());
        String tableName = canonicalizeLiteral(jdbcCollectorContext, tableInfo.getTableName());

        return CanonicalizedDatabaseIdentifiers.builder()
            .databaseName(databaseName)
            .schemaName(schema)
            .tableName(tableName)
            .build();
    }

    /**
     * With no JDBC context, the literal is returned unchanged.
     */
    private String canonicalizeLiteral(JdbcCollectorContext jdbcCollectorContext, String literal) {
        return jdbcCollectorContext != null ? jdbcCollectorContext.getLiteralIdentifierConverter().convertLiteralIdentifier(literal) : literal;
    }

    /**
     * Works out a location string for the connection by database type, then catalogs database,
     * table and, when present, schema resources, plus connection info or BigQuery project and
     * dataset. Snowflake uses the account name with the default Snowflake port, BigQuery uses the
     * project id as location, and every other type uses host and port. Returns the DatabaseAsset
     * that catalogColumnSource needs, or null when the config or location is missing.
     */
    public DatabaseAsset collectDatabaseResources(ThoughtspotCollectorConfig collectorConfig, Connection connection, DatabaseTypeInfo dbType, CanonicalizedDatabaseIdentifiers databaseIdentifiers, MintFactory mintFactory) {
        // Connection details without a parsed configuration, or no details at all, leave
        // connectionConfig null, and the method returns null without cataloging anything.
        ConnectionConfiguration connectionConfig = connection.getDetails() != null ? connection.getDetails().getParsedConfiguration() : null;
        DatabaseAsset databaseAsset = null;

        if (connectionConfig != null) {
            ConnectionDetails connectionDetails = connection.getDetails();
            boolean isBigQuery = false;
            String location = null;
            String databaseHost = null;
            Integer databasePort = null;
            // An unrecognized or null dbType falls through to the generic host and port branch.
            if (dbType != null && KosTerms.DB_TYPE_SNOWFLAKE.equals(dbType.getDatabaseTypeResource())) {
                String snowflakeAccount = connectionConfig.getAccountName();
                if (snowflakeAccount != null) {
                    databaseHost = SnowflakeUtil.getFullyQualifiedHostName(snowflakeAccount);
                    databasePort = DatabaseTypeUtil.getDatabaseTypeDefaultPort("snowflake");
                    location = AbstractJdbcCollector.getDatabaseLocationForHostAndPort(databaseHost, databasePort);
                } else {
                    getEventReporter().reportWarning(
                            CollectorExecutionMessageTypeEnum.Lineage,
                            "Unable to find snowflake account name from connection details, the related database columns and tables can't be cataloged.",
                            null, this.getClass());
                }
            } else if (dbType != null && KosTerms.DB_TYPE_BIGQUERY.equals(dbType.getDatabaseTypeResource())) {
                isBigQuery = true;
                String projectId = connectionConfig.getProjectId();
                if (projectId != null) {
                    // for BigQuery the location is the project id
                    location = projectId;
                } else {
                    getEventReporter().reportWarning(
                            CollectorExecutionMessageTypeEnum.Lineage,
                            "Unable to determine the project id for BigQuery, the related database columns and tables can't be cataloged.",
                            null, this.getClass());
                }
            } else {
                databaseHost = connectionConfig.getHost();
                databasePort = connectionConfig.getPort();
                // An explicit port wins; otherwise the type's default port is used when a type is
                // known, and the port stays null if it is not.
                if (databasePort == null && dbType != null) {
                    databasePort = dbType.getDefaultPort();
                }
                // Without a host the location stays null, which leads to the connection warning
                // below and a null asset.
                if (databaseHost != null) {
                    location = AbstractJdbcCollector.getDatabaseLocationForHostAndPort(databaseHost, databasePort);
                }
            }

            // connectionDetails is non-null here, since connectionConfig was derived from it.
            if (location == null) {
                getEventReporter().reportWarning(
                    CollectorExecutionMessageTypeEnum.Connection,
                    "Unable to determine database connection information for connection %s with type %s".formatted(connectionDetails.getName(), connectionDetails.getType()),
                    null, this.getClass());
            } else {
                // For BigQuery the ThoughtSpot schema name is used as the database id and no
                // schema is kept. Mapping info with database "p", schema "sales" and table
                // "orders" under project "proj" gives location "proj", database id "sales", schema
                // null and table "orders".
                String dbName = isBigQuery ? databaseIdentifiers.getSchemaName() : databaseIdentifiers.getDatabaseName();
                String schemaName = isBigQuery ? null : databaseIdentifiers.getSchemaName();
                String tableName = databaseIdentifiers.getTableName();
                // id and name are both dbName. The context and subContext copied here are reused
                // by catalogColumnSource when it builds column IRIs.
                databaseAsset = DatabaseAsset
                        .builder()
                        .context(collectorConfig.getContext())
                        .subContext(collectorConfig.getSubContext())
                        .location(location)
                        .id(dbName)
                        .name(dbName)
                    .build();

                KosTerms.StatefulGenerator generator = KosTerms.statefulGenerator(catalogModel, collectorConfig.getIriBase());

                Database database = generateDatabase(generator, mintFactory, collectorConfig.getContext(), collectorConfig.getSubContext(), databaseAsset.getLocation(), databaseAsset.getId());

                // The inherited addToCatalog returns the database resource, which is then given
                // localId, database type and table links.
                Resource dbResource = addToCatalog(database);

                catalogModel.add(dbResource, KosTerms.localId, dbName);

                if (dbType != null) {
                    catalogModel.add(dbResource, KosTerms.hasDatabaseType, dbType.getDatabaseTypeResource());
                }

                // The table IRI is built from context, subContext, location, database id, schema
                // and table name. catalogColumnSource passes the same values to reach this table,
                // so any change to these arguments must be made in both places.
                DatabaseTable databaseTable = generateDatabaseTable(generator, mintFactory, collectorConfig.getContext(), collectorConfig.getSubContext(), databaseAsset.getLocation(), databaseAsset.getId(), schemaName, tableName);

                databaseTable.addToCatalog(getCatalogResource(), getCollectorResource()).emit();

                Resource tableResource = databaseTable.getWrappedResource();

                catalogModel.add(tableResource, KosTerms.localId, tableName);
                catalogModel.add(dbResource, KosTerms.hasTable, tableResource);

                // Non-BigQuery databases get a connection info node. BigQuery gets a project, a
                // dataset that holds the table and is derivedFrom the database resource, and a
                // project hasDataset link instead.
                if (!isBigQuery) {
                    addDatabaseConnectionInfoStatements(dbResource, dbName, databaseHost, databasePort);
                } else {
                    BigQueryKosTerms.StatefulGenerator bigQueryGenerator = BigQueryKosTerms.statefulGenerator(catalogModel, collectorConfig.getIriBase());

                    BigqueryProject bigQueryProject = generateBigqueryProject(bigQueryGenerator, mintFactory, location);

                    bigQueryProject.addToCatalog(getCatalogResource(), getCollectorResource()).emit();

                    Resource project = bigQueryProject.getWrappedResource();

                    catalogModel.add(project, KosTerms.localId, location);

                    BigqueryDataset bigqueryDataset = generateBigqueryDataset(bigQueryGenerator, mintFactory, location, dbName);

                    Resource datasetResource = bigqueryDataset.getWrappedResource();

                    bigqueryDataset.addToCatalog(getCatalogResource(), getCollectorResource()).emit();

                    catalogModel.add(datasetResource, KosTerms.localId, dbName);
                    catalogModel.add(project, BigQueryKosTerms.hasDataset, datasetResource);
                    catalogModel.add(datasetResource, BigQueryKosTerms.derivedFrom, dbResource);
                    catalogModel.add(datasetResource, KosTerms.hasTable, tableResource);
                }

                // A schema resource is made only when a schema name exists, which is never the
                // case for BigQuery.
                if (schemaName != null) {
                    DatabaseSchema schema = generateDatabaseSchema(generator, mintFactory, collectorConfig.getContext(), collectorConfig.getSubContext(), databaseAsset.getLocation(), databaseAsset.getId(), schemaName);

                    schema.addToCatalog(getCatalogResource(), getCollectorResource()).emit();

                    Resource schemaResource = schema.getWrappedResource();

                    catalogModel.add(schemaResource, KosTerms.localId, schemaName);
                    catalogModel.add(schemaResource, KosTerms.hasTable, tableResource);
                    catalogModel.add(dbResource, KosTerms.hasSchema, schemaResource);
                }
            }
        }

        return databaseAsset;
    }

    /**
     * Adds one blank DatabaseConnectionInfo node with name, server and port to a database. The
     * contains check makes it happen once per database, so many tables of the same database do not
     * add several connection nodes.
     */
    private void addDatabaseConnectionInfoStatements(Resource databaseResource, String dbName, String hostname, Integer port) {
        if (!catalogModel.contains(databaseResource, KosTerms.hasDatabaseConnectionInfo)) {
            Resource databaseConnectionResource = catalogModel.createResource();

            catalogModel.add(databaseResource, KosTerms.hasDatabaseConnectionInfo, databaseConnectionResource);
            catalogModel.add(databaseConnectionResource, RDF.type, KosTerms.DatabaseConnectionInfo);

            addNullableStringLiteralToModel(databaseConnectionResource, KosTerms.databaseName, dbName);
            addNullableStringLiteralToModel(databaseConnectionResource, KosTerms.databaseServer, hostname);
            addNullableIntLiteralToModel(databaseConnectionResource, KosTerms.databasePort, port);
        }
    }

    /**
     * Builds the physical column for a mapped logical column from the table's database asset and
     * identifiers, adds its localId, and links it under the table resource. For BigQuery the
     * schema is null, as in collectDatabaseResources, so the table IRI matches. Returns null when
     * there is no asset.
     */
    private Resource catalogColumnSource(ThoughtspotCollectorConfig collectorConfig, DatabaseAsset databaseAsset, KosTerms.StatefulGenerator generator, JdbcCollectorContext collectorContext, DatabaseTypeInfo dbType, CanonicalizedDatabaseIdentifiers dbIdentifiers, String columnName, MintFactory mintFactory) {
        Resource columnResource = null;

        if (databaseAsset != null) {
            boolean isBigquery = (dbType != null && KosTerms.DB_TYPE_BIGQUERY.equals(dbType.getDatabaseTypeResource()));
            String schemaName = isBigquery ? null : dbIdentifiers.schemaName;
            String tableName = dbIdentifiers.getTableName();
            // The column name goes through the same converter as the table identifiers, so its IRI
            // follows the same identifier convention.
            columnName = canonicalizeLiteral(collectorContext, columnName);

            DatabaseColumn databaseColumn = generateDatabaseColumn(generator, mintFactory, databaseAsset.getContext(), databaseAsset.getSubContext(), databaseAsset.getLocation(), databaseAsset.getId(), schemaName, tableName, columnName);

            columnResource = addToCatalog(databaseColumn);

            catalogModel.add(columnResource, KosTerms.localId, columnName);

            // The table resource is reached by generating it again with the same arguments
            // collectDatabaseResources used, not by looking it up.
            Resource tableResource = generateDatabaseTable(generator, mintFactory, collectorConfig.getContext(), collectorConfig.getSubContext(), databaseAsset.getLocation(), databaseAsset.getId(), schemaName, tableName)
                .getWrappedResource();

            catalogModel.add(tableResource, KosTerms.hasColumn, columnResource);
        }

        return columnResource;
    }

    /**
     * Each generate* helper fills the IRI parameter builder for its resource kind, fetches the
     * mint registered for that parameter class, and lets the generator create the resource from
     * both.
     */
    private static Database generateDatabase(KosTerms.StatefulGenerator generator, MintFactory mintFactory, String context, String subContext, String location, String databaseId) {
        final DatabaseIriParameters iriParameters = DatabaseIriParameters.builder()
                .context(context)
                .subcontext(subContext)
                .databaseLocation(location)
                .databaseId(databaseId)
            .build();

        final DatabaseMint mint = mintFactory.getMintFor(DatabaseIriParameters.class);

        return generator.generateDatabase(iriParameters, mint);
    }

    private static DatabaseSchema generateDatabaseSchema(KosTerms.StatefulGenerator generator, MintFactory mintFactory, String context, String subContext, String location, String databaseId, String schemaName) {
        final DatabaseSchemaIriParameters iriParameters = DatabaseSchemaIriParameters.builder()
                .context(context)
                .subcontext(subContext)
                .databaseLocation(location)
                .databaseId(databaseId)
                .schema(schemaName)
            .build();

        final DatabaseSchemaMint mint = mintFactory.getMintFor(DatabaseSchemaIriParameters.class);

        return generator.generateDatabaseSchema(iriParameters, mint);
    }

    private static DatabaseTable generateDatabaseTable(KosTerms.StatefulGenerator generator, MintFactory mintFactory, String context, String subContext, String location, String databaseId, String schemaName, String tableName) {
        final DatabaseTableIriParameters iriParameters = DatabaseTableIriParameters.builder()
                .context(context)
                .subcontext(subContext)
                .databaseLocation(location)
                .databaseId(databaseId)
                .schema(schemaName)
                .table(tableName)
            .build();

        final DatabaseTableMint mint = mintFactory.getMintFor(DatabaseTableIriParameters.class);

        return generator.generateDatabaseTable(iriParameters, mint);
    }

    private static DatabaseColumn generateDatabaseColumn(KosTerms.StatefulGenerator generator, MintFactory mintFactory, String context, String subContext, String location, String databaseId, String schemaName, String tableName, String columnName) {
        final DatabaseColumnIriParameters iriParameters = DatabaseColumnIriParameters.builder()
                .context(context)
                .subcontext(subContext)
                .databaseLocation(location)
                .databaseId(databaseId)
                .schema(schemaName)
                .table(tableName)
                .column(columnName)
            .build();

        final DatabaseColumnMint mint = mintFactory.getMintFor(DatabaseColumnIriParameters.class);

        return generator.generateDatabaseColumn(iriParameters, mint);
    }

    /**
     * BigQuery projects are identified by name alone; the location string is used as that name.
     */
    private static BigqueryProject generateBigqueryProject(BigQueryKosTerms.StatefulGenerator generator, MintFactory mintFactory, String projectName) {
        final BigqueryProjectIriParameters iriParameters = BigqueryProjectIriParameters.builder()
                .projectName(projectName)
            .build();

        final BigqueryProjectMint mint = mintFactory.getMintFor(BigqueryProjectIriParameters.class);

        return generator.generateBigqueryProject(iriParameters, mint);
    }

    /**
     * A dataset is identified by project name and dataset id, which here is the BigQuery schema
     * name.
     */
    private static BigqueryDataset generateBigqueryDataset(BigQueryKosTerms.StatefulGenerator generator, MintFactory mintFactory, String projectName, String datasetId) {
        final BigqueryDatasetIriParameters iriParameters = BigqueryDatasetIriParameters.builder()
                .projectName(projectName)
                .datasetId(datasetId)
            .build();

        final BigqueryDatasetMint mint = mintFactory.getMintFor(BigqueryDatasetIriParameters.class);

        return generator.generateBigqueryDataset(iriParameters, mint);
    }

    /**
     * Answers use the "saved-answer" path segment in ThoughtSpot URLs.
     */
    private Literal getAnswerExternalUrl(String baseUrl, String answerId) {
        return getExternalUrl(baseUrl, "saved-answer", answerId);
    }

    /**
     * Liveboards use the "pinboard" path segment.
     */
    private Literal getLiveboardExternalUrl(String baseUrl, String liveboardId) {
        return getExternalUrl(baseUrl, "pinboard", liveboardId);
    }

    private Literal getExternalUrl(String baseUrl, String type, String id) {
        Literal url = null;

        try {
            if (!baseUrl.startsWith("http")) {
                baseUrl = "https://" + baseUrl;
            }
            url = RdfUtil.makeAnyUriLiteral(getCatalogModel(), new URL(String.format("%s/#/%s/%s", baseUrl, type, id)));
        } catch(MalformedURLException | URISyntaxException e) {
            getEventReporter().reportEvent(KosCollectorEvent.builder()
                    .type(CollectorExecutionMessageTypeEnum.Other)
                    .message("Unable to get external url; provided baseUrl was %s".formatted(baseUrl))
                    .recommendedAction("See the log for more information.")
                    .throwable(e)
                    .build());
        }

        return url;
    }

    @Override
    protected String getCollectorName() {
        return COLLECTOR_NAME;
    }

    @Override
    protected String getCollectorCategory() {
        return COLLECTOR_NAME;
    }

    /**
     * The value is epoch milliseconds, and 0 stands for absent, giving null so no statement is
     * made. Otherwise Jena builds a typed date-time literal from a calendar in the JVM's default
     * time zone.
     */
    private Literal getNullableZonedDateTimeLiteral(long value) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(value);
        return value != 0 ? ResourceFactory.createTypedLiteral(calendar) : null;
    }

    /**
     * Holder for the canonicalized database, schema and table names of one mapped table. Lombok
     * supplies the builder and accessors, and any field may be null when the mapping info lacks
     * it.
     */
    @Builder
    @Data
    private static class CanonicalizedDatabaseIdentifiers {
        private String databaseName;
        private String schemaName;
        private String tableName;

    }
}
