/*
 * Declares a BigQuery view as a type that combines the table, view, labelable and query-resource
 * roles; it adds no members of its own.
 */
package org.garvora.bigquery;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.DataResource;
import org.garvora.kos.DatabaseTable;
import org.garvora.kos.DatabaseView;
import org.garvora.kos.Resource;
import org.garvora.kos.Table;
import org.garvora.kos.TabularQueryResource;

public interface BigqueryView extends 
    KosStatefulResourceGenerator, 
    BigqueryTable,
    DatabaseView, BigqueryLabelable,
    Table,
    TabularQueryResource,
    DataResource, 
    Resource,
    DatabaseTable {
}
