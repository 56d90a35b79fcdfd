/*
 * The parameter passing style of a function or procedure as the ParameterStyle code gives it (S SQL,
 * G general, J Java, I internal, Q internal SQL, T SQL table), each with its TeradataKosTerms
 * individual.
 */
package org.garvora.collectors.teradata;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.apache.jena.rdf.model.Resource;
import org.garvora.TeradataKosTerms;

@Getter
@RequiredArgsConstructor
enum TeradataFunctionProcedureParameterStyle {
	SQL("S", TeradataKosTerms.SQL_PARAMETER_STYLE),
	GENERAL("G", TeradataKosTerms.GENERAL_PARAMETER_STYLE),
	JAVA("J", TeradataKosTerms.JAVA_PARAMETER_STYLE),
	INTERNAL("I", TeradataKosTerms.INTERNAL_PARAMETER_STYLE),
	INTERNAL_SQL("Q", TeradataKosTerms.INTERNAL_SQL_PARAMETER_STYLE),
	SQL_TABLE("T", TeradataKosTerms.SQL_TABLE_PARAMETER_STYLE);

	private final String parameterStyle;
	private final Resource parameterStyleResource;
}
