/*
 * The statement that fires a trigger as DBC.TriggersV gives it in Event (I insert, U update, D
 * delete), each with its TeradataKosTerms individual.
 */
package org.garvora.collectors.teradata;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.apache.jena.rdf.model.Resource;
import org.garvora.TeradataKosTerms;

@Getter
@RequiredArgsConstructor
enum TeradataTriggerEvent {
	INSERT("I", TeradataKosTerms.INSERT_EVENT),
	UPDATE("U", TeradataKosTerms.UPDATE_EVENT),
	DELETE("D", TeradataKosTerms.DELETE_EVENT);

	private final String triggerEvent;
	private final Resource triggerEventResource;
}
