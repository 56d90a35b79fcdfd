/*
 * The SQL data access of a function or procedure as the NoSQLDataAccess code gives it (C contains
 * SQL, M modifies SQL data, N no SQL, R reads SQL data), each with its TeradataKosTerms individual.
 */
package org.garvora.collectors.teradata;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.apache.jena.rdf.model.Resource;
import org.garvora.TeradataKosTerms;

@Getter
@RequiredArgsConstructor
enum TeradataFunctionProcedureDataAccess {
	CONTAINS_SQL("C", TeradataKosTerms.CONTAINS_SQL_DATA),
	MODIFIES_SQL_DATA("M", TeradataKosTerms.MODIFIES_SQL_DATA),
	NO_SQL("N", TeradataKosTerms.NO_SQL_DATA),
	READS_SQL_DATA("R", TeradataKosTerms.READS_SQL_DATA);

	private final String dataAccess;
	private final Resource dataAccessResource;
}
