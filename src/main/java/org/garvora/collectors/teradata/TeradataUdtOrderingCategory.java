/*
 * How the ordering of a user-defined type is defined as DBC.UDTInfoV gives it in OrderingCategory
 * (M map, R relative), each with its TeradataKosTerms individual.
 */
package org.garvora.collectors.teradata;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.apache.jena.rdf.model.Resource;
import org.garvora.TeradataKosTerms;

@Getter
@RequiredArgsConstructor
enum TeradataUdtOrderingCategory {
	MAP("M", TeradataKosTerms.MAP_ORDERING_CATEGORY),
	RELATIVE("R", TeradataKosTerms.RELATIVE_ORDERING_CATEGORY);

	private final String orderingCategory;
	private final Resource orderingCategoryResource;
}
