/*
 * The language of a function's or procedure's source as the SrcFileLanguage code gives it
 * (C, P for C++, J for Java, S for SQL, A for SAS), each with its TeradataKosTerms individual.
 */
package org.garvora.collectors.teradata;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.apache.jena.rdf.model.Resource;
import org.garvora.TeradataKosTerms;

@Getter
@RequiredArgsConstructor
enum TeradataFunctionProcedureSourceFileLanguage {
	C("C", TeradataKosTerms.C_SOURCE_FILE),
	CPP("P", TeradataKosTerms.CPP_SOURCE_FILE),
	JAVA("J", TeradataKosTerms.JAVA_SOURCE_FILE),
	SQL("S", TeradataKosTerms.SQL_SOURCE_FILE),
	SAS("A", TeradataKosTerms.SAS_SOURCE_FILE);

	private final String sourceFileLanguage;
	private final Resource sourceFileLanguageResource;
}
