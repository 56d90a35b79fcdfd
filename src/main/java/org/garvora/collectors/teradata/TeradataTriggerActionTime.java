/*
 * When a trigger fires as DBC.TriggersV gives it in ActionTime (A after, B before the statement),
 * each with its TeradataKosTerms individual.
 */
package org.garvora.collectors.teradata;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.apache.jena.rdf.model.Resource;
import org.garvora.TeradataKosTerms;

@Getter
@RequiredArgsConstructor
enum TeradataTriggerActionTime {
	AFTER("A", TeradataKosTerms.AFTER_SQL_EXECUTION),
	BEFORE("B", TeradataKosTerms.BEFORE_SQL_EXECUTION);

	private final String actionTime;
	private final Resource actionTimeResource;
}
