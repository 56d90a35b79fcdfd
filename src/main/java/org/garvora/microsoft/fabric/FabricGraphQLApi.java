/*
 * A Fabric GraphQL API and its definition.
 */
package org.garvora.microsoft.fabric;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.MicrosoftFabricKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Chained setters for the single property graphqlApiDefinition. Every overload routes to
 * setLiteral and returns this interface.
 */
public interface FabricGraphQLApi extends KosStatefulResourceGenerator, FabricResource, Resource {

    default FabricGraphQLApi graphqlApiDefinition(String literal) {
        return (FabricGraphQLApi) this.setLiteral(MicrosoftFabricKosTerms.graphqlApiDefinition, literal);
    }

    default FabricGraphQLApi graphqlApiDefinition(Literal literal) {
        return (FabricGraphQLApi) this.setLiteral(MicrosoftFabricKosTerms.graphqlApiDefinition, literal);
    }

    /**
     * Calls setLiteral once per element; an empty Iterable sets nothing.
     */
    default FabricGraphQLApi graphqlApiDefinition(Iterable<?> literals) {
        literals.forEach(value -> this.setLiteral(MicrosoftFabricKosTerms.graphqlApiDefinition, value));
        return this;
    }

    /**
     * A NullPointerException from the supplier or from setLiteral is caught, and the property is
     * left unchanged.
     */
    default FabricGraphQLApi graphqlApiDefinition(Supplier<?> supplier) {
        try {
            this.setLiteral(MicrosoftFabricKosTerms.graphqlApiDefinition, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
