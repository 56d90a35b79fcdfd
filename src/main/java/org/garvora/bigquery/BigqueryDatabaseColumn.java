/*
 * Adds fluent policy-tag setters to a BigQuery column resource. Every overload stores a
 * hasPolicyTag reference through setReference and returns the same column, so calls can chain.
 */
package org.garvora.bigquery;

import java.util.function.Supplier;

import org.garvora.BigQueryKosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Column;
import org.garvora.kos.DataResource;
import org.garvora.kos.DatabaseColumn;
import org.garvora.kos.Resource;

public interface BigqueryDatabaseColumn extends
        KosStatefulResourceGenerator,
        DatabaseColumn,
        Column,
        DataResource,
        Resource {
    default BigqueryDatabaseColumn hasPolicyTag(BigqueryPolicyTag reference) {
        return (BigqueryDatabaseColumn) this.setReference(BigQueryKosTerms.hasPolicyTag, reference);
    }
    default BigqueryDatabaseColumn hasPolicyTag(org.apache.jena.rdf.model.Resource reference) {
        return (BigqueryDatabaseColumn) this.setReference(BigQueryKosTerms.hasPolicyTag, reference);
    }
    default BigqueryDatabaseColumn hasPolicyTag(String reference) {
        return (BigqueryDatabaseColumn) this.setReference(BigQueryKosTerms.hasPolicyTag, reference);
    }
    /**
     * Makes one setReference call per element, so an empty iterable changes nothing.
     */
    default BigqueryDatabaseColumn hasPolicyTag(Iterable references) {
        references
                .forEach(ref -> this.setReference(BigQueryKosTerms.hasPolicyTag, ref));
        return this;
    }

    /**
     * A NullPointerException from a null supplier, its get or setReference is swallowed, so the
     * column is returned without the tag.
     */
    default BigqueryDatabaseColumn hasPolicyTag(Supplier supplier) {
        try {
            this.setReference(BigQueryKosTerms.hasPolicyTag, supplier.get());
        } catch (NullPointerException npe) {
        }
        return this;
    }

}
