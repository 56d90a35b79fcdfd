/*
 * The settings of a ServiceNow run as far as the catalog name resolver reads them: the context,
 * subcontext and IRI base of the shared collector config, fed into the mints that rebuild table
 * and column IRIs.
 */
package org.garvora.collectors.servicenow;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import org.garvora.AbstractKosCollectorConfig;

@SuperBuilder(toBuilder = true)
@EqualsAndHashCode(callSuper = true)
@ToString
public class ServiceNowCollectorConfig extends AbstractKosCollectorConfig {
}
