/*
 * The base of every collector. collect(config) writes into the catalog model the catalog, the
 * collector and one collector-execution resource (its start and end, the configuration it ran
 * with and the user's metadata about the run), then hands on to the collector's collectDetail.
 * The helpers add resources to the catalog and values to the model, skipping null values.
 */
package org.garvora;

import com.google.common.io.Resources;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.jena.graph.Graph;
import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.annotations.ExcludedCollectorConfigurationProperty;
import org.garvora.collectors.FileContainerAsset;
import org.garvora.dryrun.KosDryRunResult;
import org.garvora.events.EventReporter;
import org.garvora.events.LogbackEventReporter;
import org.garvora.external_ontologies.PROV;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Catalog;
import org.garvora.kos.CatalogIriParameters;
import org.garvora.kos.FileContainerIriParameters;
import org.garvora.kos.FileContainerMint;
import org.garvora.kos.FileIriParameters;
import org.garvora.kos.FileMint;
import org.garvora.mint.MintFactory;
import org.garvora.util.RdfUtil;

/**
 * C is the configuration type the subclass reads. The three resource fields stay null until
 * collect has built them, so addToCatalog, the one-argument addJenaResourceToCatalog and the
 * execution getters give useful results only inside collectDetail or after collect.
 */
public abstract class AbstractBaseKosCollector<C extends AbstractKosCollectorConfig> {

    /**
     * The model passed in by the caller; every helper here writes into it.
     */
    protected final Model catalogModel;
    /**
     * getClass() gives the concrete subclass, so reported events carry the real collector's name.
     */
    private final EventReporter eventReporter = LogbackEventReporter.forSource(getClass());
    private Resource catalogResource;
    private Resource collectorResource;
    private Resource collectorExecutionResource;

    protected AbstractBaseKosCollector(Model catalogModel) {
        this.catalogModel = catalogModel;
    }

    /**
     * Runs after the shared prefixes have been set. A subclass mapping that reuses a prefix
     * therefore replaces the shared one.
     */
    protected abstract void setNamespacePrefixes();

    /**
     * This name is hashed into the collector IRI. Renaming a collector gives it a different
     * collector resource.
     */
    protected abstract String getCollectorName();

    /**
     * The triples of this graph are copied into the catalog model once per run, before
     * collectDetail.
     */
    protected abstract Graph getCollectorOntologyIndividualsGraph();

    /**
     * May throw checked exceptions; collect wraps them in CollectorException.
     */
    protected abstract void collectDetail(C config, MintFactory mintFactory) throws Exception;

    /**
     * collect never calls this; a dry run goes through this method alone.
     */
    public abstract KosDryRunResult dryRun(C config, MintFactory mintFactory);

    /**
     * Defaults to the name; subclasses may override it to group collectors.
     */
    protected String getCollectorCategory() {
        return getCollectorName();
    }

    /**
     * Order matters: prefixes first, then the catalog, collector and execution, then configuration
     * and metadata, the ontology individuals and finally collectDetail. The end time is added only
     * when collectDetail returns, so a failed run keeps a start time and no end time.
     */
    public void collect(C config) {
        // The shared maps go first so that the subclass's own prefixes, set on the next line, win
        // any clash.
        setNamespacePrefixes(KosTerms.CANONICAL_NS_MAP, KosCollectorsTerms.CANONICAL_NS_MAP);
        setNamespacePrefixes();
        // One MintFactory per run. It goes to collectDetail so that every IRI in the run follows
        // the same mint configuration.
        MintFactory mintFactory = new MintFactory(config.getIriMintConfiguration());
        Catalog catalog = KosTerms.statefulGenerator(catalogModel, config.getIriBase())
                .generateCatalog(CatalogIriParameters.builder().catalogId(config.getCatalogName()).build(), mintFactory.getMintFor(CatalogIriParameters.class));
        catalog.title(config.getCatalogName()).emit();
        catalogResource = catalog.getWrappedResource();
        // The collector IRI is fixed for a given base and name: iriBase + "collector." + 32 hex
        // digits of MD5. Every run therefore shares one collector resource. The base is joined
        // with no separator added.
        collectorResource = catalogModel.createResource(config.getIriBase() + "collector." + DigestUtils.md5Hex(getCollectorName()))
                .addProperty(RDF.type, KosCollectorsTerms.Collector)
                .addProperty(KosTerms.title, getCollectorName())
                .addProperty(KosCollectorsTerms.collectorCategory, getCollectorCategory());
        // A random UUID gives each run its own execution resource, even with the same base and
        // name.
        collectorExecutionResource = catalogModel.createResource(config.getIriBase() + "collector-execution." + UUID.randomUUID())
                .addProperty(RDF.type, KosCollectorsTerms.CollectorExecution)
                .addProperty(PROV.wasAssociatedWith, collectorResource)
                .addLiteral(PROV.startedAtTime, getNullableZonedDateTimeLiteral(ZonedDateTime.now()));
        // Links the catalog to this run through PROV.
        catalogModel.add(catalogResource, PROV.wasGeneratedBy, collectorExecutionResource);
        addConfiguration(config);
        // Null metadata is skipped. Each entry becomes a pair typed CollectorExecutionProperty on
        // the execution.
        if (config.getCollectorMetadata() != null) {
            config.getCollectorMetadata().forEach((key, value) ->
                    addKeyValuePair(collectorExecutionResource, KosCollectorsTerms.CollectorExecutionProperty, key, value));
        }
        catalogModel.add(ModelFactory.createModelForGraph(getCollectorOntologyIndividualsGraph()));
        try {
            collectDetail(config, mintFactory);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new CollectorException(getCollectorName() + " collection failed: " + e.getMessage(), e);
        }
        // Reached only when collectDetail returns normally.
        collectorExecutionResource.addLiteral(PROV.endedAtTime, getNullableZonedDateTimeLiteral(ZonedDateTime.now()));
    }

    /**
     * Records the value of every configuration field that names its option IRI, but for the
     * excluded ones such as secrets; a collection field gives one value per element.
     */
    private void addConfiguration(C config) {
        // createResource with a type makes a blank node typed CatalogCollectorConfiguration.
        Resource configuration = catalogModel.createResource(KosCollectorsTerms.CatalogCollectorConfiguration);
        collectorExecutionResource.addProperty(KosCollectorsTerms.hasConfiguration, configuration);
        // Walks from the concrete class up to Object, whose superclass is null. Options declared
        // in superclasses are recorded too.
        for (Class<?> type = config.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                CollectorConfigurationOptionIri option = field.getAnnotation(CollectorConfigurationOptionIri.class);
                // A field needs the IRI annotation to be recorded, and the exclusion annotation
                // wins even when both are present.
                if (option == null || field.isAnnotationPresent(ExcludedCollectorConfigurationProperty.class)) {
                    continue;
                }
                Object value;
                try {
                    // The configuration fields are private, so reflection must open them first.
                    field.setAccessible(true);
                    value = field.get(config);
                } catch (IllegalAccessException e) {
                    throw new CollectorException("Unable to read the configuration option " + option.value(), e);
                }
                // A list of "a" and "b" gives two pairs under the same key. An empty collection or
                // a null gives none. Any other value gives one pair holding its String.valueOf
                // text, so a false boolean records "false".
                Collection<?> values = value instanceof Collection<?> collection ? collection : value == null ? List.of() : List.of(value);
                values.forEach(v -> addKeyValuePair(configuration, KosCollectorsTerms.ConfigurationProperty, option.value(), String.valueOf(v)));
            }
        }
    }

    /**
     * Each pair is a new blank node, so adding the same key twice makes two pairs rather than
     * merging.
     */
    private Resource addKeyValuePair(Resource subject, Resource type, String key, String value) {
        Resource pair = catalogModel.createResource(type)
                .addProperty(KosTerms.keyValuePairKey, key)
                .addProperty(KosTerms.keyValuePairValue, value);
        // inModel re-binds the subject to the catalog model, so the link lands there even if the
        // subject came from another model.
        subject.inModel(catalogModel).addProperty(KosTerms.hasKeyValuePair, pair);
        return pair;
    }

    /**
     * Same as the configuration and metadata pairs, but typed with the general KeyValuePair class.
     */
    protected Resource createKeyValuePair(Resource subject, String key, String value) {
        return addKeyValuePair(subject, KosTerms.KeyValuePair, key, value);
    }

    @SafeVarargs
    protected final void setNamespacePrefixes(Map<String, String>... prefixMaps) {
        for (Map<String, String> prefixMap : prefixMaps) {
            // Maps are applied in argument order, so a later map overrides an earlier one for the
            // same prefix.
            catalogModel.setNsPrefixes(prefixMap);
        }
    }

    /** Reads a Turtle file that lies beside the collector class on the classpath. */
    protected Graph getCollectorOntologyIndividualsInFile(String fileName) {
        // The name is resolved against the collector class's package. A missing file makes Guava
        // throw IllegalArgumentException; only an IOException on opening is wrapped.
        try {
            return RdfUtil.read(Resources.getResource(getClass(), fileName).openStream());
        } catch (IOException e) {
            throw new CollectorException("Unable to load the collector ontology individuals from " + fileName, e);
        }
    }

    public Model getCatalogModel() {
        return catalogModel;
    }

    public EventReporter getEventReporter() {
        return eventReporter;
    }

    public Resource getCatalogResource() {
        return catalogResource;
    }

    public Resource getCollectorResource() {
        return collectorResource;
    }

    public Resource getCollectorExecutionResource() {
        return collectorExecutionResource;
    }

    /** Adds the generated resource to the catalog, emits it and returns its Jena resource, in the catalog model. */
    public Resource addToCatalog(KosStatefulResourceGenerator resource) {
        // Needs catalogResource and collectorResource, which collect sets before calling
        // collectDetail.
        resource.addToCatalog(catalogResource, collectorResource).emit();
        // inModel returns a view bound to the catalog model, whatever model the generator wrapped.
        return resource.getWrappedResource().inModel(catalogModel);
    }

    public Resource addJenaResourceToCatalog(Resource resource) {
        return addJenaResourceToCatalog(resource, catalogResource);
    }

    public Resource addJenaResourceToCatalog(Resource resource, Resource catalog) {
        // The catalog argument lets a resource join a catalog other than this run's; attribution
        // still goes to this collector.
        catalogModel.add(catalog, KosTerms.catalogsResource, resource);
        catalogModel.add(resource, PROV.wasAttributedTo, collectorResource);
        return resource;
    }

    /** Links target to a derivation node naming the source it was derived from and the activity that did it. */
    public void writeQualifiedDerivation(Resource target, Resource source, Resource activity) {
        // A blank node, so each call adds a separate derivation even for the same source and
        // activity.
        Resource derivation = catalogModel.createResource()
                .addProperty(PROV.entity, source)
                .addProperty(PROV.hadActivity, activity);
        catalogModel.add(target, PROV.qualifiedDerivation, derivation);
    }

    /**
     * The IRI resource of the folder, in the catalog model, with nothing written about it: a
     * folder is known by its location and its path.
     */
    public Resource coinFileContainerResource(C config, FileContainerAsset fileContainerAsset, MintFactory mintFactory) {
        // For a folder, the location serves as the parent id and the joined path as the file id:
        // components "a" and "b" give fileId "a/b".
        FileContainerIriParameters parameters = FileContainerIriParameters.builder()
                .context(fileContainerAsset.getContext())
                .subcontext(fileContainerAsset.getSubContext())
                .parentId(fileContainerAsset.getLocation())
                .fileId(String.join("/", fileContainerAsset.getOrderedPathComponents()))
                .build();
        FileContainerMint mint = mintFactory.getMintFor(FileContainerIriParameters.class);
        // A fresh generator only coins the IRI; no triple is written.
        return catalogModel.createResource(KosTerms.statefulGenerator(catalogModel, config.getIriBase()).coinFileContainerIri(parameters, mint));
    }

    /** The IRI resource of the named file in the folder, in the catalog model, with nothing written about it. */
    public Resource coinFileResource(C config, FileContainerAsset fileContainerAsset, String fileName, MintFactory mintFactory) {
        // For a file, the folder's joined path becomes the parentId, matching the fileId its
        // folder is coined with; location has a field of its own.
        FileIriParameters parameters = FileIriParameters.builder()
                .context(fileContainerAsset.getContext())
                .subcontext(fileContainerAsset.getSubContext())
                .location(fileContainerAsset.getLocation())
                .parentId(String.join("/", fileContainerAsset.getOrderedPathComponents()))
                .fileId(fileName)
                .build();
        FileMint mint = mintFactory.getMintFor(FileIriParameters.class);
        return catalogModel.createResource(KosTerms.statefulGenerator(catalogModel, config.getIriBase()).coinFileIri(parameters, mint));
    }

    /**
     * A null value adds no triple rather than an empty literal.
     */
    protected void addNullableStringLiteralToModel(Resource subject, Property property, String value) {
        if (value != null) {
            catalogModel.add(subject, property, value);
        }
    }

    /**
     * createTypedLiteral picks the datatype from the Java class: Integer gives xsd:int.
     */
    protected void addNullableIntLiteralToModel(Resource subject, Property property, Integer value) {
        addNullableTypedLiteralToModel(subject, property, value);
    }

    /**
     * Long gives xsd:long.
     */
    protected void addNullableLongLiteralToModel(Resource subject, Property property, Long value) {
        addNullableTypedLiteralToModel(subject, property, value);
    }

    /**
     * Does the same as addNullableLongLiteralToModel.
     */
    protected void addNullableLongTypedLiteralToModel(Resource subject, Property property, Long value) {
        addNullableTypedLiteralToModel(subject, property, value);
    }

    /**
     * Boolean gives xsd:boolean.
     */
    protected void addNullableBooleanLiteralToModel(Resource subject, Property property, Boolean value) {
        addNullableTypedLiteralToModel(subject, property, value);
    }

    protected void addNullableResourceToModel(Resource subject, Property property, Resource value) {
        if (value != null) {
            catalogModel.add(subject, property, value);
        }
    }

    protected void addNullableZonedDateTimeLiteralToModel(Resource subject, Property property, ZonedDateTime value) {
        if (value != null) {
            catalogModel.add(subject, property, getNullableZonedDateTimeLiteral(value));
        }
    }

    /** An xsd:dateTime literal of the time, or null for no time. */
    protected Literal getNullableZonedDateTimeLiteral(ZonedDateTime value) {
        return value == null ? null : catalogModel.createTypedLiteral(GregorianCalendar.from(value));
    }

    /** Adds the time, a time of day in UTC, as an xsd:dateTime literal; nothing for no time. */
    protected void addNullableDateTimeLiteralToModel(Resource subject, Property property, LocalDateTime value) {
        // The value is read as a UTC wall time, never in the JVM's default zone.
        if (value != null) {
            catalogModel.add(subject, property, getNullableLocalDateTimeLiteral(value));
        }
    }

    /** An xsd:dateTime literal of the time, taken as UTC, or null for no time. */
    protected Literal getNullableLocalDateTimeLiteral(LocalDateTime value) {
        return value == null ? null : getNullableZonedDateTimeLiteral(value.atZone(ZoneOffset.UTC));
    }

    /**
     * Shared by the numeric and boolean helpers. The runtime class of the value decides the
     * literal's datatype.
     */
    private void addNullableTypedLiteralToModel(Resource subject, Property property, Object value) {
        if (value != null) {
            catalogModel.add(subject, property, catalogModel.createTypedLiteral(value));
        }
    }
}
