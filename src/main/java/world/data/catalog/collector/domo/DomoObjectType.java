/*
 * The kind of a Domo object that CatalogUriMint coins IRIs for; the mint interface names it only as a
 * parameter type.
 */
package world.data.catalog.collector.domo;

public enum DomoObjectType {
}
