/*
 * Maps the status DMS reports for a replication instance onto the
 * AWSDmsKosTerms.InstanceStatusEnum individuals.
 */
package org.garvora.collectors.aws.dms;

import org.apache.commons.lang3.StringUtils;
import org.apache.jena.rdf.model.Resource;
import org.garvora.AWSDmsKosTerms.InstanceStatusEnum;

final class InstanceStatus {

    private InstanceStatus() {
    }

    /**
     * available gives available, storage-full gives storage_full; null for none or a value the
     * vocabulary lacks.
     */
    static Resource getInstanceStatusResource(String apiStatus) {
        InstanceStatusEnum value = InstanceStatusEnum.lookup(StringUtils.replaceChars(apiStatus, '-', '_'));
        return value == null ? null : value.getTerm();
    }
}
