/*
 * Turns Grafana items such as dashboards, annotations, panes, variables, data sources, folders,
 * library elements and playlists into RDF terms, and mints the IRIs for them. The static factories
 * return a StatefulGenerator bound to one destination, either a Jena Model or a TripleSink, plus
 * an IRI base. Each generate call first coins an IRI and then wraps it in the matching Impl
 * object, which is bound to that same destination. The static Resource and Property constants give
 * the class and predicate IRIs under NS, and CANONICAL_NS_MAP lists the prefixes to use when the
 * output is serialized.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.generator.KosOntologyGeneratorBase;
import org.garvora.grafana.GrafanaDashboard;
import org.garvora.grafana.GrafanaDashboardAnnotation;
import org.garvora.grafana.GrafanaDashboardAnnotationImpl;
import org.garvora.grafana.GrafanaDashboardAnnotationIriParameters;
import org.garvora.grafana.GrafanaDashboardAnnotationMint;
import org.garvora.grafana.GrafanaDashboardImpl;
import org.garvora.grafana.GrafanaDashboardIriParameters;
import org.garvora.grafana.GrafanaDashboardMint;
import org.garvora.grafana.GrafanaDashboardPane;
import org.garvora.grafana.GrafanaDashboardPaneImpl;
import org.garvora.grafana.GrafanaDashboardPaneIriParameters;
import org.garvora.grafana.GrafanaDashboardPaneMint;
import org.garvora.grafana.GrafanaDashboardVariable;
import org.garvora.grafana.GrafanaDashboardVariableImpl;
import org.garvora.grafana.GrafanaDashboardVariableIriParameters;
import org.garvora.grafana.GrafanaDashboardVariableMint;
import org.garvora.grafana.GrafanaDataSource;
import org.garvora.grafana.GrafanaDataSourceImpl;
import org.garvora.grafana.GrafanaDataSourceIriParameters;
import org.garvora.grafana.GrafanaDataSourceMint;
import org.garvora.grafana.GrafanaFolder;
import org.garvora.grafana.GrafanaFolderImpl;
import org.garvora.grafana.GrafanaFolderIriParameters;
import org.garvora.grafana.GrafanaFolderMint;
import org.garvora.grafana.GrafanaLibraryElement;
import org.garvora.grafana.GrafanaLibraryElementImpl;
import org.garvora.grafana.GrafanaLibraryElementIriParameters;
import org.garvora.grafana.GrafanaLibraryElementMint;
import org.garvora.grafana.GrafanaPlaylist;
import org.garvora.grafana.GrafanaPlaylistImpl;
import org.garvora.grafana.GrafanaPlaylistIriParameters;
import org.garvora.grafana.GrafanaPlaylistMint;
import org.garvora.sink.TripleSink;

/**
 * Holds only static members: two factory methods, the generator type, and vocabulary constants
 * that are fixed when the class is loaded.
 */
public class GrafanaKosTerms {

  /**
   * Use this when generated items should go into an in-memory Jena Model. Each call builds a new
   * generator, so generators with different bases or models do not share any state.
   */
  public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
    return new StatefulGenerator(model, iriBase);
  }

  /**
   * Use this when generated items should be streamed to a TripleSink rather than kept in a Model.
   */
  public static StatefulGenerator statefulGenerator(TripleSink sink, String iriBase) {
    return new StatefulGenerator(sink, iriBase);
  }

  /**
   * The state is fixed at construction: one destination and one IRI base, reused by every coin and
   * generate call. Exactly one of model and sink is set by each constructor. Each generate method
   * tests model first, so a generator built from a Model never touches sink.
   */
  public static class StatefulGenerator extends KosOntologyGeneratorBase {
    /**
     * Non-null only when built through the Model constructor. All generate methods use it as the
     * branch selector.
     */
    private final Model model;
    /**
     * Set only by the TripleSink constructor. It is used only when model is null.
     */
    private final TripleSink sink;
    /**
     * The prefix passed unchanged to every mint and to coinIriFromHash. How it joins the rest of
     * the IRI is decided there, not here.
     */
    private final String iriBase;

    /**
     * Package-private so that callers go through GrafanaKosTerms.statefulGenerator. It leaves sink
     * null, so the Model branch is always the one taken.
     */
    StatefulGenerator(Model model, String iriBase) {
      this.model = model;
      this.sink = null;
      this.iriBase = iriBase;
    }

    /**
     * It leaves model null, so every generate call takes the sink branch.
     */
    StatefulGenerator(TripleSink sink, String iriBase) {
      this.model = null;
      this.sink = sink;
      this.iriBase = iriBase;
    }

    /**
     * The IRI scheme belongs entirely to the mint. This method only supplies the generator's
     * iriBase, so the same params give different IRIs under different bases or mints.
     */
    public String coinGrafanaDashboardIri(GrafanaDashboardIriParameters params, GrafanaDashboardMint mint) {
      return mint.coinIri(iriBase, params);
    }

    /**
     * Only one branch of the ternary runs, so the mint is called exactly once per generated
     * dashboard. The returned object is bound to whichever destination this generator holds.
     */
    public GrafanaDashboard generateGrafanaDashboard(GrafanaDashboardIriParameters params, GrafanaDashboardMint mint) {
        return
          model != null ?
              new GrafanaDashboardImpl(model, coinGrafanaDashboardIri(params, mint)) :
              new GrafanaDashboardImpl(sink, coinGrafanaDashboardIri(params, mint));
    }

    /**
     * @deprecated in favor of using {@link #coinGrafanaDashboardIri(GrafanaDashboardIriParameters, GrafanaDashboardMint)}.
     */
    @Deprecated(forRemoval = true)
    public String coinGrafanaDashboardIri(String context, String localId) {
      // Hands coinIriFromHash, inherited from KosOntologyGeneratorBase, the base, the type tag
      // "grafana-dashboard" twice, and the caller's context and localId. Changing either tag
      // changes the input for every dashboard IRI coined this way.
      return coinIriFromHash(iriBase, "grafana-dashboard", context, "grafana-dashboard", localId);
    }

    /**
     * @deprecated in favor of using {@link #generateGrafanaDashboard(GrafanaDashboardIriParameters, GrafanaDashboardMint) }.
     */
    @Deprecated(forRemoval = true)
    public GrafanaDashboard generateGrafanaDashboard(String context, String localId) {
        // Same destination choice as the params-based variant, but the IRI comes from the
        // deprecated hash-based coin method.
        return
            model != null ?
                new GrafanaDashboardImpl(model, coinGrafanaDashboardIri(context, localId)) :
                new GrafanaDashboardImpl(sink, coinGrafanaDashboardIri(context, localId));
    }

    /**
     * Delegates the whole IRI layout to the annotation mint, with this generator's base.
     */
    public String coinGrafanaDashboardAnnotationIri(GrafanaDashboardAnnotationIriParameters params, GrafanaDashboardAnnotationMint mint) {
      return mint.coinIri(iriBase, params);
    }

    /**
     * Coins once, then wraps the IRI in an annotation Impl tied to the Model if present, otherwise
     * to the sink.
     */
    public GrafanaDashboardAnnotation generateGrafanaDashboardAnnotation(GrafanaDashboardAnnotationIriParameters params, GrafanaDashboardAnnotationMint mint) {
        return
          model != null ?
              new GrafanaDashboardAnnotationImpl(model, coinGrafanaDashboardAnnotationIri(params, mint)) :
              new GrafanaDashboardAnnotationImpl(sink, coinGrafanaDashboardAnnotationIri(params, mint));
    }

    /**
     * @deprecated in favor of using {@link #coinGrafanaDashboardAnnotationIri(GrafanaDashboardAnnotationIriParameters, GrafanaDashboardAnnotationMint)}.
     */
    @Deprecated(forRemoval = true)
    public String coinGrafanaDashboardAnnotationIri(String context, String localId) {
      // The tag here is "grafana-annotation", not derived from the method name. Annotation IRIs
      // therefore differ in tag from dashboard IRIs even for the same context and localId.
      return coinIriFromHash(iriBase, "grafana-annotation", context, "grafana-annotation", localId);
    }

    /**
     * @deprecated in favor of using {@link #generateGrafanaDashboardAnnotation(GrafanaDashboardAnnotationIriParameters, GrafanaDashboardAnnotationMint) }.
     */
    @Deprecated(forRemoval = true)
    public GrafanaDashboardAnnotation generateGrafanaDashboardAnnotation(String context, String localId) {
        // Routes through the deprecated hash-based coin method, so it carries the
        // "grafana-annotation" tag.
        return
            model != null ?
                new GrafanaDashboardAnnotationImpl(model, coinGrafanaDashboardAnnotationIri(context, localId)) :
                new GrafanaDashboardAnnotationImpl(sink, coinGrafanaDashboardAnnotationIri(context, localId));
    }

    /**
     * Pane IRIs come entirely from the supplied mint and iriBase.
     */
    public String coinGrafanaDashboardPaneIri(GrafanaDashboardPaneIriParameters params, GrafanaDashboardPaneMint mint) {
      return mint.coinIri(iriBase, params);
    }

    /**
     * Builds a pane Impl on the single IRI coined for this call, targeting the Model when present.
     */
    public GrafanaDashboardPane generateGrafanaDashboardPane(GrafanaDashboardPaneIriParameters params, GrafanaDashboardPaneMint mint) {
        return
          model != null ?
              new GrafanaDashboardPaneImpl(model, coinGrafanaDashboardPaneIri(params, mint)) :
              new GrafanaDashboardPaneImpl(sink, coinGrafanaDashboardPaneIri(params, mint));
    }

    /**
     * @deprecated in favor of using {@link #coinGrafanaDashboardPaneIri(GrafanaDashboardPaneIriParameters, GrafanaDashboardPaneMint)}.
     */
    @Deprecated(forRemoval = true)
    public String coinGrafanaDashboardPaneIri(String context, String localId) {
      // Uses the short tag "grafana-pane" in both tag positions passed to coinIriFromHash.
      return coinIriFromHash(iriBase, "grafana-pane", context, "grafana-pane", localId);
    }

    /**
     * @deprecated in favor of using {@link #generateGrafanaDashboardPane(GrafanaDashboardPaneIriParameters, GrafanaDashboardPaneMint) }.
     */
    @Deprecated(forRemoval = true)
    public GrafanaDashboardPane generateGrafanaDashboardPane(String context, String localId) {
        // Produces pane objects whose IRIs follow the legacy hash-based scheme.
        return
            model != null ?
                new GrafanaDashboardPaneImpl(model, coinGrafanaDashboardPaneIri(context, localId)) :
                new GrafanaDashboardPaneImpl(sink, coinGrafanaDashboardPaneIri(context, localId));
    }

    /**
     * The variable mint decides the IRI. This method only adds the generator's base.
     */
    public String coinGrafanaDashboardVariableIri(GrafanaDashboardVariableIriParameters params, GrafanaDashboardVariableMint mint) {
      return mint.coinIri(iriBase, params);
    }

    /**
     * Ternary on model picks the destination. The coin call inside the chosen branch runs once.
     */
    public GrafanaDashboardVariable generateGrafanaDashboardVariable(GrafanaDashboardVariableIriParameters params, GrafanaDashboardVariableMint mint) {
        return
          model != null ?
              new GrafanaDashboardVariableImpl(model, coinGrafanaDashboardVariableIri(params, mint)) :
              new GrafanaDashboardVariableImpl(sink, coinGrafanaDashboardVariableIri(params, mint));
    }

    /**
     * @deprecated in favor of using {@link #coinGrafanaDashboardVariableIri(GrafanaDashboardVariableIriParameters, GrafanaDashboardVariableMint)}.
     */
    @Deprecated(forRemoval = true)
    public String coinGrafanaDashboardVariableIri(String context, String localId) {
      // Passes the tag "grafana-variable" twice, with context and localId, to the inherited
      // hashing helper.
      return coinIriFromHash(iriBase, "grafana-variable", context, "grafana-variable", localId);
    }

    /**
     * @deprecated in favor of using {@link #generateGrafanaDashboardVariable(GrafanaDashboardVariableIriParameters, GrafanaDashboardVariableMint) }.
     */
    @Deprecated(forRemoval = true)
    public GrafanaDashboardVariable generateGrafanaDashboardVariable(String context, String localId) {
        // Relies on the deprecated string coin method, so its IRIs follow the "grafana-variable"
        // tag scheme.
        return
            model != null ?
                new GrafanaDashboardVariableImpl(model, coinGrafanaDashboardVariableIri(context, localId)) :
                new GrafanaDashboardVariableImpl(sink, coinGrafanaDashboardVariableIri(context, localId));
    }

    /**
     * Data source IRIs are whatever the mint returns for this base and these params.
     */
    public String coinGrafanaDataSourceIri(GrafanaDataSourceIriParameters params, GrafanaDataSourceMint mint) {
      return mint.coinIri(iriBase, params);
    }

    /**
     * Wraps the freshly coined IRI in a data source Impl bound to the Model, or to the sink when
     * no Model was given.
     */
    public GrafanaDataSource generateGrafanaDataSource(GrafanaDataSourceIriParameters params, GrafanaDataSourceMint mint) {
        return
          model != null ?
              new GrafanaDataSourceImpl(model, coinGrafanaDataSourceIri(params, mint)) :
              new GrafanaDataSourceImpl(sink, coinGrafanaDataSourceIri(params, mint));
    }

    /**
     * @deprecated in favor of using {@link #coinGrafanaDataSourceIri(GrafanaDataSourceIriParameters, GrafanaDataSourceMint)}.
     */
    @Deprecated(forRemoval = true)
    public String coinGrafanaDataSourceIri(String context, String localId) {
      // The tag "grafana-datasource" is written as one lowercase word, unlike the class name
      // GrafanaDataSource.
      return coinIriFromHash(iriBase, "grafana-datasource", context, "grafana-datasource", localId);
    }

    /**
     * @deprecated in favor of using {@link #generateGrafanaDataSource(GrafanaDataSourceIriParameters, GrafanaDataSourceMint) }.
     */
    @Deprecated(forRemoval = true)
    public GrafanaDataSource generateGrafanaDataSource(String context, String localId) {
        // Delegates IRI creation to the deprecated hash-based method with the datasource tag.
        return
            model != null ?
                new GrafanaDataSourceImpl(model, coinGrafanaDataSourceIri(context, localId)) :
                new GrafanaDataSourceImpl(sink, coinGrafanaDataSourceIri(context, localId));
    }

    /**
     * Folder IRIs are built by the folder mint from the generator's iriBase.
     */
    public String coinGrafanaFolderIri(GrafanaFolderIriParameters params, GrafanaFolderMint mint) {
      return mint.coinIri(iriBase, params);
    }

    /**
     * Coins the folder IRI and binds the new Impl to this generator's single destination.
     */
    public GrafanaFolder generateGrafanaFolder(GrafanaFolderIriParameters params, GrafanaFolderMint mint) {
        return
          model != null ?
              new GrafanaFolderImpl(model, coinGrafanaFolderIri(params, mint)) :
              new GrafanaFolderImpl(sink, coinGrafanaFolderIri(params, mint));
    }

    /**
     * @deprecated in favor of using {@link #coinGrafanaFolderIri(GrafanaFolderIriParameters, GrafanaFolderMint)}.
     */
    @Deprecated(forRemoval = true)
    public String coinGrafanaFolderIri(String context, String localId) {
      // Supplies the tag "grafana-folder" twice alongside context and localId.
      return coinIriFromHash(iriBase, "grafana-folder", context, "grafana-folder", localId);
    }

    /**
     * @deprecated in favor of using {@link #generateGrafanaFolder(GrafanaFolderIriParameters, GrafanaFolderMint) }.
     */
    @Deprecated(forRemoval = true)
    public GrafanaFolder generateGrafanaFolder(String context, String localId) {
        // Builds a folder from an IRI coined by the legacy hash-based scheme.
        return
            model != null ?
                new GrafanaFolderImpl(model, coinGrafanaFolderIri(context, localId)) :
                new GrafanaFolderImpl(sink, coinGrafanaFolderIri(context, localId));
    }

    /**
     * The library element mint owns the IRI format. The generator adds only its base.
     */
    public String coinGrafanaLibraryElementIri(GrafanaLibraryElementIriParameters params, GrafanaLibraryElementMint mint) {
      return mint.coinIri(iriBase, params);
    }

    /**
     * One coin call per invocation, in whichever branch the model check selects.
     */
    public GrafanaLibraryElement generateGrafanaLibraryElement(GrafanaLibraryElementIriParameters params, GrafanaLibraryElementMint mint) {
        return
          model != null ?
              new GrafanaLibraryElementImpl(model, coinGrafanaLibraryElementIri(params, mint)) :
              new GrafanaLibraryElementImpl(sink, coinGrafanaLibraryElementIri(params, mint));
    }

    /**
     * @deprecated in favor of using {@link #coinGrafanaLibraryElementIri(GrafanaLibraryElementIriParameters, GrafanaLibraryElementMint)}.
     */
    @Deprecated(forRemoval = true)
    public String coinGrafanaLibraryElementIri(String context, String localId) {
      // This tag, "grafana-libraryElement", keeps camel case. Other tags in this class are
      // lowercase and hyphenated, so the tag cannot be derived mechanically from them.
      return coinIriFromHash(iriBase, "grafana-libraryElement", context, "grafana-libraryElement", localId);
    }

    /**
     * @deprecated in favor of using {@link #generateGrafanaLibraryElement(GrafanaLibraryElementIriParameters, GrafanaLibraryElementMint) }.
     */
    @Deprecated(forRemoval = true)
    public GrafanaLibraryElement generateGrafanaLibraryElement(String context, String localId) {
        // Uses the deprecated string coin method, so library element IRIs carry the camel-case
        // tag.
        return
            model != null ?
                new GrafanaLibraryElementImpl(model, coinGrafanaLibraryElementIri(context, localId)) :
                new GrafanaLibraryElementImpl(sink, coinGrafanaLibraryElementIri(context, localId));
    }

    /**
     * Playlist IRIs are coined by the playlist mint with the generator's iriBase.
     */
    public String coinGrafanaPlaylistIri(GrafanaPlaylistIriParameters params, GrafanaPlaylistMint mint) {
      return mint.coinIri(iriBase, params);
    }

    /**
     * Wraps the coined IRI in a playlist Impl that writes to the Model when one was given,
     * otherwise to the sink.
     */
    public GrafanaPlaylist generateGrafanaPlaylist(GrafanaPlaylistIriParameters params, GrafanaPlaylistMint mint) {
        return
          model != null ?
              new GrafanaPlaylistImpl(model, coinGrafanaPlaylistIri(params, mint)) :
              new GrafanaPlaylistImpl(sink, coinGrafanaPlaylistIri(params, mint));
    }

    /**
     * @deprecated in favor of using {@link #coinGrafanaPlaylistIri(GrafanaPlaylistIriParameters, GrafanaPlaylistMint)}.
     */
    @Deprecated(forRemoval = true)
    public String coinGrafanaPlaylistIri(String context, String localId) {
      // Passes "grafana-playlist" twice, with the caller's context and localId, to
      // coinIriFromHash.
      return coinIriFromHash(iriBase, "grafana-playlist", context, "grafana-playlist", localId);
    }

    /**
     * @deprecated in favor of using {@link #generateGrafanaPlaylist(GrafanaPlaylistIriParameters, GrafanaPlaylistMint) }.
     */
    @Deprecated(forRemoval = true)
    public GrafanaPlaylist generateGrafanaPlaylist(String context, String localId) {
        // Produces playlists on IRIs from the legacy hash-based scheme.
        return
            model != null ?
                new GrafanaPlaylistImpl(model, coinGrafanaPlaylistIri(context, localId)) :
                new GrafanaPlaylistImpl(sink, coinGrafanaPlaylistIri(context, localId));
    }

  }

  /**
   * A compile-time constant, so the concatenations below use its literal value regardless of field
   * order. Every class and property IRI in this file starts with this string.
   */
  public static final String NS = "https://open-kos.org/ext/kos-grafana/";
  /**
   * Maps prefixes to namespace IRIs. Guava's ImmutableMap keeps insertion order and rejects
   * duplicate keys when build runs, so adding a repeated prefix fails class initialization. The
   * kos-grafana entry repeats NS as a literal, so the two must be edited together.
   */
  public static final Map<String, String> CANONICAL_NS_MAP =
      new ImmutableMap.Builder<String, String>().
          put("kos-codegen", "https://open-kos.org/codegen/").
          put("kos-grafana", "https://open-kos.org/ext/kos-grafana/").
          put("owl", "http://www.w3.org/2002/07/owl#").
          put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#").
          put("xml", "http://www.w3.org/XML/1998/namespace").
          put("xsd", "http://www.w3.org/2001/XMLSchema#").
          put("rdfs", "http://www.w3.org/2000/01/rdf-schema#").
          put("prov", "http://www.w3.org/ns/prov#").
          put("kos", "https://open-kos.org/schema/").
          build();

  /**
   * Class IRIs made with ResourceFactory are not attached to any Model. The same constant can
   * therefore be used as an rdf:type object in every Model or sink.
   */
  public static final Resource /* Class */ GrafanaDashboard = ResourceFactory.createResource(NS + "GrafanaDashboard");
  public static final Resource /* Class */ GrafanaDashboardAnnotation = ResourceFactory.createResource(NS + "GrafanaDashboardAnnotation");
  public static final Resource /* Class */ GrafanaDashboardPane = ResourceFactory.createResource(NS + "GrafanaDashboardPane");
  public static final Resource /* Class */ GrafanaDashboardVariable = ResourceFactory.createResource(NS + "GrafanaDashboardVariable");
  public static final Resource /* Class */ GrafanaDataSource = ResourceFactory.createResource(NS + "GrafanaDataSource");
  public static final Resource /* Class */ GrafanaFolder = ResourceFactory.createResource(NS + "GrafanaFolder");
  public static final Resource /* Class */ GrafanaLibraryElement = ResourceFactory.createResource(NS + "GrafanaLibraryElement");
  public static final Resource /* Class */ GrafanaPlaylist = ResourceFactory.createResource(NS + "GrafanaPlaylist");

  /**
   * These predicates link items to one another, for example a dashboard to its annotations or a
   * pane to its data source. Each local name matches its field name exactly.
   */
  public static final Property containsGrafanaDashboardAnnotation = ResourceFactory.createProperty(NS + "containsGrafanaDashboardAnnotation");
  public static final Property containsGrafanaDashboardVariable = ResourceFactory.createProperty(NS + "containsGrafanaDashboardVariable");
  public static final Property hasChildGrafanaDashboardPane = ResourceFactory.createProperty(NS + "hasChildGrafanaDashboardPane");
  public static final Property inGrafanaFolder = ResourceFactory.createProperty(NS + "inGrafanaFolder");
  public static final Property includesGrafanaDashboard = ResourceFactory.createProperty(NS + "includesGrafanaDashboard");
  public static final Property instanceOfGrafanaLibraryElement = ResourceFactory.createProperty(NS + "instanceOfGrafanaLibraryElement");
  public static final Property usesGrafanaDataSource = ResourceFactory.createProperty(NS + "usesGrafanaDataSource");
  /**
   * These remaining predicates follow the same NS-plus-field-name rule. Renaming a field without
   * changing its string, or the reverse, makes the Java name and the emitted IRI differ.
   */
  public static final Property dashboardCreatedBy = ResourceFactory.createProperty(NS + "dashboardCreatedBy");
  public static final Property dashboardPaneType = ResourceFactory.createProperty(NS + "dashboardPaneType");
  public static final Property dashboardSlug = ResourceFactory.createProperty(NS + "dashboardSlug");
  public static final Property dashboardStyle = ResourceFactory.createProperty(NS + "dashboardStyle");
  public static final Property dashboardType = ResourceFactory.createProperty(NS + "dashboardType");
  public static final Property dashboardUrl = ResourceFactory.createProperty(NS + "dashboardUrl");
  public static final Property dashboardVersion = ResourceFactory.createProperty(NS + "dashboardVersion");
  public static final Property grafanaDatasourceJsonData = ResourceFactory.createProperty(NS + "grafanaDatasourceJsonData");
  public static final Property grafanaDatasourceType = ResourceFactory.createProperty(NS + "grafanaDatasourceType");
  public static final Property grafanaQueryText = ResourceFactory.createProperty(NS + "grafanaQueryText");
}
