/*
 * The application category of an external procedure as DBC.ExternalSPsV gives it in AppCategory (C
 * CLIv2, P C or C++, N .NET, J Java, O ODBC), each with its TeradataKosTerms individual.
 */
package org.garvora.collectors.teradata;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.apache.jena.rdf.model.Resource;
import org.garvora.TeradataKosTerms;

@Getter
@RequiredArgsConstructor
enum TeradataProcedureAppCategory {
	CLI("C", TeradataKosTerms.CLI_APPLICATION_CATEGORY),
	C_OR_CPP("P", TeradataKosTerms.C_OR_CPP_APPLICATION_CATEGORY),
	DOT_NET("N", TeradataKosTerms.DOT_NET_APPLICATION_CATEGORY),
	JAVA_APP("J", TeradataKosTerms.JAVA_APP_APPLICATION_CATEGORY),
	ODBC("O", TeradataKosTerms.ODBC_APPLICATION_CATEGORY);

	private final String appCategory;
	private final Resource appCategoryResource;
}
