/*
 * Combines task, runnable, asset, connectable and environmental resource roles without adding
 * setters of its own.
 */
package org.garvora.informatica.cdi;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface DataTransferTask extends KosStatefulResourceGenerator,Environmental,Task,Resource,Runnable,ApiResource,Asset,Connectable {
	
}
