/*
 * How values of a user-defined type compare as DBC.UDTInfoV gives it in OrderingForm (F full
 * ordering, E equality only, N none), each with its TeradataKosTerms individual.
 */
package org.garvora.collectors.teradata;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.apache.jena.rdf.model.Resource;
import org.garvora.TeradataKosTerms;

@Getter
@RequiredArgsConstructor
enum TeradataUdtOrderingForm {
	FULL("F", TeradataKosTerms.FULL_ORDERING_FORM),
	EQUALS_ONLY("E", TeradataKosTerms.EQUALS_ONLY_ORDERING_FORM),
	NONE("N", TeradataKosTerms.NONE_ORDERING_FORM);

	private final String orderingForm;
	private final Resource orderingFormResource;
}
