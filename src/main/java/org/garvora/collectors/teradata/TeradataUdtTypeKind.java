/*
 * The kind of a user-defined type as DBC.UDTInfoV gives it in TypeKind (D distinct, S structured,
 * I internal), each with its TeradataKosTerms individual.
 */
package org.garvora.collectors.teradata;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.apache.jena.rdf.model.Resource;
import org.garvora.TeradataKosTerms;

@Getter
@RequiredArgsConstructor
enum TeradataUdtTypeKind {
	DISTINCT("D", TeradataKosTerms.DISTINCT_UDT_TYPE),
	STRUCTURED("S", TeradataKosTerms.STRUCTURE_UDT_TYPE),
	INTERNAL("I", TeradataKosTerms.INTERNAL_UDT_TYPE);

	private final String udtTypeKind;
	private final Resource udtTypeKindResource;
}
