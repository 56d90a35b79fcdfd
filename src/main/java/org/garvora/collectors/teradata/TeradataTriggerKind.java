/*
 * How often a trigger fires as DBC.TriggersV gives it in Kind (R once for each row, S once for the
 * statement), each with its TeradataKosTerms individual.
 */
package org.garvora.collectors.teradata;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.apache.jena.rdf.model.Resource;
import org.garvora.TeradataKosTerms;

@Getter
@RequiredArgsConstructor
enum TeradataTriggerKind {
	ROW("R", TeradataKosTerms.EVALUATED_FOR_EACH_ROW),
	STATEMENT("S", TeradataKosTerms.EVALUATED_FOR_STATEMENT);

	private final String triggerKind;
	private final Resource triggerKindResource;
}
