/*
 * Maps the engine name of a DMS endpoint onto the AWSDmsKosTerms.DatabaseEngineEnum individuals.
 */
package org.garvora.collectors.aws.dms;

import org.apache.commons.lang3.StringUtils;
import org.apache.jena.rdf.model.Resource;
import org.garvora.AWSDmsKosTerms.DatabaseEngineEnum;

final class DatabaseEngine {

    /**
     * The engine name DMS gives Amazon DocumentDB endpoints, whose label is documentdb.
     */
    private static final String DOCDB = "docdb";

    private DatabaseEngine() {
    }

    /**
     * postgres gives postgres, aurora-postgresql gives aurora_postgresql and docdb documentdb;
     * null for none or an engine the vocabulary lacks (opensearch).
     */
    static Resource getDatabaseEngineResource(String engineName) {
        DatabaseEngineEnum value = DOCDB.equals(engineName)
                ? DatabaseEngineEnum.documentdb
                : DatabaseEngineEnum.lookup(StringUtils.replaceChars(engineName, '-', '_'));
        return value == null ? null : value.getTerm();
    }
}
