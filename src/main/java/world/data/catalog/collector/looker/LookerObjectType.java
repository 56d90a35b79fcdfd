/*
 * The kind of a Looker object that CatalogUriMint coins IRIs for; the mint interface names it only as a
 * parameter type.
 */
package world.data.catalog.collector.looker;

public enum LookerObjectType {
}
