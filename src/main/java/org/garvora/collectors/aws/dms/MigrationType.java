/*
 * Maps the migration type of a DMS replication task onto the AWSDmsKosTerms.MigrationTypeEnum
 * individuals.
 */
package org.garvora.collectors.aws.dms;

import org.apache.commons.lang3.StringUtils;
import org.apache.jena.rdf.model.Resource;
import org.garvora.AWSDmsKosTerms.MigrationTypeEnum;

final class MigrationType {

    private MigrationType() {
    }

    /**
     * full-load gives full_load, cdc cdc and full-load-and-cdc full_load_and_cdc; null for none or
     * a value the vocabulary lacks.
     */
    static Resource getMigrationTypeResource(String migrationType) {
        MigrationTypeEnum value = MigrationTypeEnum.lookup(StringUtils.replaceChars(migrationType, '-', '_'));
        return value == null ? null : value.getTerm();
    }
}
