/*
 * Checks the shared generator base in three ways. A path mint from the factory, the legacy hash
 * coiner and a small generator subclass must all produce the same IRI. Setters on a stateful
 * resource hold their values until emit, and nulls are dropped. validate accepts an absolute IRI
 * but throws for one coined without a base.
 */
package org.garvora.generator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.RDF;
import org.garvora.mint.MintFactory;
import org.garvora.openapi.PathIriParameters;
import org.garvora.openapi.PathMint;
import org.junit.jupiter.api.Test;

class KosStatefulResourceGeneratorTest {

    private static final String BASE = "https://example.com/";
    private static final Resource TYPE = ResourceFactory.createResource("https://open-kos.org/schema/Thing");
    private static final Property NAME = ResourceFactory.createProperty("https://open-kos.org/schema/title");
    private static final Property LINK = ResourceFactory.createProperty("https://open-kos.org/schema/dependsOn");

    /**
     * Fixes the rdf:type of every instance to TYPE. The Model constructor writes into a Jena
     * model, and the TripleSink constructor writes into a sink.
     */
    static class ThingImpl extends KosStatefulResourceGeneratorImpl {
        ThingImpl(Model model, String iri) {
            super(model, iri, TYPE);
        }

        ThingImpl(org.garvora.sink.TripleSink sink, String iri) {
            super(sink, iri, TYPE);
        }
    }

    static class Generator extends KosOntologyGeneratorBase {
        /**
         * Passes "openapi-path" as the type segment so the result can be compared with the output
         * of the path mint.
         */
        String coin(String... parts) {
            return coinIriFromHash(BASE, "openapi-path", parts);
        }
    }

    @Test
    void mintFromFactoryCoinsStableIriEqualToLegacyHash() {
        PathMint mint = new MintFactory().getMintFor(PathIriParameters.class);
        PathIriParameters parameters = PathIriParameters.builder().context("c").path("/pets").build();

        String iri = mint.coinIri(BASE, parameters);

        // The expected digest input is the six coin parts from the last assertion joined by "$",
        // with each null as empty text: c, '', openapi-path, '', '', /pets.
        assertEquals(BASE + "openapi-path." + DigestUtils.md5Hex("c$$openapi-path$$$/pets"), iri);
        // A second, equal parameter object must coin the same IRI, so the result depends only on
        // the values.
        assertEquals(iri, mint.coinIri(BASE, PathIriParameters.builder().context("c").path("/pets").build()));
        assertEquals(iri, new Generator().coin("c", null, "openapi-path", null, null, "/pets"));
    }

    @Test
    void settersSkipNullsAndWriteOnEmit() {
        Model model = ModelFactory.createDefaultModel();
        ThingImpl thing = new ThingImpl(model, BASE + "thing");
        Resource other = ResourceFactory.createResource(BASE + "other");

        // A null does not clear the earlier value, so "Orders" survives. References accept both
        // another generator and a plain IRI string.
        thing.setLiteral(NAME, "Orders").setLiteral(NAME, null).setReference(LINK, null)
                .setReference(LINK, new ThingImpl(model, BASE + "other")).setReference(LINK, BASE + "third");
        // Setters only hold their values, so nothing reaches the model before emit.
        assertTrue(model.isEmpty());

        thing.emit();
        Resource wrapped = thing.getWrappedResource();
        assertTrue(model.contains(wrapped, RDF.type, TYPE));
        assertTrue(model.contains(wrapped, NAME, "Orders"));
        assertTrue(model.contains(wrapped, LINK, other));
        assertTrue(model.contains(wrapped, LINK, ResourceFactory.createResource(BASE + "third")));
        // The four triples are the type, the title and the two links. The referenced "other"
        // generator is never emitted, so it adds no type triple of its own.
        assertEquals(4, model.size());
    }

    @Test
    void validateRejectsRelativeIri() throws KosValidationException {
        Model model = ModelFactory.createDefaultModel();
        new ThingImpl(model, BASE + "thing").validate();

        KosValidationException e = assertThrows(KosValidationException.class,
                () -> new ThingImpl(model, new Generator().coinIriFromHash(null, "tbl", "x")).validate());
        assertFalse(e.getErrors().isEmpty());
    }
}
