/*
 * A database.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.garvora.KosTerms;
import org.garvora.generator.KosStatefulResourceGenerator;

/**
 * Fluent setters that attach table, schema, database-type and connection-info references to a
 * database resource, each passing a KosTerms property and the value to setReference. Every
 * property has single-value overloads, an Iterable overload that adds its elements one by one in
 * iteration order, and a Supplier overload that reads one value. The single-value overloads return
 * the result of setReference cast to Database, while the Iterable and Supplier overloads return
 * this. Calls can be chained either way.
 */
public interface Database extends KosStatefulResourceGenerator, TabularDataSource, NetworkConnectedResource, DataResource, Resource {

    /**
     * The cast succeeds only when setReference returns a Database, such as this same object.
     */
    default Database hasTable(DatabaseTable reference) {
        return (Database) this.setReference(KosTerms.hasTable, reference);
    }

    default Database hasTable(org.apache.jena.rdf.model.Resource reference) {
        return (Database) this.setReference(KosTerms.hasTable, reference);
    }

    default Database hasTable(String reference) {
        return (Database) this.setReference(KosTerms.hasTable, reference);
    }

    /**
     * Each element is passed to setReference under the same property, so a list of two tables adds
     * two hasTable references. An empty Iterable adds nothing, and a null one throws
     * NullPointerException before any reference is set.
     */
    default Database hasTable(Iterable<?> references) {
        references.forEach(value -> this.setReference(KosTerms.hasTable, value));
        return this;
    }

    /**
     * A NullPointerException is caught and dropped here, whether it comes from a null supplier,
     * from supplier.get() or from setReference, and this is still returned.
     */
    default Database hasTable(Supplier<?> supplier) {
        try {
            this.setReference(KosTerms.hasTable, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default Database hasSchema(DatabaseSchema reference) {
        return (Database) this.setReference(KosTerms.hasSchema, reference);
    }

    default Database hasSchema(org.apache.jena.rdf.model.Resource reference) {
        return (Database) this.setReference(KosTerms.hasSchema, reference);
    }

    default Database hasSchema(String reference) {
        return (Database) this.setReference(KosTerms.hasSchema, reference);
    }

    default Database hasSchema(Iterable<?> references) {
        references.forEach(value -> this.setReference(KosTerms.hasSchema, value));
        return this;
    }

    default Database hasSchema(Supplier<?> supplier) {
        try {
            this.setReference(KosTerms.hasSchema, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * The enum constant goes straight to setReference, while the Resource and String overloads
     * below set the same hasDatabaseType property from other forms.
     */
    default Database hasDatabaseType(KosTerms.DatabaseTypeEnum reference) {
        return (Database) this.setReference(KosTerms.hasDatabaseType, reference);
    }

    default Database hasDatabaseType(org.apache.jena.rdf.model.Resource reference) {
        return (Database) this.setReference(KosTerms.hasDatabaseType, reference);
    }

    default Database hasDatabaseType(String reference) {
        return (Database) this.setReference(KosTerms.hasDatabaseType, reference);
    }

    default Database hasDatabaseType(Iterable<?> references) {
        references.forEach(value -> this.setReference(KosTerms.hasDatabaseType, value));
        return this;
    }

    default Database hasDatabaseType(Supplier<?> supplier) {
        try {
            this.setReference(KosTerms.hasDatabaseType, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    default Database hasDatabaseConnectionInfo(org.apache.jena.rdf.model.Resource reference) {
        return (Database) this.setReference(KosTerms.hasDatabaseConnectionInfo, reference);
    }

    default Database hasDatabaseConnectionInfo(String reference) {
        return (Database) this.setReference(KosTerms.hasDatabaseConnectionInfo, reference);
    }

    default Database hasDatabaseConnectionInfo(Iterable<?> references) {
        references.forEach(value -> this.setReference(KosTerms.hasDatabaseConnectionInfo, value));
        return this;
    }

    /**
     * The supplier is read once, at the time of this call.
     */
    default Database hasDatabaseConnectionInfo(Supplier<?> supplier) {
        try {
            this.setReference(KosTerms.hasDatabaseConnectionInfo, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
