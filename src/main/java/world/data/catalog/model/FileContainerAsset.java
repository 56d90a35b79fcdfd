/*
 * The asset that CatalogUriMint coins IRIs for; the mint interface names it only as a parameter type.
 */
package world.data.catalog.model;

public interface FileContainerAsset {
}
