/*
 * A Qlik Sense data connection.
 */
package org.garvora.qliksense;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface QlikSenseDataConnection extends KosStatefulResourceGenerator, Resource {
}
