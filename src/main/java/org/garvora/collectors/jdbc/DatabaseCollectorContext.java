/*
 * The rules of one kind of database that lineage writers follow: how an identifier written in SQL
 * becomes the stored name, and which database a column read by a statement belongs to.
 */
package org.garvora.collectors.jdbc;

import org.garvora.collectors.jdbc.parsing.SourceColumn;

public interface DatabaseCollectorContext {

    /** The database of the column: the current one, unless the column names another database. */
    DatabaseAsset buildSourceColumnDatabaseAsset(DatabaseAsset currentDatabaseAsset, SourceColumn sourceColumn);

    LiteralIdentifierConverter getLiteralIdentifierConverter();

    LiteralIdentifierConverter getColumnLiteralIdentifierConverter();
}
