/*
 * A Power BI table in the legacy form.
 */
package org.garvora.powerbi;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface PowerBILegacyTable extends KosStatefulResourceGenerator, Resource {
}
