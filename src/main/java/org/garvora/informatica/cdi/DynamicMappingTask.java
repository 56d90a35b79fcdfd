/*
 * A MappingTask subtype with no members, so it inherits the isValidMappingTask and usesMapping
 * setters unchanged.
 */
package org.garvora.informatica.cdi;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface DynamicMappingTask extends KosStatefulResourceGenerator,MappingTask,Resource,Task,Runnable,Environmental,ApiResource,Asset,Connectable {
	
}
