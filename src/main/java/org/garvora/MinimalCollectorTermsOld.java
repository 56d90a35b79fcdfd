/*
 * Defines the vocabulary of a minimal collectors test extension: demo database, schema, table and
 * connection-info classes, three test concepts, the properties linking and describing them, and a
 * prefix map. It also provides a generator for the three test concepts. A StatefulGenerator comes
 * from a static factory bound to a Jena Model or a TripleSink together with an IRI base. Each
 * generate method coins an IRI from string arguments through the inherited coinIriFromHash and
 * passes it, with the bound target, to the matching Impl. Every coining and generating method here
 * is annotated for removal, and the demo classes have no generator methods.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.generator.KosOntologyGeneratorBase;
import org.garvora.minimal_old.TestConcept1;
import org.garvora.minimal_old.TestConcept1Impl;
import org.garvora.minimal_old.TestConcept2;
import org.garvora.minimal_old.TestConcept2Impl;
import org.garvora.minimal_old.TestConcept3;
import org.garvora.minimal_old.TestConcept3Impl;
import org.garvora.sink.TripleSink;

public class MinimalCollectorTermsOld {
  /**
   * NS prefixes every term below, and the "kos-collectors-minimal" entry in CANONICAL_NS_MAP
   * repeats it, so the two must change together.
   */
  public static final String NS = "https://open-kos.org/ext/kos-collectors-minimal/";

  /**
   * ResourceFactory terms belong to no Model, so every generator instance can share them.
   */
  public static final Resource DemoDatabase = ResourceFactory.createResource(NS + "DemoDatabase");
  public static final Resource DemoDatabaseConnectionInfo = ResourceFactory.createResource(
      NS + "DemoDatabaseConnectionInfo");
  public static final Resource DemoSchema = ResourceFactory.createResource(NS + "DemoSchema");
  public static final Resource DemoTable = ResourceFactory.createResource(NS + "DemoTable");
  public static final Resource TestConcept1 = ResourceFactory.createResource(NS + "TestConcept1");
  public static final Resource TestConcept2 = ResourceFactory.createResource(NS + "TestConcept2");
  public static final Resource TestConcept3 = ResourceFactory.createResource(NS + "TestConcept3");
  public static final Property hasConcept2 = ResourceFactory.createProperty(NS + "hasConcept2");
  public static final Property hasDemoConnectionInfo = ResourceFactory.createProperty(
      NS + "hasDemoConnectionInfo");
  public static final Property hasDemoSchema = ResourceFactory.createProperty(
      NS + "hasDemoSchema");
  public static final Property hasDemoTable = ResourceFactory.createProperty(NS + "hasDemoTable");
  public static final Property usesConcept3 = ResourceFactory.createProperty(NS + "usesConcept3");
  public static final Property databaseName = ResourceFactory.createProperty(NS + "databaseName");
  public static final Property databasePort = ResourceFactory.createProperty(NS + "databasePort");
  public static final Property databaseServer = ResourceFactory.createProperty(
      NS + "databaseServer");
  /**
   * Guava's builder fails at build on a repeated prefix, which would fail class initialisation;
   * the map iterates in insertion order.
   */
  public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
      .put("kos-codegen", "https://open-kos.org/codegen/").
      put("kos-collectors-minimal", "https://open-kos.org/ext/kos-collectors-minimal/").
      put("owl", "http://www.w3.org/2002/07/owl#").
      put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#").
      put("xml", "http://www.w3.org/XML/1998/namespace").
      put("xsd", "http://www.w3.org/2001/XMLSchema#").
      put("rdfs", "http://www.w3.org/2000/01/rdf-schema#").
      put("prov", "http://www.w3.org/ns/prov#").
      put("kos", "https://open-kos.org/schema/").
      build();

  /**
   * The returned generator writes into the Model, and its sink stays null.
   */
  public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
    return new StatefulGenerator(model, iriBase);
  }

  /**
   * The returned generator emits to the sink, and its model stays null.
   */
  public static StatefulGenerator statefulGenerator(TripleSink sink, String iriBase) {
    return new StatefulGenerator(sink, iriBase);
  }

  /**
   * Keeps one final target and one base, so all IRIs from an instance share the base and go to the
   * same output.
   */
  public static class StatefulGenerator extends KosOntologyGeneratorBase {
    private final Model model;
    private final TripleSink sink;
    private final String iriBase;

    /**
     * Each constructor fills exactly one target, and the generate methods test model alone to
     * choose between them.
     */
    StatefulGenerator(Model model, String iriBase) {
      this.model = model;
      this.sink = null;
      this.iriBase = iriBase;
    }

    StatefulGenerator(TripleSink sink, String iriBase) {
      this.model = null;
      this.sink = sink;
      this.iriBase = iriBase;
    }

    /**
     * Passes the base, the literal "testConcept1" on both sides of the context pair, then the id.
     * For context "c", subContext "s" and resourceId "7", the arguments are base, "testConcept1",
     * "c", "s", "testConcept1", "7".
     */
    @Deprecated(forRemoval = true)
    public String coinTestConcept1Iri(String context, String subContext, String resourceId) {
      return this.coinIriFromHash(this.iriBase, "testConcept1", context, subContext, "testConcept1",
          resourceId);
    }

    @Deprecated(forRemoval = true)
    public TestConcept1 generateTestConcept1(String context, String subContext, String resourceId) {
      // The coin call sits inside each branch, so it runs once, and Model is preferred over the
      // sink.
      return this.model != null ? new TestConcept1Impl(this.model,
          this.coinTestConcept1Iri(context, subContext, resourceId)) : new TestConcept1Impl(
          this.sink, this.coinTestConcept1Iri(context, subContext, resourceId));
    }

    /**
     * Forwards the four identifying strings by position in the order status, count, id, date, so
     * swapping two of them passes a different argument sequence. Count and date must already be
     * formatted as Strings by the caller.
     */
    @Deprecated(forRemoval = true)
    public String coinTestConcept2Iri(String context, String subContext,
        String resourceStatus, String resourceCount, String resourceId, String resourceDate) {
      return this.coinIriFromHash(this.iriBase, "testConcept2", context, subContext, "testConcept2",
          resourceStatus, resourceCount, resourceId, resourceDate);
    }

    @Deprecated(forRemoval = true)
    public TestConcept2 generateTestConcept2(String context, String subContext,
        String resourceStatus, String resourceCount, String resourceId, String resourceDate) {
      // Both branches coin with the same six arguments; only the target passed to TestConcept2Impl
      // differs.
      return this.model != null ? new TestConcept2Impl(this.model,
          this.coinTestConcept2Iri(context, subContext, resourceStatus, resourceCount, resourceId,
              resourceDate)) : new TestConcept2Impl(this.sink,
          this.coinTestConcept2Iri(context, subContext, resourceStatus, resourceCount, resourceId,
              resourceDate));
    }

    /**
     * After the doubled "testConcept3" literal and the context pair, forwards id, stat and avg in
     * that fixed order.
     */
    @Deprecated(forRemoval = true)
    public String coinTestConcept3Iri(String context, String subContext, String resourceId,
        String resourceStat, String resourceAvg) {
      return this.coinIriFromHash(this.iriBase, "testConcept3", context, subContext, "testConcept3",
          resourceId, resourceStat, resourceAvg);
    }

    @Deprecated(forRemoval = true)
    public TestConcept3 generateTestConcept3(String context, String subContext, String resourceId,
        String resourceStat, String resourceAvg) {
      // Chooses the Model when one is bound and otherwise the sink, coining once in the chosen
      // branch.
      return this.model != null ? new TestConcept3Impl(this.model,
          this.coinTestConcept3Iri(context, subContext, resourceId, resourceStat, resourceAvg))
          : new TestConcept3Impl(this.sink,
              this.coinTestConcept3Iri(context, subContext, resourceId, resourceStat, resourceAvg));
    }
  }
}
