/*
 * A resource of a Tableau site: a workbook, view, data source, project or another object.
 */
package org.garvora.tableau;

import org.garvora.generator.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface TableauResource extends KosStatefulResourceGenerator, Resource {
}
