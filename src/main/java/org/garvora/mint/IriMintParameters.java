/*
 * Marks a class as the inputs of one IRI mint. MintFactory finds the mint of an implementing class
 * by its name: XIriParameters is minted by XMint in the same package.
 */
package org.garvora.mint;

public interface IriMintParameters {
}
