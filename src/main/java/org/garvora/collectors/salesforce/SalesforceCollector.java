/*
 * Harvests metadata from a Salesforce instance into an RDF catalog model, turning objects, fields,
 * dashboards and reports into catalog resources that are linked to each other. collectDetail runs
 * everything in a fixed order. It authenticates, reads the organization ID, and gathers object
 * metadata in several API passes into a map of per-object containers. It then writes objects,
 * dashboards and reports through one stateful generator bound to the catalog model. Every resource
 * IRI comes from a mint that the MintFactory supplies for an IRI-parameter class, built from the
 * config's context and subcontext plus the organization ID and Salesforce names. Small switch
 * helpers turn Salesforce strings such as field types, report formats and compliance groups into
 * vocabulary resources, returning null when a value is not recognised.
 */
package org.garvora.collectors.salesforce;

import com.google.common.annotations.VisibleForTesting;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Pattern;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.ListUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.jena.graph.Graph;
import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AbstractBaseKosCollector;
import org.garvora.CollectorException;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.SalesforceKosTerms;
import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.salesforce.model.SalesforceCustomFieldDetailMetadata;
import org.garvora.collectors.salesforce.model.SalesforceCustomFieldQueryMetadata;
import org.garvora.collectors.salesforce.model.SalesforceFieldQueryMetadata;
import org.garvora.collectors.salesforce.model.SalesforceObjectMetadata;
import org.garvora.collectors.salesforce.model.SalesforceRecentDashboard;
import org.garvora.collectors.salesforce.model.SalesforceRecentReport;
import org.garvora.dryrun.KosDryRunResult;
import org.garvora.events.KosCollectorEvent;
import org.garvora.events.LogbackEventReporter;
import org.garvora.mint.MintFactory;
import org.garvora.salesforce.DashboardIriParameters;
import org.garvora.salesforce.DashboardMint;
import org.garvora.salesforce.ReportAggregateColumnIriParameters;
import org.garvora.salesforce.ReportAggregateColumnMint;
import org.garvora.salesforce.ReportColumnIriParameters;
import org.garvora.salesforce.ReportColumnMint;
import org.garvora.salesforce.ReportGroupingColumnIriParameters;
import org.garvora.salesforce.ReportGroupingColumnMint;
import org.garvora.salesforce.ReportIriParameters;
import org.garvora.salesforce.ReportMint;
import org.garvora.salesforce.SalesforceField;
import org.garvora.salesforce.SalesforceFieldIriParameters;
import org.garvora.salesforce.SalesforceFieldMint;
import org.garvora.salesforce.SalesforceObject;
import org.garvora.salesforce.SalesforceObjectIriParameters;
import org.garvora.salesforce.SalesforceObjectMint;
import org.garvora.util.RdfUtil;

/**
 * Extends the base collector, from which it inherits the catalog model, event reporter, catalog
 * resource and collector resource used throughout. The log field used below comes from Lombok's
 * Slf4j annotation.
 */
@Slf4j
public class SalesforceCollector extends AbstractBaseKosCollector<SalesforceCollectorConfig> {
    
    /**
     * Returned by getCollectorName. It is package-private, so other classes in this package can
     * refer to it.
     */
    static final String COLLECTOR_NAME = "Salesforce";
    
    /**
     * Lombok's NonNull adds a null check for the model argument, which is otherwise handed
     * straight to the base class.
     */
    public SalesforceCollector(@NonNull Model model) {
        super(model);
    }
    
    @Override
    protected void setNamespacePrefixes() {
        // Hands the canonical Salesforce namespace map to the base-class overload.
        setNamespacePrefixes(SalesforceKosTerms.CANONICAL_NS_MAP);
    }

    @Override
    protected Graph getCollectorOntologyIndividualsGraph() {
        // Loads the collector's ontology individuals from the named Turtle resource through the
        // base-class helper.
        return getCollectorOntologyIndividualsInFile("salesforce-collector-ontology-individuals.ttl");
    }

    @Override
    public KosDryRunResult dryRun(SalesforceCollectorConfig config, MintFactory mintFactory) {
        var eventReporter = LogbackEventReporter.forSource(this.getClass());
        var api = new SalesforceApi(AbstractApi.DEFAULT_BASIC_CLIENT, AbstractApi.DEFAULT_HEALTH_CHECK_ERROR_HANDLER, config, eventReporter);
        var token = api.authenticate();
        if (token != null) {
            // Only the count of names is used; the names themselves are discarded.
            var objectNameCount = api.getObjectNames().size();
            if (objectNameCount > 0) {
                eventReporter.reportEvent(KosCollectorEvent.builder()
                        .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Information)
                        .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Status_Update)
                        .message("Successfully connected to salesforce instance at host %s and found %s total objects.".
                                formatted(config.getSalesforceHost(), objectNameCount))
                        .build());
                return null;
            }
            // Reached when authentication worked but the object name list was empty.
            throw new CollectorException("Dry run connection to salesforce failed. See prior log messages for details.");
        }
        throw new CollectorException("Dry run connection to salesforce failed due to an authentication problem. See prior log messages for details.");
    }

    /**
     * Gathers everything fetched for one Salesforce object across the collection passes, so
     * harvestSalesforceObjects can work object by object. The describe result is fixed at
     * construction. The two query lists start as immutable empty lists and are replaced wholesale
     * when a later pass has data for the object. The detail list is a mutable ArrayList because
     * summary-field details are appended to it one at a time.
     */
    private static final class SalesforceObjectMetadataContainer {
        final SalesforceObjectMetadata salesforceObjectMetadata;
        List<SalesforceFieldQueryMetadata> fieldMetadata = Collections.emptyList();        
        List<SalesforceCustomFieldQueryMetadata> customFieldMetadata = Collections.emptyList();
        List<SalesforceCustomFieldDetailMetadata> customFieldDetailMetadata = new ArrayList<>();

        SalesforceObjectMetadataContainer(SalesforceObjectMetadata salesforceObjectMetadata) {
            super();
            this.salesforceObjectMetadata = salesforceObjectMetadata;
        }
    }
    
    @VisibleForTesting
    SalesforceApi createApi(SalesforceCollectorConfig config) {
        return new SalesforceApi(AbstractApi.DEFAULT_BASIC_CLIENT, AbstractApi.DEFAULT_HEALTH_CHECK_ERROR_HANDLER, config, getEventReporter());
    }

    @Override
    protected void collectDetail(SalesforceCollectorConfig config, MintFactory mintFactory) {

        getEventReporter().reportEvent(KosCollectorEvent.builder()
                .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Information)
                .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Status_Update)
                    .message("Authenticating to Salesforce API")
                    .build());
        
        getEventReporter().reportEvent(KosCollectorEvent.builder()
                .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Information)
                .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Status_Update)
                    .message("Authenticating to Salesforce API")
                    .build());
        
        var api = createApi(config);
        // Only the null check on the token matters here; this method does not use the token value
        // itself.
        if (api.authenticate() != null) {
            
            // The organization ID goes into every IRI parameter set built below, so nothing can be
            // minted without it.
            var salesforceOrganizationId = api.getSalesforceOrganizationId();
            if (!StringUtils.isEmpty(salesforceOrganizationId)) {
                getEventReporter().reportEvent(KosCollectorEvent.builder()
                        .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Information)
                        .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Status_Update)
                        .message("Fetching all object names from Salesforce instance with organization ID %s".formatted(salesforceOrganizationId))
                        .build());
                
                
                // Remove objects from harvesting per filter expressions in config
                Queue<String> objectsToProcess = new ArrayDeque<>(api.getObjectNames().stream()
                        .filter(config::shouldHarvestObject).toList());

                getEventReporter().reportEvent(KosCollectorEvent.builder()
                        .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Information)
                        .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Status_Update)
                        .message("After filtering, collector will process %s objects".formatted(objectsToProcess.size()))
                        .build());
                
                // Fetch Object + Field info
                Map<String, SalesforceObjectMetadataContainer> objectMap = new HashMap<>();

                // Basic info
                getEventReporter().reportEvent(KosCollectorEvent.builder()
                        .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Information)
                        .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Status_Update)
                        .message("Fetching basic object information (via API ../describe)")
                        .build());

                // A depth below Integer.MAX_VALUE is treated as a real limit and logged. The value
                // is passed to getBasicMetadata as the maximum recursion depth, where 0 means only
                // the filtered names themselves are described.
                if (config.getRelatedObjectDepth() < Integer.MAX_VALUE) {
                    log.info("Per configuration, will only navigate %s level(s) of child/referenced objects".formatted(config.getRelatedObjectDepth()));
                }
                
                // Each filtered name starts at depth 0. Top-level names are not checked against
                // the map first, so a name already reached as a related object of an earlier name
                // is described again and its container replaced. Related objects join the map even
                // if they would fail the config filter, because that filter is applied only to
                // this top-level list.
                objectsToProcess.forEach(o -> getBasicMetadata(objectMap, o, 0, config.getRelatedObjectDepth(), api));

                // FieldDefinition info
                getEventReporter().reportEvent(KosCollectorEvent.builder()
                        .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Information)
                        .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Status_Update)
                        .message("Fetching extended object information (via tooling API query of FieldDefinition)")
                        .build());
                
                // Splits the collected names, related objects included, into batches of
                // objectQueryBatchSize. For example, 250 names with a batch size of 100 give
                // batches of 100, 100 and 50, so three queryObjects calls; HashMap key order
                // decides which names share a batch. The flattened rows are regrouped by invert,
                // and each key is used directly with objectMap.get, so this step relies on every
                // returned key being one of the queried names.
                SalesforceFieldQueryMetadata
                    .invert(ListUtils.partition(objectMap.keySet().stream().toList(), config.getObjectQueryBatchSize()).stream()
                        .map(api::queryObjects)
                        .flatMap(Collection::stream)
                        .toList())
                    .forEach((o, fieldQueryMetadataList) -> objectMap.get(o).fieldMetadata = fieldQueryMetadataList);

                // CustomField and CustomObject info
                getEventReporter().reportEvent(KosCollectorEvent.builder()
                        .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Information)
                        .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Status_Update)
                        .message("Fetching custom object/field information (via tooling API query of CustomFieldDefinition)")
                        .build());
                
                // Custom fields are queried once for the whole org rather than per object. After
                // grouping, entries for objects not in the map are dropped, whether they were
                // filtered out or never described. Objects with no custom fields keep the empty
                // default list.
                SalesforceCustomFieldQueryMetadata
                        .invert(api.queryCustomFields())
                        .forEach((o, customFieldQueryMetadataList) -> {
                            if (objectMap.containsKey(o)) {
                                objectMap.get(o).customFieldMetadata = customFieldQueryMetadataList;
                            }});

                // Detailed info for custom field summary fields
                objectMap.forEach((o, objectMetadataContainer) -> objectMetadataContainer.customFieldMetadata.stream()
                        .filter(cfm -> cfm.getSummaryOperation() != null)
                        .forEach(customFieldMetadata -> {
                            getEventReporter().reportEvent(KosCollectorEvent.builder()
                                    .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Information)
                                    .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Status_Update)
                                    .message("Fetching detail metadata for Summary field %s".formatted(customFieldMetadata.getDeveloperName()))
                                    .build());
                            
                            // One API call per summary field, looked up by the custom field's ID.
                            // The summary operation is never null here because of the filter
                            // above. The query metadata is attached to the detail so
                            // harvestSalesforceObjects can later get the field's qualified name
                            // and summary operation from the detail alone.
                            var customFieldDetailMetadata = api.getCustomFieldDetailMetadata(customFieldMetadata.getId());
                            customFieldDetailMetadata.setCustomFieldQueryMetadata(customFieldMetadata);
                            objectMetadataContainer.customFieldDetailMetadata.add(customFieldDetailMetadata);
                        }));
                
                // Create catalog resources
                getEventReporter().reportEvent(KosCollectorEvent.builder()
                        .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Information)
                        .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Status_Update)
                        .message("Writing catalog resources for %s Salesforce objects".formatted(objectMap.size()))
                        .build());
                
                // One generator, bound to the catalog model and the configured IRI base, is shared
                // by every resource written from here on. Report columns later generate field
                // resources with the same parameter shape that object fields use.
                var generator = SalesforceKosTerms.statefulGenerator(getCatalogModel(), config.getIriBase());

                // Salesforce Objects, Field, etc.
                harvestSalesforceObjects(config, salesforceOrganizationId, objectMap, generator, mintFactory);
                
                // Dashboards
                
                var recentDashboardIds = api.getRecentDashboardIds();
                
                // Recent dashboards are fetched in full one at a time, and IDs whose detail lookup
                // returns null are dropped by the nonNull filter. Those IDs still remain in
                // recentDashboardIds, so the all-dashboards pass below also skips them and such a
                // dashboard gets no resource at all.
                harvestSalesforceDashboards(config, salesforceOrganizationId, 
                        recentDashboardIds.stream()
                            .map(api::getRecentDashboard)
                            .filter(Objects::nonNull)
                            .toList(), 
                        generator, mintFactory);
                        
                
                // Writes every dashboard not already handled as recent, so each dashboard ID goes
                // through exactly one pass. These get only type, ID, title and description; unlike
                // recent dashboards, they get no external URL. getType must return non-null,
                // because getDashboardTypeResource switches on it without a null check.
                api.queryAllDashboards().stream()
                    .filter(r -> ! recentDashboardIds.contains(r.getId()))
                    .forEach(dashboard -> {
                    log.debug("Harvesting metadata for Salesforce dashboard %s (%s)".formatted(dashboard.getTitle(), dashboard.getId()));
                    
                    var dashboardIriParameters = DashboardIriParameters.builder()
                            .context(config.getContext())
                            .subcontext(config.getSubContext())
                            .organizationId(salesforceOrganizationId)
                            .id(dashboard.getId())
                            .build();
                    
                    // The factory hands out a mint keyed by the IRI-parameter class, and the cast
                    // assumes it returns a DashboardMint for DashboardIriParameters.
                    DashboardMint dashboardMint = (DashboardMint)mintFactory.getMintFor(DashboardIriParameters.class);
                    var dashboardResource = generator.generateDashboard(dashboardIriParameters, dashboardMint);

                    var dashboardTypeResource = getDashboardTypeResource(dashboard.getType());
                    addNullableResourceToModel(dashboardResource.getWrappedResource(), SalesforceKosTerms.hasDashboardType, dashboardTypeResource);

                    // The fluent calls set the catalog properties and link the dashboard to the
                    // catalog and collector resources, and emit ends the chain. The dashboard type
                    // triple above was added directly to the model.
                    dashboardResource
                        .localId(dashboard.getId())
                        .title(dashboard.getTitle())
                        .description(dashboard.getDescription())
                        .addToCatalog(getCatalogResource(), getCollectorResource())
                        .emit();
                });
                
                // Reports
                var recentReportIds = api.getRecentReportIds();
                
                // Reports use the same split as dashboards. Recent reports get column-level detail
                // and field lineage, and then every other report from the all-reports query gets
                // only basic properties. A recent ID whose detail comes back null is left out of
                // both passes.
                harvestSalesforceRecentReports(config, salesforceOrganizationId, 
                        recentReportIds.stream()
                            .map(api::getRecentReport)
                            .filter(Objects::nonNull)
                            .toList(), 
                        generator,
                        mintFactory);
                
                
                api.queryAllReports().stream()
                    .filter(r -> ! recentReportIds.contains(r.getId()))
                    .forEach(report -> {
                    log.debug("Harvesting metadata for Salesforce report %s (%s)".formatted(report.getName(), report.getId()));
                    
                    var reportIriParameters = ReportIriParameters.builder()
                            .context(config.getContext())
                            .subcontext(config.getSubContext())
                            .organizationId(salesforceOrganizationId)
                            .id(report.getId())
                            .build();
                    
                    ReportMint reportMint = (ReportMint)mintFactory.getMintFor(ReportIriParameters.class);
                    var reportResource = generator.generateReport(reportIriParameters, reportMint);

                    // getReportFormatResource matches case-insensitively and returns null for
                    // unknown formats.
                    var reportFormatResource = getReportFormatResource(report.getFormat());
                    addNullableResourceToModel(reportResource.getWrappedResource(), SalesforceKosTerms.hasFormat, reportFormatResource);

                    reportResource
                        .localId(report.getId())
                        .title(report.getName())
                        .description(report.getDescription())
                        .addToCatalog(getCatalogResource(), getCollectorResource())
                        .emit();
                });
            }
            else {
                // Reports an error instead of throwing, so collectDetail returns without an
                // exception and without writing any resources.
                getEventReporter().reportError(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other, "Salesforce API is not providing a valid organization ID via the identity URL. Cannot harvest catalog metadata.",
                        "Confirm Salesforce API version and permissions.", null);
            }
        }
        else {
            // Thrown when authenticate returns null, since everything above depends on an
            // authenticated API.
            throw new CollectorException("Unable to authenticate to Salesforce, so no Salesforce metadata can be cataloged. See prior messages for details.");
        }
    }

    /**
     * Writes one report resource per recent report, plus one resource for each of its detail,
     * grouping and aggregate columns, each linked from the report by its own containment property.
     * Detail and grouping columns whose entity column name looks like Object.Field are also linked
     * to the matching Salesforce field resource, which is how report lineage reaches the object
     * catalog. Reports without reportMetadata are skipped with a warning. Reports without extended
     * metadata still get a resource but no columns.
     */
    private void harvestSalesforceRecentReports(SalesforceCollectorConfig config, String salesforceOrganizationId,
            List<SalesforceRecentReport> reports, SalesforceKosTerms.StatefulGenerator generator, MintFactory mintFactory) {
        reports.forEach(report -> {
            if (report.getReportMetadata() != null) {

                log.debug("Harvesting metadata for Salesforce \"recent\" report %s (%s)".formatted(report.getReportMetadata().getName(), report.getReportMetadata().getId()));

                var reportIriParameters = ReportIriParameters.builder()
                        .context(config.getContext())
                        .subcontext(config.getSubContext())
                        .organizationId(salesforceOrganizationId)
                        .id(report.getReportMetadata().getId())
                        .build();
                
                ReportMint reportMint = (ReportMint)mintFactory.getMintFor(ReportIriParameters.class);
                var reportResource = generator.generateReport(reportIriParameters, reportMint);
                
                // Report type is optional; without it no reportType value is set.
                if (report.getReportMetadata().getReportType() != null) {
                    reportResource.reportType(report.getReportMetadata().getReportType().getType());
                }
                
                var reportFormatResource = getReportFormatResource(report.getReportMetadata().getReportFormat());
                addNullableResourceToModel(reportResource.getWrappedResource(), SalesforceKosTerms.hasFormat, reportFormatResource);

                if (report.getReportExtendedMetadata() != null) {
                    
                    // Map keys are column names. Each key becomes the column's local ID and,
                    // together with the report ID, part of its IRI parameters, so the same column
                    // name in two reports gives distinct parameters.
                    report.getReportExtendedMetadata().getDetailColumnInfo().forEach((columnName, detailColumnInfo) -> {

                        var reportColumnIriParameters = ReportColumnIriParameters.builder()
                                .context(config.getContext())
                                .subcontext(config.getSubContext())
                                .organizationId(salesforceOrganizationId)
                                .reportId(report.getReportMetadata().getId())
                                .columnName(columnName)
                                .build();
                        
                        ReportColumnMint reportColumnMint = (ReportColumnMint)mintFactory.getMintFor(ReportColumnIriParameters.class);
                        var reportColumnResource = generator.generateReportColumn(reportColumnIriParameters, reportColumnMint);
                        reportColumnResource.fullyQualifiedName(detailColumnInfo.getFullyQualifiedName());
                        // Data type strings go through getReportColumnTypeEnum, which ignores case
                        // and falls back to unknown.
                        reportColumnResource.hasColumnType(getReportColumnTypeEnum(detailColumnInfo.getDataType()));

                        getCatalogModel().add(reportResource.getWrappedResource(), SalesforceKosTerms.containsDetailColumn, reportColumnResource.getWrappedResource());
                        
                        var entityColumnName = detailColumnInfo.getEntityColumnName();
                        if (entityColumnName != null) {
                            // The first group is greedy, so the split happens at the last dot:
                            // Account.Owner.Name gives object Account.Owner and field Name. A name
                            // without any dot does not match, and the column gets no usesDataFrom
                            // link.
                            var objectFieldMatcher = Pattern.compile("(.+)\\.(.+)").matcher(entityColumnName);
                            if (objectFieldMatcher.matches()) {
                                var objectName = objectFieldMatcher.group(1);
                                var fieldName = objectFieldMatcher.group(2);
                                // The field resource is generated whether or not that object was
                                // harvested, so the link target exists even for objects the config
                                // filter excluded.
                                var associatedField = generateSalesforceField(generator, config, salesforceOrganizationId, objectName, fieldName, mintFactory);
                                getCatalogModel().add(reportColumnResource.getWrappedResource(), KosTerms.usesDataFrom, associatedField.getWrappedResource());
                            }
                        }

                        // The column's local ID is the map key, not the fully qualified name set
                        // above.
                        reportColumnResource
                            .localId(columnName)
                            .title(detailColumnInfo.getLabel())
                            .addToCatalog(getCatalogResource(), getCollectorResource())
                            .emit();
                    });

                    // Grouping columns follow the detail-column steps and also record their
                    // grouping level.
                    report.getReportExtendedMetadata().getGroupingColumnInfo().forEach((columnName, groupingColumnInfo) -> {

                        var reportGroupingColumnIriParameters = ReportGroupingColumnIriParameters.builder()
                                .context(config.getContext())
                                .subcontext(config.getSubContext())
                                .organizationId(salesforceOrganizationId)
                                .reportId(report.getReportMetadata().getId())
                                .columnName(columnName)
                                .build();
                        
                        ReportGroupingColumnMint reportGroupingColumnMint = (ReportGroupingColumnMint)mintFactory.getMintFor(ReportGroupingColumnIriParameters.class);
                        var reportGroupingColumnResource = generator.generateReportGroupingColumn(reportGroupingColumnIriParameters, reportGroupingColumnMint);
                        reportGroupingColumnResource.fullyQualifiedName(groupingColumnInfo.getFullyQualifiedName());
                        reportGroupingColumnResource.hasColumnType(getReportColumnTypeEnum(groupingColumnInfo.getDataType()));
                        reportGroupingColumnResource.groupingLevel(groupingColumnInfo.getGroupingLevel());

                        getCatalogModel().add(reportResource.getWrappedResource(), SalesforceKosTerms.containsGroupingColumn, reportGroupingColumnResource.getWrappedResource());
                        
                        var entityColumnName = groupingColumnInfo.getEntityColumnName();
                        if (entityColumnName != null) {
                            // Uses the same last-dot split as detail columns, so the field part
                            // never contains a dot.
                            var objectFieldMatcher = Pattern.compile("(.+)\\.(.+)").matcher(entityColumnName);
                            if (objectFieldMatcher.matches()) {
                                var objectName = objectFieldMatcher.group(1);
                                var fieldName = objectFieldMatcher.group(2);
                                var associatedField = generateSalesforceField(generator, config, salesforceOrganizationId, objectName, fieldName, mintFactory);
                                getCatalogModel().add(reportGroupingColumnResource.getWrappedResource(), KosTerms.usesDataFrom, associatedField.getWrappedResource());
                            }
                        }

                        reportGroupingColumnResource
                            .localId(columnName)
                            .title(groupingColumnInfo.getLabel())
                            .addToCatalog(getCatalogResource(), getCollectorResource())
                            .emit();
                    });

                    // Custom summary formulas are looked up by aggregate column name; a column
                    // without an entry gets no aggregateFormula.
                    var customSummaryFormulas = report.getReportMetadata().getCustomSummaryFormula();
                    
                    // Aggregate columns are never linked to object fields. They carry only the
                    // optional formula, the containment link, the local ID and the title.
                    report.getReportExtendedMetadata().getAggregateColumnInfo().forEach((columnName, aggregateColumnInfo) -> {

                        var reportAggregateColumnIriParameters = ReportAggregateColumnIriParameters.builder()
                                .context(config.getContext())
                                .subcontext(config.getSubContext())
                                .organizationId(salesforceOrganizationId)
                                .reportId(report.getReportMetadata().getId())
                                .columnName(columnName)
                                .build();
                        
                        ReportAggregateColumnMint reportAggregateColumnMint = (ReportAggregateColumnMint)mintFactory.getMintFor(ReportAggregateColumnIriParameters.class);
                        var reportAggregateColumnResource = generator.generateReportAggregateColumn(reportAggregateColumnIriParameters, reportAggregateColumnMint);

                        var customSummaryFormula = customSummaryFormulas.get(columnName);
                        if (customSummaryFormula != null) {
                            reportAggregateColumnResource.aggregateFormula(customSummaryFormula.getFormula());
                        }

                        getCatalogModel().add(reportResource.getWrappedResource(), SalesforceKosTerms.containsAggregateColumn, reportAggregateColumnResource.getWrappedResource());

                        reportAggregateColumnResource
                            .localId(columnName)
                            .title(aggregateColumnInfo.getLabel())
                            .addToCatalog(getCatalogResource(), getCollectorResource())
                            .emit();
                    });
                }
                else {
                    // Reached when reportExtendedMetadata is null. The report is still written
                    // below, just without columns.
                    getEventReporter().reportEvent(KosCollectorEvent.builder()
                            .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                            .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage)
                            .message("Report %s had no detail columns in its reportExtendedMetadata in the API response. Unable to associate the report with object fields.".formatted(report.getReportMetadata().getName()))
                            .recommendedAction("Contact support for assistance.").build());
                }

                // Emitted after all of its columns; reportType and format were already set on the
                // same resource.
                reportResource
                    .localId(report.getReportMetadata().getId())
                    .title(report.getReportMetadata().getName())
                    .description(report.getReportMetadata().getDescription())
                    .addToCatalog(getCatalogResource(), getCollectorResource())
                    .emit();
            }
            else {
                // The message formats the whole report object through its toString, since no
                // metadata name is available.
                getEventReporter().reportEvent(KosCollectorEvent.builder()
                        .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                        .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                        .message("Report %s had no reportMetadata structure in API response. Unable to create a catalog resource for this report.".formatted(report))
                        .recommendedAction("Contact support for assistance.").build());
            }
        });
    }

    /**
     * Upper-cases before matching, so summary, Summary and SUMMARY all give the summary format.
     * Null or unrecognised formats return null, and the callers pass that result to
     * addNullableResourceToModel.
     */
    private Resource getReportFormatResource(String reportFormat) {
        Resource ret = null;
        
        if (reportFormat != null) {
            
            switch(reportFormat.toUpperCase()) {
            case "SUMMARY" -> {
                ret = SalesforceKosTerms.REPORT_FORMAT_SUMMARY;
            }
            case "TABULAR" -> {
                ret = SalesforceKosTerms.REPORT_FORMAT_TABULAR;
            }
            case "MATRIX" -> {
                ret = SalesforceKosTerms.REPORT_FORMAT_MATRIX;
            }
            case "MULTI_BLOCK" -> {
                ret = SalesforceKosTerms.REPORT_FORMAT_MULTI_BLOCK;
            }
            default -> {
             // no action
            }
            }
        }
        
        return ret;
    }

    /**
     * Matches the lower-cased data type, so DateTime and DATETIME both give datetime. A null type
     * returns unknown without logging, and an unrecognised type is logged at info and also gives
     * unknown, so this method never returns null. Unlike the other mapping helpers, it is
     * package-private rather than private.
     */
    SalesforceKosTerms.ReportColumnTypeEnum getReportColumnTypeEnum(String dataType) {
        if (dataType == null) { 
            return SalesforceKosTerms.ReportColumnTypeEnum.unknown;
        }

        var columnType = switch (dataType.toLowerCase()) {
            case "string" -> SalesforceKosTerms.ReportColumnTypeEnum.string;
            case "int" -> SalesforceKosTerms.ReportColumnTypeEnum.int_;
            case "double" -> SalesforceKosTerms.ReportColumnTypeEnum.double_;
            case "date" -> SalesforceKosTerms.ReportColumnTypeEnum.date;
            case "datetime" -> SalesforceKosTerms.ReportColumnTypeEnum.datetime;
            case "boolean" -> SalesforceKosTerms.ReportColumnTypeEnum.boolean_;
            case "currency" -> SalesforceKosTerms.ReportColumnTypeEnum.currency;
            case "percent" -> SalesforceKosTerms.ReportColumnTypeEnum.percent;
            case "picklist" -> SalesforceKosTerms.ReportColumnTypeEnum.picklist;
            case "multipicklist" -> SalesforceKosTerms.ReportColumnTypeEnum.multipicklist;
            case "id" -> SalesforceKosTerms.ReportColumnTypeEnum.id;
            case "reference" -> SalesforceKosTerms.ReportColumnTypeEnum.reference;
            case "textarea" -> SalesforceKosTerms.ReportColumnTypeEnum.textarea;
            case "phone" -> SalesforceKosTerms.ReportColumnTypeEnum.phone;
            case "email" -> SalesforceKosTerms.ReportColumnTypeEnum.email;
            case "url" -> SalesforceKosTerms.ReportColumnTypeEnum.url;
            case "combobox" -> SalesforceKosTerms.ReportColumnTypeEnum.combobox;
            default -> {
                log.info("Unknown report column data type '{}', setting column type to unknown", dataType);
                yield SalesforceKosTerms.ReportColumnTypeEnum.unknown;
            }
        };
        
        return columnType;
    }

    /**
     * Writes recent dashboards. Unlike the all-dashboards pass, these also get an external URL
     * built from the configured host and the dashboard ID. A URL that fails to parse is reported
     * as a configuration warning and left out, but the dashboard is still added to the catalog and
     * emitted.
     */
    private void harvestSalesforceDashboards(SalesforceCollectorConfig config, String salesforceOrganizationId,
            List<SalesforceRecentDashboard> dashboards, SalesforceKosTerms.StatefulGenerator generator, MintFactory mintFactory) {
            
        dashboards.forEach(dashboard -> {
            
            log.debug("Harvesting metadata for Salesforce dashboard %s (%s)".formatted(dashboard.getName(), dashboard.getId()));
            
            var dashboardIriParameters = DashboardIriParameters.builder()
                    .context(config.getContext())
                    .subcontext(config.getSubContext())
                    .organizationId(salesforceOrganizationId)
                    .id(dashboard.getId())
                    .build();
            
            DashboardMint dashboardMint = (DashboardMint)mintFactory.getMintFor(DashboardIriParameters.class);
            var dashboardResource = generator.generateDashboard(dashboardIriParameters, dashboardMint);

            // getDashboardType must return non-null, because getDashboardTypeResource switches on
            // it directly. An unknown type passes null to hasDashboardType.
            dashboardResource
                .hasDashboardType(getDashboardTypeResource(dashboard.getDashboardType()))
                .localId(dashboard.getId())
                .title(dashboard.getName())
                .description(dashboard.getDescription());
            
            var url = "https://%s/lightning/r/Dashboard/%s/view".formatted(config.getSalesforceHost(), dashboard.getId());
            Literal urlLiteral = null;
            try {
                // new URL can throw MalformedURLException, and RdfUtil.makeAnyUriLiteral must
                // declare URISyntaxException for this catch to compile. Either failure leaves
                // urlLiteral null.
                urlLiteral = RdfUtil.makeAnyUriLiteral(catalogModel, new URL(url));
            }
            catch (MalformedURLException | URISyntaxException mue) {
                getEventReporter().reportEvent(KosCollectorEvent.builder()
                        .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                        .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration)
                        .message("Malformed external url will not be written to catalog graph: %s".formatted(url))
                        .recommendedAction("Verify the Salesforce host option value.")
                        .throwable(mue)
                        .build());
            }
            
            if (urlLiteral != null) {
                catalogModel.add(dashboardResource.getWrappedResource(), 
                    KosTerms.externalUrl, urlLiteral);
            }

            dashboardResource
                .addToCatalog(getCatalogResource(), getCollectorResource())
                .emit();
        });
    }

    /**
     * Exact, case-sensitive match on the three dashboard type names; anything else returns null.
     * The argument must not be null, because a switch on a null String throws NullPointerException
     * before any case is tried.
     */
    private Resource getDashboardTypeResource(String dashboardType) {
        Resource ret = null;
        
        switch (dashboardType) {
        case "SpecifiedUser" -> {
            ret = SalesforceKosTerms.DASHBOARD_TYPE_SPECIFIED_USER;
        }
        case "LoggedInUser" -> {
            ret = SalesforceKosTerms.DASHBOARD_TYPE_LOGGED_IN_USER;
        }
        case "MyTeamUser" -> {
            ret = SalesforceKosTerms.DASHBOARD_TYPE_MY_TEAM_USER;
        }
        default -> {
            ret = null;
        }
        }
        
        return ret;
    }

    /**
     * For each collected object, writes the object and its fields in four steps over the
     * container: describe fields, FieldDefinition rows, CustomField rows, then summary-field
     * details. The describe step builds the set of field names, and both query steps act only on
     * fields whose qualified API name is in that set. Field resources are generated again from the
     * same parameters in each step rather than looked up. The describe-step fields are added to
     * the catalog and emitted only at the end, after the object itself.
     */
    private void harvestSalesforceObjects(SalesforceCollectorConfig config, String salesforceOrganizationId,
            Map<String, SalesforceObjectMetadataContainer> objects, SalesforceKosTerms.StatefulGenerator generator, MintFactory mintFactory) {
        objects.forEach((objectName, objectMetadata) -> {
            log.debug("Harvesting metadata for salesforce object %s".formatted(objectName));
            
            // Generated up front so fields can be attached with hasField before the object's own
            // properties are set at the end.
            var salesforceObject = generateSalesforceObject(generator, config, salesforceOrganizationId, objectName, mintFactory);
            
            // Holds the describe-step fields for the final addToCatalog and emit; fieldNames below
            // decides which rows the later query steps use.
            List<SalesforceField> generatedFields = new ArrayList<>();
            Set<String> fieldNames = new HashSet<>();
            
            objectMetadata.salesforceObjectMetadata.getFields().forEach(field -> {

                var salesforceField = generateSalesforceField(generator, config, salesforceOrganizationId, objectName, field.getName(), mintFactory);
                    
                log.debug("Harvesting metadata for field %s".formatted(field.getName()));
                
                fieldNames.add(field.getName());

                generatedFields.add(salesforceField);
                salesforceObject.hasField(salesforceField);

                // Default values of any type are stored in their toString form, and a null default
                // stays null.
                salesforceField
                    .defaultValue(field.getDefaultValue() == null ? null : field.getDefaultValue().toString())
                    .length(field.getLength());

                salesforceField
                    .localId(field.getName())
                    .title(field.getLabel());
                
                // Each boolean describe flag adds one extra RDF class to the field, so one field
                // can be nillable, sortable and custom at once. Only calculated fields get a
                // formula literal.
                if (field.isCalculated()) {
                    getCatalogModel().add(salesforceField.getWrappedResource(), RDF.type, SalesforceKosTerms.CalculatedField);
                    addNullableStringLiteralToModel(salesforceField.getWrappedResource(), SalesforceKosTerms.formula, field.getCalculatedFormula());
                }
                
                if (field.isNillable()) {
                    getCatalogModel().add(salesforceField.getWrappedResource(), RDF.type, SalesforceKosTerms.NillableField);
                }

                if (field.isUnique()) {
                    getCatalogModel().add(salesforceField.getWrappedResource(), RDF.type, SalesforceKosTerms.UniqueField);
                }

                if (field.isCaseSensitive()) {
                    getCatalogModel().add(salesforceField.getWrappedResource(), RDF.type, SalesforceKosTerms.CaseSensitiveField);
                }

                if (field.isSortable()) {
                    getCatalogModel().add(salesforceField.getWrappedResource(), RDF.type, SalesforceKosTerms.SortableField);
                }

                if (field.isCustom()) {
                    getCatalogModel().add(salesforceField.getWrappedResource(), RDF.type, SalesforceKosTerms.CustomResource);
                }

                
                // Each picklist entry becomes a fresh blank node typed PicklistValue and linked
                // through allowsValue, so entries are never shared between fields.
                if (field.getPicklistValues() != null && ! field.getPicklistValues().isEmpty()) {
                    getCatalogModel().add(salesforceField.getWrappedResource(), RDF.type, SalesforceKosTerms.PicklistField);
                    field.getPicklistValues().forEach(picklistValue -> {
                        var picklistValueResource = getCatalogModel().createResource();
                        getCatalogModel().add(picklistValueResource, RDF.type, SalesforceKosTerms.PicklistValue);
                        getCatalogModel().add(salesforceField.getWrappedResource(), SalesforceKosTerms.allowsValue, picklistValueResource);

                        // The active status is stored as a typed boolean literal even when the
                        // value and label are null.
                        getCatalogModel().add(picklistValueResource, SalesforceKosTerms.picklistItemActiveStatus, 
                                ResourceFactory.createTypedLiteral(picklistValue.isActive()));
                        addNullableStringLiteralToModel(picklistValueResource, SalesforceKosTerms.picklistItemValue, picklistValue.getValue());
                        addNullableStringLiteralToModel(picklistValueResource, SalesforceKosTerms.picklistItemLabel, picklistValue.getLabel());                        
                    });
                }

                // Referenced objects get object resources from the same parameter shape as
                // harvested objects, whether or not they were collected themselves. The field is
                // typed ReferenceField and gets one referencesObject link per referenced name.
                if (field.getReferencedObjectNames() != null && ! field.getReferencedObjectNames().isEmpty()) {
                    getCatalogModel().add(salesforceField.getWrappedResource(), RDF.type, SalesforceKosTerms.ReferenceField);
                    field.getReferencedObjectNames().forEach(referencedObjectName -> {
                        var referencedSalesforceObject = generateSalesforceObject(generator, config, 
                                salesforceOrganizationId, referencedObjectName, mintFactory);
                        getCatalogModel().add(salesforceField.getWrappedResource(), SalesforceKosTerms.referencesObject, referencedSalesforceObject.getWrappedResource());
                    });
                }

                // getFieldTypeResource matches exact case, so ID maps but id does not; unmatched
                // types yield null.
                addNullableResourceToModel(salesforceField.getWrappedResource(), SalesforceKosTerms.hasFieldType, getFieldTypeResource(field.getType()));
            });
            
            // FieldDefinition rows are matched to describe fields by qualified API name, and rows
            // for fields the describe call did not return are ignored. The object description
            // comes from the first matching row that carries an object, and the flag stops later
            // rows from overwriting it.
            if (objectMetadata.fieldMetadata != null) {
                var foundObjectDescription = false;
                for (SalesforceFieldQueryMetadata field : objectMetadata.fieldMetadata) {
                    if (fieldNames.contains(field.getQualifiedApiName())) {
                        var o = field.getObject();
                        
                        if (o != null && ! foundObjectDescription) {
                            salesforceObject.description(o.getDescription());
                            foundObjectDescription = true;                        
                        }

                        var salesforceField = generateSalesforceField(generator, config, salesforceOrganizationId,
                                objectName, field.getQualifiedApiName(), mintFactory);
                        // Sets the description and emits the field here. The compliance group and
                        // security classification are then added straight to the model, each
                        // mapped to null when its string is not recognised.
                        salesforceField
                            .description(field.getDescription())
                            .emit();
                        addNullableResourceToModel(salesforceField.getWrappedResource(), SalesforceKosTerms.hasComplianceGroup, getFieldComplianceGroupResource(field.getComplianceGroup()));
                        addNullableResourceToModel(salesforceField.getWrappedResource(), SalesforceKosTerms.hasSecurityClassification, getFieldSecurityClassification(field.getSecurityClassification()));
                    }
                }
            }
            
            // CustomField rows match describe fields through constructQualifiedApiName. Every
            // matching row whose object is present types the Salesforce object as CustomResource
            // and copies that object's last-modified agent and time. Each matching field gets its
            // created and last-modified agents and times plus inline help text.
            if (objectMetadata.customFieldMetadata != null && ! objectMetadata.customFieldMetadata.isEmpty()) {
                var foundObjectStuff = false;
                for (SalesforceCustomFieldQueryMetadata field : objectMetadata.customFieldMetadata) {
                    if (fieldNames.contains(field.constructQualifiedApiName())) {
                        var o = field.getObject();

                        if (o != null && ! foundObjectStuff) {

                            getCatalogModel().add(salesforceObject.getWrappedResource(), RDF.type, SalesforceKosTerms.CustomResource);

                            // Agents are looked up or created by their name string, so the same
                            // user name across fields and objects shares one agent node.
                            addNullableResourceToModel(salesforceObject.getWrappedResource(), KosTerms.lastModifiedBy, getOrCreateAgentResource(field.getObject().getLastModifiedBy()));
                            addNullableZonedDateTimeLiteralToModel(salesforceObject.getWrappedResource(), KosTerms.lastModified, field.getObject().getLastModifiedDate());
                        }
                        
                        var salesforceField = generateSalesforceField(generator, config, salesforceOrganizationId, objectName, field.constructQualifiedApiName(), mintFactory);

                        addNullableResourceToModel(salesforceField.getWrappedResource(), KosTerms.createdBy, getOrCreateAgentResource(field.getCreatedBy()));
                        addNullableZonedDateTimeLiteralToModel(salesforceField.getWrappedResource(), KosTerms.created, field.getCreatedDate());

                        addNullableResourceToModel(salesforceField.getWrappedResource(), KosTerms.lastModifiedBy, getOrCreateAgentResource(field.getLastModifiedBy()));
                        addNullableZonedDateTimeLiteralToModel(salesforceField.getWrappedResource(), KosTerms.lastModified, field.getLastModifiedDate());

                        addNullableStringLiteralToModel(salesforceField.getWrappedResource(), SalesforceKosTerms.inlineHelpText, field.getInlineHelpText());
                    }
                }
            }
            
            // Summary-field details were collected only for custom fields with a summary
            // operation. This step types the field SummaryField, links the aggregation operation,
            // and derives lineage from the metadata strings. Missing or malformed strings produce
            // lineage warnings instead of stopping the object.
            objectMetadata.customFieldDetailMetadata.forEach(customFieldDetailMetadata -> {
                var fieldQueryMetadata = customFieldDetailMetadata.getCustomFieldQueryMetadata();

                var salesforceField = generateSalesforceField(generator, config, salesforceOrganizationId, objectName, fieldQueryMetadata.constructQualifiedApiName(), mintFactory);

                addNullableResourceToModel(salesforceField.getWrappedResource(), RDF.type, SalesforceKosTerms.SummaryField);
                // Operation strings match only lower-case count, min, max and sum; any other value
                // yields null.
                addNullableResourceToModel(salesforceField.getWrappedResource(), SalesforceKosTerms.aggregatesUsing, getSummaryOperationForLiteral(fieldQueryMetadata.getSummaryOperation()));

                // create relationships
                var summaryForeignKey = customFieldDetailMetadata.getMetadata().getSummaryForeignKey();
                var summarizedField = customFieldDetailMetadata.getMetadata().getSummarizedField();
                // Unlike the report-column pattern, the object part here stops at the first dot:
                // Opportunity.AccountId gives Opportunity, and A.B.C gives object A and field B.C.
                var qualifiedObjectPattern = Pattern.compile("([^.]+)\\.(.+)");
                if (summaryForeignKey != null) {
                    var qualifiedObjectMatcher = qualifiedObjectPattern.matcher(summaryForeignKey);
                    if (qualifiedObjectMatcher.matches()) {
                        var fkObjectName = qualifiedObjectMatcher.group(1);
                        // Only the object part of the foreign key is used, and the summary field
                        // is linked to that object through summarizesObject.
                        var fkObject = generateSalesforceObject(generator, config, salesforceOrganizationId, fkObjectName, mintFactory);
                        
                        addNullableResourceToModel(salesforceField.getWrappedResource(), SalesforceKosTerms.summarizesObject, fkObject.getWrappedResource());

                        // summarizedField is read only when the foreign key matched. With a
                        // missing or malformed foreign key it is never examined, even if it is
                        // well-formed itself.
                        if (summarizedField != null) {
                            qualifiedObjectMatcher = qualifiedObjectPattern.matcher(summarizedField);
                            if (qualifiedObjectMatcher.matches()) {
                                var summarizedFieldObjectName = qualifiedObjectMatcher.group(1);
                                var summarizedFieldFieldName = qualifiedObjectMatcher.group(2);
                                var summarizedFieldField = generateSalesforceField(
                                       generator, config, salesforceOrganizationId, summarizedFieldObjectName, summarizedFieldFieldName, mintFactory);

                                addNullableResourceToModel(salesforceField.getWrappedResource(), SalesforceKosTerms.aggregatesField, summarizedFieldField.getWrappedResource());  
                            }
                            else {
                                getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage, ("Unable to create relationships for summary " +
                                        "field %s, summarizedField property in custom field metadata does not match [object].[field], value was %s").
                                        formatted(fieldQueryMetadata.getDeveloperName(), summarizedField), "Check the summary field definition in Salesforce.");  
                            }
                        }
                    }
                    else {
                        getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage, ("Unable to create relationships for summary " +
                                "field %s, summaryForeignKey property in custom field metadata does not match [object].[field], value was %s").
                                formatted(fieldQueryMetadata.getDeveloperName(), summaryForeignKey), "Check the summary field definition in Salesforce.");  
                    }
                }
                else {
                    getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage, ("Unable to create relationships for summary " +
                            "field %s, no summaryForeignKey property found in custom field metadata").
                            formatted(fieldQueryMetadata.getDeveloperName()), "Check the summary field definition in Salesforce.");
                }

                // create SummaryFieldFilter relationships and entities
                customFieldDetailMetadata.getMetadata().getSummaryFilterItems().forEach(summaryFieldFilter -> {
                    // Each filter item with an Object.Field filter field becomes a blank
                    // SummaryFieldFilter node, linked from the summary field, that holds the
                    // filtered field, operator and value. Operator and value are optional strings.
                    var filterField = summaryFieldFilter.getFilterField();
                    if (filterField != null) {
                        var qualifiedObjectMatcher = qualifiedObjectPattern.matcher(filterField);
                        if (qualifiedObjectMatcher.matches()) {
                            var filterFieldObjectName = qualifiedObjectMatcher.group(1);
                            var filterFieldFieldName = qualifiedObjectMatcher.group(2);
                            
                            var filterFieldField = generateSalesforceField(generator, config, salesforceOrganizationId, 
                                    filterFieldObjectName, filterFieldFieldName, mintFactory);
                            
                            var filter = getCatalogModel().createResource();
                            getCatalogModel().add(salesforceField.getWrappedResource(), SalesforceKosTerms.filtersAggregatedObjectsBy, filter);
                            getCatalogModel().add(filter, RDF.type, SalesforceKosTerms.SummaryFieldFilter);
                            getCatalogModel().add(filter, SalesforceKosTerms.filtersByField, filterFieldField.getWrappedResource());
                            addNullableStringLiteralToModel(filter, SalesforceKosTerms.summaryFieldFilterOperator, summaryFieldFilter.getFilterOperation());
                            addNullableStringLiteralToModel(filter, SalesforceKosTerms.summaryFieldFilterValue, summaryFieldFilter.getFilterValue());
                        }
                        else {
                            getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage, ("Unable to create related filter for summary " +
                                    "field %s, filterField property in custom field metadata does not match [object].[field], value was %s").
                                    formatted(fieldQueryMetadata.getDeveloperName(), filterField), "Check the summary field definition in Salesforce.");  
                        }
                    }
                    else {
                        getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage, ("Unable to create related filter for summary " +
                                "field %s, no filterField property in custom field metadata found").
                                formatted(fieldQueryMetadata.getDeveloperName()), "Check the summary field definition in Salesforce.");
                    }
                });
            });

            // The object is added to the catalog and emitted only after all of its field-level
            // triples are written. The mergeable and queryable class triples below are added to
            // the model after the emit call.
            salesforceObject
                .localId(objectName)
                .title(objectMetadata.salesforceObjectMetadata.getLabel())
                .addToCatalog(getCatalogResource(), getCollectorResource())
                .emit();

            if (objectMetadata.salesforceObjectMetadata.isMergeable()) {
                getCatalogModel().add(salesforceObject.getWrappedResource(), RDF.type, SalesforceKosTerms.MergeableObject);
            }

            if (objectMetadata.salesforceObjectMetadata.isQueryable()) {
                getCatalogModel().add(salesforceObject.getWrappedResource(), RDF.type, SalesforceKosTerms.QueryableObject);
            }

            // Describe-step fields join the catalog and are emitted last, after their object.
            generatedFields.forEach(generatedField ->
                generatedField
                    .addToCatalog(getCatalogResource(), getCollectorResource())
                    .emit());            
        });
    }

    /**
     * Exact lower-case match on count, min, max or sum; anything else returns null. The argument
     * must not be null, since a switch on a null String throws NullPointerException. Its one
     * caller reaches here only for custom fields that passed a non-null summary operation filter.
     */
    private Resource getSummaryOperationForLiteral(String summaryOperation) {
        
        Resource ret = null;
        
        switch (summaryOperation) {
            case "count" -> {
                ret = SalesforceKosTerms.SUMMARY_OPERATION_COUNT;
            }
            case "min" -> {
                ret = SalesforceKosTerms.SUMMARY_OPERATION_MIN;
            }
            case "max" -> {
                ret = SalesforceKosTerms.SUMMARY_OPERATION_MAX;
            }
            case "sum" -> {
                ret = SalesforceKosTerms.SUMMARY_OPERATION_SUM;
            }
            default -> {
                ret = null;
            }
        }

        return ret;
    }

    /**
     * Looks for an existing subject that has this string as its localId and is typed Agent, and
     * falls back to a new blank resource. The type and localId triples are added either way;
     * adding them again to an existing agent changes nothing, because a Jena model holds each
     * statement once. A null name returns null. The orElse argument is built on every call, but a
     * blank resource enters the model only through the adds below.
     */
    private Resource getOrCreateAgentResource(String modifiedBy) {
        Resource ret = null;
        if (modifiedBy != null) {
            var modifiedByLiteral = ResourceFactory.createStringLiteral(modifiedBy);
            var agentResource = getCatalogModel()
                .listSubjectsWithProperty(KosTerms.localId, modifiedByLiteral)
                .filterKeep(r -> getCatalogModel().contains(r, RDF.type, KosTerms.Agent))
                .nextOptional().orElse(getCatalogModel().createResource());

            getCatalogModel().add(agentResource, RDF.type, KosTerms.Agent);
            getCatalogModel().add(agentResource, KosTerms.localId, modifiedByLiteral);

            ret = agentResource;                                
        }
        return ret;
    }

    /**
     * Depth-first describe of one object and, while currentDepth is below maxDepth, of every
     * object its fields reference. The object goes into the map before recursing, and the
     * containsKey filter runs lazily per element. As a result, objects reached earlier in the same
     * walk, including cycles such as A referencing B referencing A, are not described twice. With
     * maxDepth 1, a name at depth 0 pulls in its direct references at depth 1, and those stop
     * there.
     */
    private void getBasicMetadata(Map<String, SalesforceObjectMetadataContainer> objectMap, String o, int currentDepth, int maxDepth, SalesforceApi api) {
        log.debug("Fetching basic information for object %s".formatted(o));
        var salesforceObjectMetadata = api.describeObject(o);
        if (salesforceObjectMetadata != null) {
            objectMap.put(o, new SalesforceObjectMetadataContainer(salesforceObjectMetadata));

            if (currentDepth < maxDepth) { // don't process related objects if we've reached the max depth
                salesforceObjectMetadata.getFields().stream()
                    .map(SalesforceObjectMetadata.SalesforceFieldMetadata::getReferencedObjectNames)
                    .flatMap(Collection::stream)
                    .filter(Predicate.not(objectMap::containsKey))
                    .forEach(relatedObjectName -> getBasicMetadata(objectMap, relatedObjectName, currentDepth + 1, maxDepth, api));
            }
        }
        else {
            // A null describe result is never stored, so the same name can be described again if
            // another object references it later.
            getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other, 
                    "Salesforce API returned no information for basic info request for object %s. The object will not be cataloged.".formatted(o), 
                    "Confirm Salesforce API version and permissions.");
        }
    }
    
    /**
     * Exact-case match on the compliance group names; null or unknown names return null.
     */
    private Resource getFieldComplianceGroupResource(String complianceGroup) {
        Resource ret = null;
        if (complianceGroup != null) {
            switch(complianceGroup) {
            case "CCPA" -> {
                ret = SalesforceKosTerms.COMPLIANCE_GROUP_CCPA;
            }
            case "COPPA" -> {
                ret = SalesforceKosTerms.COMPLIANCE_GROUP_COPPA;
            }
            case "GDPR" -> {
                ret = SalesforceKosTerms.COMPLIANCE_GROUP_GDPR;
            }
            case "HIPAA" -> {
                ret = SalesforceKosTerms.COMPLIANCE_GROUP_HIPAA;
            }
            case "PCI" -> {
                ret = SalesforceKosTerms.COMPLIANCE_GROUP_PCI;
            }
            case "PersonalInfo" -> {
                ret = SalesforceKosTerms.COMPLIANCE_GROUP_PERSONAL_INFORMATION;
            }
            case "PII" -> {
                ret = SalesforceKosTerms.COMPLIANCE_GROUP_PII;
            }
            default -> {
                // no action
            }
            }
        }
        return ret;
    }
    
    /**
     * Exact-case field type mapping for describe fields, whose names are lower-case or camelCase.
     * Null or unknown types return null.
     */
    private Resource getFieldTypeResource(String type) {
        Resource ret = null;
        
        if (type != null) {
            switch(type) {
            case "string" -> {
                ret = SalesforceKosTerms.FIELD_TYPE_STRING;
            }
            case "boolean" -> {
                ret = SalesforceKosTerms.FIELD_TYPE_BOOLEAN;                
            }
            case "int" -> {
                ret = SalesforceKosTerms.FIELD_TYPE_INT;              
            }
            case "double" -> {
                ret = SalesforceKosTerms.FIELD_TYPE_DOUBLE;
            }
            case "date" -> {
                ret = SalesforceKosTerms.FIELD_TYPE_DATE;
            }
            case "datetime" -> {
                ret = SalesforceKosTerms.FIELD_TYPE_DATETIME;
            }
            case "base64" -> {
                ret = SalesforceKosTerms.FIELD_TYPE_BASE64;
            }
            case "id" -> {
                ret = SalesforceKosTerms.FIELD_TYPE_ID;
            }
            case "reference" -> {
                ret = SalesforceKosTerms.FIELD_TYPE_REFERENCE;
            }
            case "currency" -> {
                ret = SalesforceKosTerms.FIELD_TYPE_CURRENCY;
            }
            case "textarea" -> {
                ret = SalesforceKosTerms.FIELD_TYPE_TEXT_AREA;
            }
            case "percent" -> {
                ret = SalesforceKosTerms.FIELD_TYPE_PERCENT;
            }
            case "phone" -> {
                ret = SalesforceKosTerms.FIELD_TYPE_PHONE;
            }
            case "url" -> {
                ret = SalesforceKosTerms.FIELD_TYPE_URL;
            }
            case "email" -> {
                ret = SalesforceKosTerms.FIELD_TYPE_EMAIL;
            }
            case "combobox" -> {
                ret = SalesforceKosTerms.FIELD_TYPE_COMBOBOX;
            }
            case "picklist" -> {
                ret = SalesforceKosTerms.FIELD_TYPE_PICKLIST;
            }
            case "multipicklist" -> {
                ret = SalesforceKosTerms.FIELD_TYPE_MULTI_PICKLIST;
            }
            case "anyType" -> {
                ret = SalesforceKosTerms.FIELD_TYPE_ANY_TYPE;
            }
            case "location" -> {
                ret = SalesforceKosTerms.FIELD_TYPE_LOCATION;
            }
            default -> {
                // no action
            }
            }
        }
        
        return ret;
    }
    
    /**
     * Exact-case match on the five security classification names; null or unknown values return
     * null.
     */
    private Resource getFieldSecurityClassification(String securityClassification) {
        Resource ret = null;
        if (securityClassification != null) {
            switch(securityClassification) {
            case "Public" -> {
                ret = SalesforceKosTerms.SECURITY_CLASSIFICATION_PUBLIC;
            }
            case "Internal" -> {
                ret = SalesforceKosTerms.SECURITY_CLASSIFICATION_INTERNAL;
            }
            case "Confidential" -> {
                ret = SalesforceKosTerms.SECURITY_CLASSIFICATION_CONFIDENTIAL;
            }
            case "Restricted" -> {
                ret = SalesforceKosTerms.SECURITY_CLASSIFICATION_RESTRICTED;
            }
            case "MissionCritical" -> {
                ret = SalesforceKosTerms.SECURITY_CLASSIFICATION_MISSION_CRITICAL;
            }
            default -> {
                // no action
            }
            }
        }
        return ret;
    }

    /**
     * Builds object IRI parameters from the config context, subcontext, organization ID and object
     * name, and gets the resource from the generator through the factory's object mint. Harvested
     * objects, objects referenced by a field, and objects named in a summary foreign key all go
     * through here, so their parameters are built the same way.
     */
    private SalesforceObject generateSalesforceObject(SalesforceKosTerms.StatefulGenerator generator, SalesforceCollectorConfig config,
            String salesforceOrganizationId, String objectName, MintFactory mintFactory) {
        var objectIriParameters = SalesforceObjectIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .organizationId(salesforceOrganizationId)
                .objectName(objectName)
                .build();
        
        SalesforceObjectMint objectMint = (SalesforceObjectMint)mintFactory.getMintFor(SalesforceObjectIriParameters.class);
        return generator.generateSalesforceObject(objectIriParameters, objectMint);
    }

    /**
     * Same pattern for fields, with the field name added. Describe fields, query matches, report
     * columns and summary lineage all call this with plain object and field name strings, so a
     * field reached from a report column has the same parameter shape as the field harvested with
     * its object.
     */
    private SalesforceField generateSalesforceField(SalesforceKosTerms.StatefulGenerator generator, SalesforceCollectorConfig config,
            String salesforceOrganizationId, String objectName, String fieldName, MintFactory mintFactory) {
        var fieldIriParameters = SalesforceFieldIriParameters.builder()
                .context(config.getContext())
                .subcontext(config.getSubContext())
                .organizationId(salesforceOrganizationId)
                .objectName(objectName)
                .fieldName(fieldName)
                .build();
        
        SalesforceFieldMint fieldMint = (SalesforceFieldMint)mintFactory.getMintFor(SalesforceFieldIriParameters.class);
        return generator.generateSalesforceField(fieldIriParameters, fieldMint);
    }

    @Override
    protected String getCollectorName() {
        // Returns the same string as COLLECTOR_NAME.
        return COLLECTOR_NAME;
    }

    @Override
    protected String getCollectorCategory() {
        // The category is the literal Salesforce string, equal to the collector name but not tied
        // to the constant.
        return "Salesforce";
    }
}
