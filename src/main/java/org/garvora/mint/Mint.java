/*
 * Coins the IRI of one kind of resource from an IRI base and that kind's parameters.
 */
package org.garvora.mint;

public interface Mint<P extends IriMintParameters> {
    String coinIri(String iriBase, P parameters);
}
