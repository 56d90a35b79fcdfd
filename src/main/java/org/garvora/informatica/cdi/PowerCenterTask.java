/*
 * Member-free type joining task, runnable, asset, connectable and API resource roles.
 */
package org.garvora.informatica.cdi;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface PowerCenterTask extends KosStatefulResourceGenerator,Task,Resource,Runnable,ApiResource,Asset,Connectable {
	
}
