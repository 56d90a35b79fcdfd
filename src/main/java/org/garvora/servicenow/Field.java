/*
 * A ServiceNow field.
 */
package org.garvora.servicenow;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Merges KosStatefulResourceGenerator and Resource into one type with no own members.
 */
public interface Field extends KosStatefulResourceGenerator, Resource {
}
