/*
 * The character set of a function's or procedure's text as DBC.FunctionsV, DBC.UDFInfo and
 * DBC.ExternalSPsV give it in CharacterType (1 Latin, 2 Unicode, 3 KanjiSJIS, 4 Graphic, 5 Kanji1),
 * each with its TeradataKosTerms individual. No constant uses 0, the value a NULL column reads as.
 */
package org.garvora.collectors.teradata;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.apache.jena.rdf.model.Resource;
import org.garvora.TeradataKosTerms;

@Getter
@RequiredArgsConstructor
enum TeradataFunctionProcedureCharacterType {
	LATIN(1, TeradataKosTerms.LATIN_CHARACTER),
	UNICODE(2, TeradataKosTerms.UNICODE_CHARACTER),
	KANJISJIS(3, TeradataKosTerms.KANJISJIS_CHARACTER),
	GRAPHIC(4, TeradataKosTerms.GRAPHIC_CHARACTER),
	KANJI1(5, TeradataKosTerms.KANJI1_CHARACTER),
	OTHER(6, TeradataKosTerms.OTHER_TYPE_CHARACTER);

	private final int characterType;
	private final Resource characterTypeResource;
}
