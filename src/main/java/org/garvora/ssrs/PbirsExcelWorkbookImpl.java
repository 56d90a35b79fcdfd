/*
 * Generated resource of type SSRSKosTerms.PbirsExcelWorkbook.
 */
package org.garvora.ssrs;

import org.apache.jena.rdf.model.Model;
import org.garvora.SSRSKosTerms;
import org.garvora.generator.KosStatefulResourceGeneratorImpl;
import org.garvora.sink.TripleSink;

/**
 * Both constructors forward the IRI with SSRSKosTerms.PbirsExcelWorkbook as the fixed type; one
 * takes a Jena Model, the other a TripleSink, and neither keeps any state of its own.
 */
public class PbirsExcelWorkbookImpl extends KosStatefulResourceGeneratorImpl implements PbirsExcelWorkbook {

    public PbirsExcelWorkbookImpl(Model model, String iri) {
        super(model, iri, SSRSKosTerms.PbirsExcelWorkbook);
    }

    public PbirsExcelWorkbookImpl(TripleSink sink, String iri) {
        super(sink, iri, SSRSKosTerms.PbirsExcelWorkbook);
    }
}
