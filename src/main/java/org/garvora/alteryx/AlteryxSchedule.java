/*
 * An Alteryx schedule.
 */
package org.garvora.alteryx;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * Joins the stateful generator and resource contracts for Alteryx schedules and adds no members.
 */
public interface AlteryxSchedule extends KosStatefulResourceGenerator, Resource {
}
