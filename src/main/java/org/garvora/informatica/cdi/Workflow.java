/*
 * An Informatica CDI workflow.
 */
package org.garvora.informatica.cdi;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Declares no members, so every Workflow method comes from the two extended interfaces.
 */
public interface Workflow extends KosStatefulResourceGenerator, Resource {
}
